// Stand-in for the warning log of Compose UI's clipboard span decoder (R8-renamed): a log line.
package unnamed;

import android.util.Log;

public final class Warnings {
    public static void warn(String message) {
        Log.w("Compose", message);
    }
}
