/*
 * Hands out the single shared LionHabitSerializer instance.
 */
package unnamed;


import kotlinx.serialization.KSerializer;
public final class LionHabitSerializers {
   public final KSerializer serializer() {
      return LionHabitSerializer.INSTANCE;
   }
}
