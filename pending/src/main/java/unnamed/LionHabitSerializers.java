/*
 * Hands out the single shared LionHabitSerializer instance.
 */
package unnamed;

public final class LionHabitSerializers {
   public final KSerializer serializer() {
      return LionHabitSerializer.INSTANCE;
   }
}
