/*
 * A callback that renders one text item, given the composer and changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Function;
public interface ContentRenderer extends Function {
   Object render(String text, Boolean clickable, ItemSpec modifier, Object onClick, Object index, Composer composer, Integer changed);
}
