// Stand-in for the measured item of Compose foundation's lazy layouts (R8-renamed): its index,
// its packed offset (x in the high 32 bits, y in the low), its size along the main axis, and
// placement at a new main-axis offset.
package unnamed;

public interface LayoutItem {
    int getIndex();

    long getOffset(int placeableIndex);

    int getMainAxisSize();

    void reset();

    void position(int mainAxisOffset, int crossAxisOffset, int layoutWidth, int layoutHeight);
}
