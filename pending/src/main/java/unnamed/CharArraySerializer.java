/*
 * Serializes char arrays one element at a time through a growable builder. createBuilder starts an
 * empty buffer, readElement appends each decoded char, and serializeElements writes the first size
 * chars together with their indexes.
 */
package unnamed;


import kotlinx.serialization.internal.CharArrayBuilder;
import kotlinx.serialization.internal.CharSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;
public final class CharArraySerializer extends PrimitiveArraySerializer {

    public static final CharArraySerializer INSTANCE = new CharArraySerializer(CharSerializer.INSTANCE);

    @Override
    public final int size(final Object arraydata) {
        final char[] chars = (char[]) arraydata;
        return chars.length;
    }

    @Override
    public final void readElement(final CompositeDecoder decoder, final int index, final Object arrayBuilder) {
        final CharArrayBuilder builder = (CharArrayBuilder) arrayBuilder;
        final char element = decoder.decodeCharElement(descriptor, index);
        // Capacity is ensured before the write at position, which then advances by one.
        ArrayBuilder.ensureCapacity(builder);
        builder.buffer[builder.position++] = element;
    }

    @Override
    public final PrimitiveArrayBuilder createBuilder() {
        // The builder starts with room for 10 chars and position 0.
        char[] arraydata = new char[10];
        CharArrayBuilder builder = new CharArrayBuilder();
        builder.buffer = arraydata;
        builder.position = 0;
        return builder;
    }

    @Override
    public final void serializeElements(final CompositeEncoder encoder, final Object data, final int size) {
        final char[] chars = (char[]) data;
        for (int i = 0; i < size; ++i) {
            char element = chars[i];
            // Each char is preceded by its element index in the descriptor.
            encoder.encodeElement(descriptor, i);
            encoder.encodeChar(element);
        }
    }

    public CharArraySerializer(final KSerializer elementSerializer) {
        super(elementSerializer);
    }
}
