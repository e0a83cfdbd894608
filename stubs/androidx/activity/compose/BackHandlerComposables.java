// Stand-in for the enabled effect of the newer androidx.activity.compose BackHandler (AndroidX
// activity-compose), in the form DashboardContent.backHandler calls it.
package androidx.activity.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function1;

public final class BackHandlerComposables {
   private BackHandlerComposables() {
   }

   /** A DisposableEffect keyed on enabled, the effect and key3 that runs onEnabled. */
   public static void backHandlerEffect(Boolean enabled, BackHandlerEffect effect, Object key3, Function1 onEnabled, Composer composer, int changed) {
      EffectsKt.DisposableEffect(new Object[]{enabled, effect, key3}, onEnabled, composer, 0);
   }
}
