/*
 * Reads an int vector stored in field slot 16 of a flat binary table. Both the length and the
 * elements come back as 0 when offset(16) reports the field absent.
 */
package unnamed;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

public final class FlatTableReader extends Table {
    // Reads the int at the given index of the vector stored in field slot 16.
    public final int getIntElement(int index) {
        int fieldOffset = __offset(16);
        if (fieldOffset != 0) {
            ByteBuffer byteBuffer = (ByteBuffer) this.bb;
            int fieldPos = fieldOffset + this.bb_pos;
            // The field holds a relative offset to the vector, so adding the field's own position
            // gives the vector's absolute position.
            int vectorPos = byteBuffer.getInt(fieldPos) + fieldPos;
            // Skips the 4-byte length prefix and then steps 4 bytes per element, so index 2 reads
            // at vectorPos + 12. The index is not checked here, so callers must keep it below
            // getLength().
            return ((ByteBuffer) this.bb).getInt(vectorPos + 4 + (index << 2));
        }
        return 0;
    }

    // Length of the vector stored in field slot 16.
    public final int getLength() {
        int fieldOffset = __offset(16);
        if (fieldOffset != 0) {
            int fieldPos = fieldOffset + this.bb_pos;
            int vectorPos = ((ByteBuffer) this.bb).getInt(fieldPos) + fieldPos;
            return ((ByteBuffer) this.bb).getInt(vectorPos);
        }
        return 0;
    }
}
