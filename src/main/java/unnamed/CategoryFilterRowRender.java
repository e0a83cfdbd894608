/* Restart block of DashboardContent.categoryFilterRow: reruns it with the same arguments and flags. */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.ArrayList;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument of categoryFilterRow, plus its changed and defaults masks, so that a
 * restart can repeat the call exactly.
 */
public final class CategoryFilterRowRender implements Function2 {
   public final ArrayList categories;
   public final String selectedCategory;
   public final boolean showAll;
   public final Map counts;
   public final Function1 onCategorySelected;
   public final int changed;
   /**
    * Mask of the optional parameters the first call left out, kept so that reruns leave the same
    * ones out.
    */
   public final int defaults;

   public CategoryFilterRowRender(ArrayList categories, String selectedCategory, boolean showAll, Map counts, Function1 onCategorySelected, int changed, int defaults) {
      this.categories = categories;
      this.selectedCategory = selectedCategory;
      this.showAll = showAll;
      this.counts = counts;
      this.onCategorySelected = onCategorySelected;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object ignored) {
      // The changed flags get their lowest bit set and go through updateChangedFlags. The defaults
      // mask is passed on as captured, so parameters that defaulted the first time default again
      // on every rerun.
      DashboardContent.categoryFilterRow(categories, selectedCategory, showAll, counts, onCategorySelected, (Composer) composer,
         RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }
}
