/* Restart block of DashboardContent.categoryContent (kind 6): reruns it for the same route. */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for DashboardContent.categoryContent, holding the route and the caller's changed
 * flags. The kind byte is stored but never read by invoke.
 */
public final class CategoryContentRender implements Function2 {
   public final byte kind;
   public final int changed;
   public final ScreenRoute category;

   public CategoryContentRender(byte kind, int changed, ScreenRoute category) {
      this.kind = kind;
      this.changed = changed;
      this.category = category;
   }

   @Override
   public final Object invoke(Object composer, Object ignored) {
      // Or-ing in the lowest bit and passing the flags through updateChangedFlags is how Compose
      // restarts rerun a call. The route is the same one the first call received.
      DashboardContent.categoryContent(category, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }
}
