/* Stand-in for AndroidX's FragmentStrictMode: the default policy, which checks nothing. */
package androidx.fragment.app.strictmode;

public final class FragmentStrictMode {
    private FragmentStrictMode() {
    }

    public static final class Policy {
        public static final Policy DEFAULT = new Policy();
    }
}
