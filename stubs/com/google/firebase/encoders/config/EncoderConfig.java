/* Stand-in for firebase-encoders' EncoderConfig: where encoders are registered by class. */
package com.google.firebase.encoders.config;

import com.google.firebase.encoders.ObjectEncoder;

public interface EncoderConfig {
    EncoderConfig register(Class clazz, ObjectEncoder encoder);
}
