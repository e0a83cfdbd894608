/*
 * Calls DashboardContent.backHandler again with the captured visible flag and content, passing
 * updateFlags with bit 0 set through ChangedFlags.update; v2 is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
public final class ConditionalComposable implements Function2 {
   public final boolean visible;
   public final Function2 content;
   public final int updateFlags;

   public ConditionalComposable(boolean visible, Function2 content, int updateFlags) {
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
