/*
 * An R8-merged class of Jetpack Compose (foundation/ui), under the name the decompiled files use.
 * Built as new ErrorReporter((byte) 2) it is the alignment lambda of Arrangement.spacedBy: the
 * position of the children within the free space, which is the start (0) here, since nothing is
 * laid out. Its static members are Compose's inline-class error helpers, which throw.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ErrorReporter implements Function2<Object, Object, Object> {
    public final byte kind;

    public ErrorReporter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return 0;
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void unreachable() {
        throw new IllegalStateException("Unreachable");
    }
}
