/*
 * Fragment strict-mode helpers. A reuse check builds a violation naming the fragment and its
 * previous ID, logs it at debug level, then walks the fragment's parent chain.
 */
package unnamed;

import android.util.Log;

public abstract class FragmentUtils {

    public static final ViolationPolicy NO_STATE;

    static {
        ViolationPolicy policy = ViolationPolicy.DEFAULT;
        NO_STATE = policy;
    }

    public static ViolationPolicy retainFragmentChain(FragmentNode fragment) {
        // Visits the fragment and each ancestor until parent is null. getParentManager runs only
        // on hosted, added fragments, and its result is discarded.
        for (; fragment != null; fragment = fragment.parent) {
            if (fragment.host != null && fragment.added) {
                fragment.getParentManager();
            }
        }
        return NO_STATE;
    }

    public static void logStrictModeViolation(StrictModeException strictModeException) {
        if (FragmentCoordinator.isLoggable(3)) {
            Log.d("FragmentManager", "StrictMode violation in ".concat(strictModeException.fragment.getClass().getName()), strictModeException);
        }
    }

    public static final void checkFragmentReuse(FragmentNode fragment, String str) {
        // Throws NullPointerException on a null ID before anything is logged.
        str.getClass();
        logStrictModeViolation(new StrictModeException(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + str));
        retainFragmentChain(fragment).getClass();
    }
}
