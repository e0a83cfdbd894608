/*
 * Holds one shared spring configuration, built once when the class loads.
 */
package unnamed;

public abstract class SpringDefaults {
   public static final SpringConfig DEFAULT_SPEC = new SpringConfig(
           new SpringParams((byte) 9),
           (byte) 1
   );
}
