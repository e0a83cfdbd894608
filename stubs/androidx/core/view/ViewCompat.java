/*
 * Stand-in for AndroidX's ViewCompat (androidx.core): the per-view record of unhandled key events
 * that UnhandledKeyEventHelper keeps before API 28.
 */
package androidx.core.view;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ViewCompat {
    private ViewCompat() {
    }

    public static final class UnhandledKeyEventManager {
        /** Views that have unhandled-key listeners. */
        public static final ArrayList<WeakReference<View>> sViewsWithListeners = new ArrayList<>();

        public WeakHashMap<View, Boolean> mViewsContainingListeners;
        /** Which view took each key code that is down. */
        public SparseArray<WeakReference<View>> mCapturedKeys;
        public WeakReference<KeyEvent> mLastDispatchedPreViewKeyEvent;
    }
}
