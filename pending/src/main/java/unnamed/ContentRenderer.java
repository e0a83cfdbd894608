/*
 * A callback that renders one text item, given the composer and changed flags.
 */
package unnamed;

public interface ContentRenderer extends ItemKey {
   Object render(String text, Boolean clickable, ItemSpec modifier, Object onClick, Object index, UiComposer composer, Integer changed);
}
