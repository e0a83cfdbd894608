/*
 * The semantics of a card of the apps grid (DashboardContent.categoryItem, kind 7): a long press
 * opens the app with its guide (GuideState.currentGuide, which HelpScreens renders).
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IconLongClick implements Function1 {
   public final IconType type;
   public final byte kind;

   public IconLongClick(IconType type, byte kind) {
      this.type = type;
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object receiver) {
      SemanticsModifierKt.onLongClick((SemanticsPropertyReceiver) receiver, type.title, () -> {
         // The help sheet shows the guide of the screen on top, so the app opens with it.
         ClipStore.open(new ScreenRoute(type.key));
         GuideState.currentGuide.setValue(type);
         return true;
      });
      return Unit.INSTANCE;
   }
}
