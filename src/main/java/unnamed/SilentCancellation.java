/*
 * A kotlinx.coroutines cancellation (java.util.concurrent.CancellationException) used as a signal:
 * it carries its message and no stack trace. The byte is the decompiled kind argument.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public class SilentCancellation extends CancellationException {
    public SilentCancellation(String message, byte kind) {
        super(message);
    }

    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
