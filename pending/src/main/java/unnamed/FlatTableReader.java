/*
 * Reads an int vector stored in field slot 16 of a flat binary table. Both the length and the
 * elements come back as 0 when offset(16) reports the field absent.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FlatTableReader extends FlatTable {
    // Reads the int at the given index of the vector stored in field slot 16.
    public final int getIntElement(int index) {
        int fieldOffset = offset(16);
        if (fieldOffset != 0) {
            ByteBuffer byteBuffer = (ByteBuffer) this.buffer;
            int fieldPos = fieldOffset + this.position;
            // The field holds a relative offset to the vector, so adding the field's own position
            // gives the vector's absolute position.
            int vectorPos = byteBuffer.getInt(fieldPos) + fieldPos;
            // Skips the 4-byte length prefix and then steps 4 bytes per element, so index 2 reads
            // at vectorPos + 12. The index is not checked here, so callers must keep it below
            // getLength().
            return ((ByteBuffer) this.buffer).getInt(vectorPos + 4 + (index << 2));
        }
        return 0;
    }

    // Length of the vector stored in field slot 16.
    public final int getLength() {
        int fieldOffset = offset(16);
        if (fieldOffset != 0) {
            int fieldPos = fieldOffset + this.position;
            int vectorPos = ((ByteBuffer) this.buffer).getInt(fieldPos) + fieldPos;
            return ((ByteBuffer) this.buffer).getInt(vectorPos);
        }
        return 0;
    }
}
