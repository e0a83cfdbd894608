/*
 * Compose's lazy layout: the item indexes to keep composed for pinned items and the nearest
 * items, as R8 merged it into TaskUtils (moved here). Its item provider, pinned-item list,
 * nearest-range state and int list are Compose internals that the UI stand-in does not have, and
 * nothing in the app calls it.
 */
package unnamed;

public abstract class LazyPinnedIndices {
    /**
     * Collects the item indexes covered by the pinned ranges, plus nearest items outside those
     * ranges that are still within itemProvider.a(), and returns them sorted in a u72.
     */
    public static final u72 collectVisibleIndices(mr1 itemProvider, vr1 state, r13 pinnedItems) {
        j0 nearestItems = sr4.d(state.i).c;
        x82 pinned = (x82) pinnedItems.i;
        int pinnedCount = pinned.k;
        // minIndex 1 with maxIndex 0 is an empty range. With no pinned entries, the fill loop
        // below therefore adds nothing.
        int minIndex = 1;
        // With nothing pinned and no nearest items, the method returns the shared ni1.a instead of
        // a new u72.
        if (pinnedCount == 0 && nearestItems.isEmpty()) {
            return ni1.a;
        }
        u72 indices = new u72();
        int maxIndex;
        if (((x82) pinnedItems.i).k != 0) {
            int count = pinned.k;
            if (count == 0) {
                Errors.noSuchElement("MutableVector is empty.");
                return null;
            }
            Object[] starts = pinned.i;
            // minIndex is the smallest start a among the pinned entries.
            minIndex = ((ar1) starts[0]).a;
            for (int index = 0; index < count; index++) {
                int start = ((ar1) starts[index]).a;
                if (start < minIndex) {
                    minIndex = start;
                }
            }
            if (minIndex < 0) {
                Errors.illegalArgument("negative minIndex");
            }
            int endCount = pinned.k;
            if (endCount == 0) {
                Errors.noSuchElement("MutableVector is empty.");
                return null;
            }
            Object[] ends = pinned.i;
            int end = ((ar1) ends[0]).b;
            for (int index = 0; index < endCount; index++) {
                int candidate = ((ar1) ends[index]).b;
                if (candidate > end) {
                    end = candidate;
                }
            }
            // maxIndex is the largest end b, clipped to itemProvider.a() - 1. For example, with
            // pinned (a,b) pairs (4,6) and (2,5) and itemProvider.a() = 6, the range is 2 to 5.
            maxIndex = Math.min(end, itemProvider.a() - 1);
        } else {
            maxIndex = 0;
        }
        int nearestCount = nearestItems.a();
        for (int index = 0; index < nearestCount; index++) {
            ur1 item = (ur1) nearestItems.get(index);
            Object key = item.a;
            int itemIndex = dq4.k(item.c, itemProvider, key);
            // A nearest item is added only when its resolved index lies outside the pinned range
            // and within 0 to itemProvider.a() - 1. Continuing the example, index 0 is kept and
            // index 9 is dropped.
            if ((minIndex > itemIndex || itemIndex > maxIndex) && itemIndex >= 0 && itemIndex < itemProvider.a()) {
                indices.a(itemIndex);
            }
        }
        // Adds every index from minIndex to maxIndex inclusive. The example ends with 0, 2, 3, 4
        // and 5.
        if (minIndex <= maxIndex) {
            while (true) {
                indices.a(minIndex);
                if (minIndex == maxIndex) {
                    break;
                }
                minIndex++;
            }
        }
        int size = indices.b;
        if (size == 0) {
            return indices;
        }
        // Only the first size slots are sorted, because indices.a can be longer than the count
        // held in indices.b.
        int[] values = indices.a;
        Arrays.sort(values, 0, size);
        return indices;
    }
}
