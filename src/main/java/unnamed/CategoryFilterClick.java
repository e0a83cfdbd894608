/* A group chip of DashboardContent.categoryFilterRow (kind 0): selects that group's id. */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One instance is built per group chip, carrying the selection callback and that chip's entry. The
 * kind byte is stored but not read.
 */
public final class CategoryFilterClick implements Function0 {
   public final Function1 onCategorySelected;
   public final CacheEntry entry;
   public final byte kind;

   public CategoryFilterClick(Function1 onCategorySelected, CacheEntry entry, byte kind) {
      this.onCategorySelected = onCategorySelected;
      this.entry = entry;
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      // Only the entry's id reaches the callback, not the whole entry, so the selection is keyed
      // by group id.
      onCategorySelected.invoke(entry.id);
      return Unit.INSTANCE;
   }
}
