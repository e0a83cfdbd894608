/* Stand-in for firebase-encoders' ObjectEncoder: writes one object's fields into a context. */
package com.google.firebase.encoders;

import com.google.firebase.encoders.proto.ProtobufDataEncoderContext;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object object, ProtobufDataEncoderContext context) throws IOException;
}
