/*
 * A callback that renders one text item, given the composer and changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface ContentRenderer extends ItemKey {
   Object render(String text, Boolean clickable, ItemSpec modifier, Object onClick, Object index, Composer composer, Integer changed);
}
