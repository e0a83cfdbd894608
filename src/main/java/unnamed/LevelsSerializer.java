/*
 * Serializes Levels as a two-field structure holding a list of days and a tooSmall flag.
 * Deserializing records which fields arrived in a bitmask passed to the Levels constructor.
 * Serializing leaves out fields at their default values unless the encoder asks for defaults. The
 * descriptor is built once in the static block and shared by both directions.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.collections.EmptyList;
import kotlinx.serialization.encoding.Encoder;
public final class LevelsSerializer implements GeneratedSerializer {
    public static final LevelsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        LevelsSerializer levelsSerializer = new LevelsSerializer();
        INSTANCE = levelsSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.example.friends.Levels", levelsSerializer, 2);
        // Both elements are registered as optional, which allows them to be absent in the input.
        pluginGeneratedSerialDescriptor.addElement("days", true);
        pluginGeneratedSerialDescriptor.addElement("tooSmall", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the element indices: the list serializer comes from
        // Levels.lazySerializers at 0, and the boolean at 1.
        return new KSerializer[]{(KSerializer) Levels.lazySerializers[0].getValue(), BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = Levels.lazySerializers;
        boolean z = true;
        boolean z2 = false;
        int i = 0;
        List list = null;
        // Reads elements in any order until the decoder returns -1.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        // Any index other than 0 or 1 goes to Errors.unknownIndex, and the
                        // method returns null.
                        Errors.unknownIndex(decodeElementIndex);
                        return null;
                    }
                    z2 = beginStructure.decodeBooleanElement(serialDescriptor, 1);
                    // Bit 2 marks tooSmall as present and bit 1 marks days. Example: input holding
                    // only tooSmall yields mask 2 and a null list.
                    i |= 2;
                } else {
                    // The previous list is passed in, so a repeated element can merge with the
                    // value already decoded.
                    list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), list);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new Levels(i, list, z2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Levels levels = (Levels) obj;
        levels.getClass();
        boolean z = levels.tooSmall;
        List list = levels.days;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = Levels.lazySerializers;
        // Days are written only when they differ from the empty list or when defaults are
        // requested.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(list, EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), list);
        }
        // tooSmall is written only when true or when defaults are requested.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || z) {
            beginStructure.encodeBooleanElement(serialDescriptor, 1, z);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
