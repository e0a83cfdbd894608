// Stand-in for the effects of the newer androidx.activity.compose BackHandler (AndroidX
// activity-compose) in the form the inlined body in DashboardContent.backHandler calls them.
package androidx.activity.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BackEffects {
   private BackEffects() {
   }

   /** Runs block after each composition (SideEffect). */
   public static void onBackPressed(Function0 block, Composer composer) {
      EffectsKt.SideEffect(block, composer, 0);
   }

   /** Registers the effect with the state while both stay the same (DisposableEffect). */
   public static void backEffect(BackHandlerState state, BackHandlerEffect effect, Function1 register, Composer composer) {
      EffectsKt.DisposableEffect(state, effect, register, composer, 0);
   }
}
