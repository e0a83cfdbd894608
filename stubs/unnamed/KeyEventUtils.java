// Stand-in for Compose UI's KeyEvent.key (R8-renamed): the packed Key, the platform key code in
// the high 32 bits.
package unnamed;

import android.view.KeyEvent;

public final class KeyEventUtils {
    public static long getKey(KeyEvent event) {
        return ((long) event.getKeyCode()) << 32;
    }
}
