/*
 * Fragment strict-mode helpers. A reuse check builds a violation naming the fragment and its
 * previous ID, logs it at debug level, then walks the fragment's parent chain.
 */
package unnamed;

import android.util.Log;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

public abstract class FragmentUtils {

    public static final FragmentStrictMode.Policy NO_STATE;

    static {
        FragmentStrictMode.Policy policy = FragmentStrictMode.Policy.DEFAULT;
        NO_STATE = policy;
    }

    public static FragmentStrictMode.Policy retainFragmentChain(Fragment fragment) {
        // Visits the fragment and each ancestor until parent is null. getParentManager runs only
        // on hosted, added fragments, and its result is discarded.
        for (; fragment != null; fragment = fragment.mParentFragment) {
            if (fragment.mHost != null && fragment.mAdded) {
                fragment.getParentFragmentManager();
            }
        }
        return NO_STATE;
    }

    public static void logStrictModeViolation(Violation strictModeException) {
        if (FragmentManager.isLoggingEnabled(3)) {
            Log.d("FragmentManager", "StrictMode violation in ".concat(strictModeException.fragment.getClass().getName()), strictModeException);
        }
    }

    public static final void checkFragmentReuse(Fragment fragment, String str) {
        // Throws NullPointerException on a null ID before anything is logged.
        str.getClass();
        logStrictModeViolation(new Violation(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + str));
        retainFragmentChain(fragment).getClass();
    }
}
