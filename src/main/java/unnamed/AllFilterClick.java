/* The "Alle" chip of DashboardContent.categoryFilterRow (kind 0): selects no category (null). */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin sees this as () -> Unit, so invoke returns Unit.INSTANCE; kind is kept alongside the
 * callback, but invoke runs the same single call whatever it holds.
 */
public final class AllFilterClick implements Function0 {
   public final Function1 onCategorySelected;
   public final byte kind;

   public AllFilterClick(Function1 onCategorySelected, byte kind) {
      this.onCategorySelected = onCategorySelected;
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      onCategorySelected.invoke(null);
      return Unit.INSTANCE;
   }
}
