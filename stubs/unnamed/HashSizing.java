/*
 * Stand-in for androidx.collection's scatter-map sizing, as IntObjectHashMap calls it. A table
 * holds capacity = 2^k - 1 slots and is filled to at most seven eighths of them.
 */
package unnamed;

public final class HashSizing {
    /**
     * The metadata of a table without slots: a terminal byte (255), then empty bytes (128), two
     * longs as a group load reads the one after its own.
     */
    public static final long[] EMPTY_METADATA = {0x80808080808080FFL, 0x8080808080808080L};

    private HashSizing() {
    }

    /** How many of a table's slots may hold entries. */
    public static int capacity(int capacity) {
        return capacity == 7 ? 6 : capacity - capacity / 8;
    }

    /** How many slots hold the given number of entries within that load. */
    public static int capacityFor(int entries) {
        return entries == 7 ? 8 : entries + (entries - 1) / 7;
    }

    /** The smallest 2^k - 1 at or above a positive request. */
    public static int roundUpCapacity(int capacity) {
        return capacity > 0 ? -1 >>> Integer.numberOfLeadingZeros(capacity) : 0;
    }

    /** The capacity a full table grows to. */
    public static int expandAndResizeTable(int capacity) {
        return capacity == 0 ? 6 : capacity * 2 + 1;
    }
}
