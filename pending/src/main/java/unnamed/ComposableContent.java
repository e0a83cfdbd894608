/*
 * Composable body for a habit cell: it provides uiState.color as the local content color and,
 * inside that provider, renders HabitCellContent built from the other captured fields. All inputs
 * are fixed at construction; invoke receives the composer and the changed bitmask from the caller.
 * When the composer reports that this group need not run, the body skips to the group's end
 * instead of recomposing, and it always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
public final class ComposableContent implements Function2 {
   public final HabitsViewModel uiState;
   public final Cache viewModel;
   public final boolean enabled;
   public final RotaryDialController colors;
   public final boolean loading;
   public final Function0 onClick;
   public final Function0 onLongClick;
   public final boolean showIcon;
   public final Icon icon;
   public final boolean selected;
   public final Function0 tint;
   public final Function0 onDismiss;

   public ComposableContent(HabitsViewModel uiState, Cache viewModel, boolean enabled, RotaryDialController colors, boolean loading, Function0 onClick, Function0 onLongClick, boolean showIcon, Icon icon, boolean selected, Function0 tint, Function0 onDismiss) {
      this.uiState = uiState;
      this.viewModel = viewModel;
      this.enabled = enabled;
      this.colors = colors;
      this.loading = loading;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.showIcon = showIcon;
      this.icon = icon;
      this.selected = selected;
      this.tint = tint;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // When the low two bits of changed equal 2, the first argument is false, which lets the
      // composer skip this body.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         CompositionLocal local = PropertyChangeRegistrar.LocalContentColor;
         long color = this.uiState.color;
         // The integer given to rememberComposableLambda is its group key and must stay the same
         // across recompositions for the lambda to be reused; the color is wrapped in Color before
         // being provided.
         CompositionLocalKt.CompositionLocalProvider(local.provides(new Color(color)), ComposableLambdaKt.rememberComposableLambda(-596940007, new HabitCellContent(this.viewModel, this.enabled, this.colors, this.loading, this.onClick, this.onLongClick, this.showIcon, this.icon, this.selected, this.tint, this.onDismiss), composer), composer, 56);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
