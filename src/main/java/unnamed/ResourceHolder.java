/*
 * Holds one View fixed at construction and has no other behaviour.
 */
package unnamed;
import android.view.View;

public final class ResourceHolder {
    public final View handle;

    public ResourceHolder(View handle) {
        this.handle = handle;
    }
}
