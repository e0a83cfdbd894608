// Stand-in for androidx.collection's MutableIntList (R8-renamed; the files call it Cache): a
// growable list of ints whose backing array and size are read directly.
package unnamed;

import java.util.Arrays;

public final class Cache {
    public int[] values;
    public int size;

    public Cache(int capacity) {
        values = new int[capacity];
    }

    public int get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return values[index];
    }

    public boolean add(int value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, Math.max(size * 3 / 2, size + 1));
        }
        values[size++] = value;
        return true;
    }
}
