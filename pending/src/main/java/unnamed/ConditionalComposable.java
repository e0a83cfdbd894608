/*
 * Calls DashboardContent.backHandler again with the captured visible flag and content, passing
 * updateFlags with bit 0 set through ChangedFlags.update; v2 is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ConditionalComposable implements BlockFunction {
   public final boolean visible;
   public final BlockFunction content;
   public final int updateFlags;

   public ConditionalComposable(boolean visible, BlockFunction content, int updateFlags) {
      this.visible = visible;
      this.content = content;
      this.updateFlags = updateFlags;
   }

   @Override
   public final Object invoke(Object v1, Object v2) {
      Composer composer = (Composer) v1;
      int changed = RecomposeScopeImplKt.updateChangedFlags(updateFlags | 1);
      DashboardContent.backHandler(this.visible, content, composer, changed);
      return Unit.INSTANCE;
   }
}
