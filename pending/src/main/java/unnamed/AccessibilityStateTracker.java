/*
 * Relays accessibility, configuration, layout, focus and memory events from Android into one
 * AccessibilityHost, writing the host's fields directly. run adds or removes the two
 * AccessibilityManager listeners depending on the host's registrationCount, and the manager then
 * reports changes back through them. Turning accessibility on, or turning on touch exploration
 * while accessibility is on, clears the host's cachedValue. Both memory callbacks clear the host's
 * caches and release its releasable target.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;
import androidx.compose.runtime.MutableState;

public final class AccessibilityStateTracker implements Runnable, ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener, ViewTreeObserver.OnGlobalLayoutListener, AccessibilityManager.AccessibilityStateChangeListener, AccessibilityManager.TouchExplorationStateChangeListener {
    /**
     * Every callback writes to this host; the tracker keeps no state of its own.
     */
    public final AccessibilityHost owner;

    public AccessibilityStateTracker(AccessibilityHost accessibilityHost) {
        this.owner = accessibilityHost;
    }

    @Override // android.view.accessibility.AccessibilityManager.AccessibilityStateChangeListener
    public final void onAccessibilityStateChanged(boolean accessibilityEnabled) {
        AccessibilityHost accessibilityHost = this.owner;
        accessibilityHost.accessibilityEnabled = accessibilityEnabled;
        if (accessibilityEnabled) {
            accessibilityHost.cachedValue = null;
        }
    }

    @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration configuration) {
        this.owner.updateConfiguration(configuration);
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        AccessibilityHost accessibilityHost = this.owner;
        if (accessibilityHost.layoutPending) {
            accessibilityHost.layoutPending = false;
            FocusHolder focusHolder = accessibilityHost.focusHolder;
            ValueSource source = accessibilityHost.valueSource;
            MutableState mutableState = focusHolder.layoutState;
            if (mutableState != null) {
                mutableState.setValue(source.get());
            }
        }
    }

    @Override // android.content.ComponentCallbacks
    public final void onLowMemory() {
        AccessibilityHost accessibilityHost = this.owner;
        // cache is cleared without a lock, while store is cleared under the lockHolder monitor and
        // target is released under releasableHolder.lock. Other code touching store or target must
        // hold the same lock.
        accessibilityHost.cache.entries.clear();
        LockHolder lockHolder = accessibilityHost.lockHolder;
        synchronized (lockHolder) {
            lockHolder.store.clear();
        }
        ReleasableHolder releasableHolder = accessibilityHost.releasable;
        if (releasableHolder != null) {
            synchronized (releasableHolder.lock) {
                releasableHolder.target.release();
            }
        }
    }

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean touchExplorationEnabled) {
        AccessibilityHost accessibilityHost = this.owner;
        accessibilityHost.touchExplorationEnabled = touchExplorationEnabled;
        if (touchExplorationEnabled && accessibilityHost.accessibilityEnabled) {
            accessibilityHost.cachedValue = null;
        }
    }

    @Override // android.content.ComponentCallbacks2
    public final void onTrimMemory(int level) {
        // Every trim level takes the same path as onLowMemory; level is not inspected.
        AccessibilityHost accessibilityHost = this.owner;
        accessibilityHost.cache.entries.clear();
        LockHolder lockHolder = accessibilityHost.lockHolder;
        synchronized (lockHolder) {
            lockHolder.store.clear();
        }
        ReleasableHolder releasableHolder = accessibilityHost.releasable;
        if (releasableHolder != null) {
            synchronized (releasableHolder.lock) {
                releasableHolder.target.release();
            }
        }
    }

    @Override // android.view.ViewTreeObserver.OnWindowFocusChangeListener
    public final void onWindowFocusChanged(boolean hasFocus) {
        // Only the focus state is written here; layout state is refreshed separately in
        // onGlobalLayout.
        this.owner.focusHolder.focusState.setValue(hasFocus);
    }

    @Override // java.lang.Runnable
    public final void run() {
        AccessibilityHost accessibilityHost = this.owner;
        AccessibilityManager service = (AccessibilityManager) accessibilityHost.managerHolder.service;
        // Whether to add or remove the listeners is decided from registrationCount on each run, so
        // run must follow a change in the count. A count of zero or below unregisters both
        // listeners.
        if (accessibilityHost.registrationCount > 0) {
            accessibilityHost.registered = true;
            // The inner assignment stores isEnabled() first. Because && short-circuits,
            // isTouchExplorationEnabled() is only queried when accessibility is on, so touch
            // exploration is never recorded as enabled while accessibility is off.
            accessibilityHost.touchExplorationEnabled = (accessibilityHost.accessibilityEnabled = service.isEnabled()) && service.isTouchExplorationEnabled();
            if (accessibilityHost.accessibilityEnabled) {
                accessibilityHost.cachedValue = null;
            }
            service.addAccessibilityStateChangeListener(this);
            service.addTouchExplorationStateChangeListener(this);
            return;
        }
        accessibilityHost.registered = false;
        service.removeAccessibilityStateChangeListener(this);
        service.removeTouchExplorationStateChangeListener(this);
    }
}
