/*
 * Growable byte buffer: count tracks the bytes used, and build copies only that used part into a
 * ByteArrayWrapper.
 */
package unnamed;

import java.util.Arrays;

import kotlinx.serialization.internal.PrimitiveArrayBuilder;
public final class ByteStringBuilder extends PrimitiveArrayBuilder {
    public byte[] buffer;
    public int count;

    @Override
    public final void ensureCapacity(int minCapacity) {
        byte[] array = this.buffer;
        if (array.length < minCapacity) {
            // The buffer grows to at least double its size. Length 8 with minCapacity 10 gives
            // max(16, 10) = 16, and minCapacity 40 gives 40.
            int j = array.length << 1;

            this.buffer = Arrays.copyOf(array, Math.max(j, minCapacity));
        }
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final Object build() {
        byte[] bs = Arrays.copyOf(this.buffer, this.count);
        return new ByteArrayWrapper(bs);
    }
}
