/* Stand-in for AndroidX's fragment strict-mode Violation: the fragment and what it did. */
package androidx.fragment.app.strictmode;

import androidx.fragment.app.Fragment;

public class Violation extends RuntimeException {
    public final Fragment fragment;

    public Violation(Fragment fragment, String message) {
        super(message);
        this.fragment = fragment;
    }
}
