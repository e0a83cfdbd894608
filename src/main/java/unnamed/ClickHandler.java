/*
 * The apps tab's header buttons (DashboardContent.dashboardScreen): kind 8, the avatar, opens the
 * own profile; kind 9, "⚙ Einstellungen", opens the settings.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickHandler implements Function0 {
   public final byte kind;

   public ClickHandler(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      ClipStore.open(kind == 8 ? OwnProfileRoute.INSTANCE : SettingsRoute.INSTANCE);
      return Unit.INSTANCE;
   }
}
