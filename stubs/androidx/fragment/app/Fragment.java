/*
 * Stand-in for AndroidX's Fragment (androidx.fragment), which no reachable registry serves: only
 * the parent, host and added state and the parent manager that the strict-mode helper reads.
 */
package androidx.fragment.app;

public class Fragment {
    public Fragment mParentFragment;
    public Object mHost;
    public boolean mAdded;
    public FragmentManager mFragmentManager;

    public final FragmentManager getParentFragmentManager() {
        if (mFragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return mFragmentManager;
    }
}
