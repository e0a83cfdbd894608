/*
 * Adds nothing to BaseBinderChannel; it only passes the binder, name and element count up.
 */
package unnamed;

import android.os.IBinder;

public final class BinderChannel extends BaseBinderChannel {
    public BinderChannel(IBinder binder, String binderName, byte elementCount) {
        super(binder, binderName, elementCount);
    }
}
