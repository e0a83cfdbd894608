/*
 * Stand-in for firebase-encoders' data encoder context: the output stream and the encoders an
 * ObjectEncoder writes with.
 */
package com.google.firebase.encoders.proto;

import java.io.OutputStream;
import java.util.Map;

public final class ProtobufDataEncoderContext {
    /** The fallback for classes without an encoder. */
    public static final Object DEFAULT = new Object();

    public final OutputStream output;
    public final Map encoders;
    public final Map cachedEncoders;

    public ProtobufDataEncoderContext(OutputStream output, Map encoders, Map cachedEncoders) {
        this.output = output;
        this.encoders = encoders;
        this.cachedEncoders = cachedEncoders;
    }
}
