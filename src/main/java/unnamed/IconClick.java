/* A card of the apps grid (DashboardContent.categoryItem, kind 6): opens that app's screen. */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IconClick implements Function0 {
   public final IconType type;
   public final byte kind;

   public IconClick(IconType type, byte kind) {
      this.type = type;
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      ClipStore.open(new ScreenRoute(type.key));
      return Unit.INSTANCE;
   }
}
