/* Restart block of DashboardContent.categoryItem (kind 1): reruns one card with the same arguments. */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds one card's type, count and modifier with the caller's changed flags. Unlike the row
 * restart, there is no defaults mask to carry.
 */
public final class CategoryItemRender implements Function2 {
   public final IconType type;
   public final int count;
   public final Modifier modifier;
   public final int changed;
   public final byte kind;

   public CategoryItemRender(IconType type, int count, Modifier modifier, int changed, byte kind) {
      this.type = type;
      this.count = count;
      this.modifier = modifier;
      this.changed = changed;
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object composer, Object ignored) {
      // The kind byte is not passed on. Only type, count and modifier are repeated, with the
      // changed flags given their lowest bit and updated as for any restart.
      DashboardContent.categoryItem(type, count, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }
}
