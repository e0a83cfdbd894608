/*
 * Maps classes to object encoders and writes an object by looking up the encoder registered for
 * its exact runtime class. `register` and `encode` share the two maps, and each encode call builds
 * a fresh ProtobufDataEncoderContext over the output stream that sees both of them.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import com.google.firebase.encoders.config.EncoderConfig;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.proto.ProtobufDataEncoderContext;

public final class EncoderRegistry implements EncoderConfig {
    public final HashMap cachedEncoders;
    public final HashMap encoders;

    public EncoderRegistry() {
        this.encoders = new HashMap<>();
        this.cachedEncoders = new HashMap<>();
    }

    @Override // unnamed.EncoderConfig
    public final EncoderConfig register(Class clazz, ObjectEncoder encoder) {
        // Registering drops any cached entry for the class, so a replaced encoder is not shadowed
        // by a stale one. It returns this, so calls can be chained.
        this.encoders.put(clazz, encoder);
        this.cachedEncoders.remove(clazz);
        return this;
    }

    public EncoderRegistry(HashMap hashMap, HashMap hashMap2) {
        this.encoders = hashMap;
        this.cachedEncoders = hashMap2;
    }

    public final void encode(Object obj, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        Object defaultEncoder = ProtobufDataEncoderContext.DEFAULT;
        ProtobufDataEncoderContext dataEncoder = new ProtobufDataEncoderContext(byteArrayOutputStream, this.encoders, this.cachedEncoders);
        // A null object writes nothing and throws nothing.
        if (obj == null) {
            return;
        }
        Class<?> cls = obj.getClass();
        // Lookup uses the exact class only, so a subclass of a registered type is not matched and
        // reaches the exception below.
        ObjectEncoder objectEncoder = (ObjectEncoder) this.encoders.get(cls);
        if (objectEncoder != null) {
            objectEncoder.encode(obj, dataEncoder);
            return;
        }
        throw new EncodingException("No encoder for " + cls);
    }
}
