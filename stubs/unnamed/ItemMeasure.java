// Stand-in for Compose foundation's lazy item size helper (R8-renamed): an item's size along the
// main axis.
package unnamed;

public final class ItemMeasure {
    public static int mainAxisSize(LayoutItem item, boolean reverseLayout) {
        return item.getMainAxisSize();
    }
}
