/* Restart block of DashboardContent.dashboardScreen (kind 2): reruns it with the same flags. */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block that the recompose scope keeps; kind is stored but not read, and the second
 * argument is ignored.
 */
public final class DashboardRender implements Function2 {
   public final int changed;
   public final byte kind;

   public DashboardRender(int changed, byte kind) {
      this.changed = changed;
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object composer, Object ignored) {
      // changed | 1 sets the force bit, so the rerun composes the screen instead of skipping it.
      DashboardContent.dashboardScreen(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) composer);
      return Unit.INSTANCE;
   }
}
