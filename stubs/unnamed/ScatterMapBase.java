/*
 * Stand-in for androidx.collection's IntObjectMap base, as IntObjectHashMap uses it: the slot
 * table's arrays (metadata control bytes, keys, values), its capacity (a mask of 2^k - 1 slots)
 * and the number of live entries.
 */
package unnamed;

public abstract class ScatterMapBase {
    public long[] metadata;
    public int[] keys;
    public Object[] values;
    public int capacity;
    public int size;
}
