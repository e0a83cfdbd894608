/*
 * Builds, once at class load, a table indexed by Lifecycle.Event ordinal that gives each listed
 * constant a case number from 1 to 7.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

// Maps Lifecycle.Event ordinals to the case labels used by switch statements.
public abstract class LifecycleEventOrdinals {
   public static final int[] $SwitchMap$unnamed$LifecycleEvent;

   static {
      // Sized to the enum's constant count at run time; any constant not listed below keeps 0.
      int[] ordinals = new int[Lifecycle.Event.values().length];
      try {
         // Each store has its own try, so a constant absent at run time raises NoSuchFieldError,
         // is skipped, and the remaining entries are still filled.
         ordinals[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[Lifecycle.Event.ON_STOP.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[Lifecycle.Event.ON_START.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[Lifecycle.Event.ON_RESUME.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[Lifecycle.Event.ON_DESTROY.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[Lifecycle.Event.ON_ANY.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$LifecycleEvent = ordinals;
   }
}
