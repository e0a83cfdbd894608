/* Stand-in for Play services' base binder proxy that BinderChannel extends: a binder and its interface name. */
package unnamed;

import android.os.IBinder;

public class BaseBinderChannel {
    public final IBinder binder;
    public final String binderName;

    public BaseBinderChannel(IBinder binder, String binderName, byte elementCount) {
        this.binder = binder;
        this.binderName = binderName;
    }
}
