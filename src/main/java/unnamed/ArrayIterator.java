/*
 * Walks one backing container with a single index cursor: a List, or an Object, byte, int,
 * long or short array. The kind byte is fixed at construction and picks the container type for
 * every call. next boxes primitive elements into Byte, Integer, Long or Short
 * wrappers. hasNext and next share position, which only moves forward by one per successful next,
 * and removal is always refused.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.List;
public class ArrayIterator implements Iterator, KMappedMarker {

    /**
     * Selects the container: 0 is a list, 1 Object[], 2 byte[], 3 int[], 4 long[], and any other
     * value short[]. It must match the runtime type of array or the casts fail.
     */
    public final byte kind;
    public final Object array;
    /**
     * Index of the next element to return. It starts at 0 and is never reset, so one iterator
     * serves one pass.
     */
    public int position;

    @Override
    public final boolean hasNext() {
        // Each case compares position with the container's size; for a 3-element int[] with
        // position 3 it returns false.
        switch (this.kind) {
            case 0:
                if (this.position < ((List) this.array).size()) {
                    return true;
                }
                return false;
            case 1:
                if (this.position < ((Object[]) this.array).length) {
                    return true;
                }
                return false;
            case 2:
                if (this.position < ((byte[]) this.array).length) {
                    return true;
                }
                return false;
            case 3:
                if (this.position < ((int[]) this.array).length) {
                    return true;
                }
                return false;
            case 4:
                if (this.position < ((long[]) this.array).length) {
                    return true;
                }
                return false;
            // Every kind outside 0 to 4 lands here and is treated as short[].
            default:
                if (this.position < ((short[]) this.array).length) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                Object element = null;
                // Only the list case checks hasNext first; the post-increment reads index position
                // and then advances it.
                if (hasNext()) {
                    element = ((List) this.array).get(this.position++);
                } else {
                    Errors.noSuchElement();
                }
                return element;
            case 1:
                Object arrayElement = null;
                try {
                    // The Object[] case reads first and relies on the array bounds check instead
                    // of a length test.
                    arrayElement = ((Object[]) this.array)[this.position++];
                } catch (ArrayIndexOutOfBoundsException e) {
                    // The post-increment already ran before the failed read, so this undoes it and
                    // position stays equal to the array length after an overrun.
                    this.position--;
                    Errors.indexOutOfBounds(e.getMessage());
                }
                return arrayElement;
            case 2:
                Object byteResult = null;
                // Primitive cases test bounds first, then advance position and wrap the element.
                // On overrun, position is left unchanged and its value is reported.
                if (this.position < ((byte[]) this.array).length) {
                    byte[] bytes = (byte[]) this.array;
                    int byteIndex = this.position;
                    this.position = byteIndex + 1;
                    byteResult = new Byte(bytes[byteIndex]);
                } else {
                    Errors.indexOutOfBounds(String.valueOf(this.position));
                }

                return byteResult;
            case 3:
                Object intResult = null;
                if (this.position < ((int[]) this.array).length) {
                    int[] ints = (int[]) this.array;
                    int intIndex = this.position;
                    this.position = intIndex + 1;
                    intResult = new Integer(ints[intIndex]);
                } else {
                    Errors.indexOutOfBounds(String.valueOf(this.position));
                }

                return intResult;
            case 4:
                Object longResult = null;
                if (this.position < ((long[]) this.array).length) {
                    long[] longs = (long[]) this.array;
                    int longIndex = this.position;
                    this.position = longIndex + 1;
                    longResult = new Long(longs[longIndex]);
                } else {
                    Errors.indexOutOfBounds(String.valueOf(this.position));
                }

                return longResult;
            default:
                Object shortResult = null;
                if (this.position < ((short[]) this.array).length) {
                    short[] shorts = (short[]) this.array;
                    int shortIndex = this.position;
                    this.position = shortIndex + 1;
                    shortResult = new Short(shorts[shortIndex]);
                } else {
                    Errors.indexOutOfBounds(String.valueOf(this.position));
                }

                return shortResult;
        }
    }

    @Override
    public final void remove() {
        // Every kind refuses removal the same way, because the iterator is read-only over its
        // container.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 2:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 3:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 4:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * Convenience constructor for Object arrays that fixes kind 1.
     */
    public ArrayIterator(Object[] array) {
        this.kind = (byte) 1;
        this.array = array;
    }

    /**
     * The caller must pass a kind that agrees with the runtime type of array; nothing checks it
     * here.
     */
    public ArrayIterator(Object array, byte kind) {
        this.kind = kind;
        this.array = array;
    }
}
