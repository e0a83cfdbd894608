/*
 * On Android versions below API 28, routes a key event for a view through a per-view ViewCompat.UnhandledKeyEventManager record
 * kept in a view tag. The record holds a weak reference to the last event seen and a SparseArray
 * from key code to a weak reference to a view. On API 28 and above the method always returns
 * false.
 */
package unnamed;

import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import net.landanix.friends.R;
import androidx.core.view.ViewCompat;

import kotlin.jvm.functions.Function1;
public abstract class UnhandledKeyEventHelper {
   public static final int UNSET = 0;

   public static boolean dispatchUnhandledKeyEvent(View view, KeyEvent event) {
      if (Build.VERSION.SDK_INT < 28) {
         ArrayList pendingViews = ViewCompat.UnhandledKeyEventManager.sViewsWithListeners;
         // The record is created on first use and stored under tag_unhandled_key_event_manager, so
         // later calls for the same view reuse it.
         ViewCompat.UnhandledKeyEventManager manager = (ViewCompat.UnhandledKeyEventManager)view.getTag(R.id.tag_unhandled_key_event_manager);
         Reference reference = null;
         if (manager == null) {
            manager = new ViewCompat.UnhandledKeyEventManager();
            manager.mViewsContainingListeners = null;
            manager.mCapturedKeys = null;
            manager.mLastDispatchedPreViewKeyEvent = null;
            view.setTag(R.id.tag_unhandled_key_event_manager, manager);
         }

         Reference lastEvent = manager.mLastDispatchedPreViewKeyEvent;
         // When the same KeyEvent object arrives twice in a row, the second call skips all lookups
         // and returns false.
         if (lastEvent == null || lastEvent.get() != event) {
            manager.mLastDispatchedPreViewKeyEvent = new WeakReference<>(event);
            SparseArray capturedKeys = manager.mCapturedKeys;
            if (capturedKeys == null) {
               capturedKeys = new SparseArray<>();
               manager.mCapturedKeys = capturedKeys;
            }

            // On key up the view that captured the key down is released
            if (event.getAction() == 1) {
               // Function1 1 is KeyEvent.ACTION_UP, so a key release removes the entry for its key
               // code.
               int indexOfKey = capturedKeys.indexOfKey(event.getKeyCode());
               if (indexOfKey >= 0) {
                  reference = (WeakReference)capturedKeys.valueAt(indexOfKey);
                  capturedKeys.removeAt(indexOfKey);
               }
            }

            if (reference == null) {
               // A key-down event, or a release with no stored entry, looks up the key code
               // without removing anything.
               reference = (WeakReference)capturedKeys.get(event.getKeyCode());
            }

            if (reference != null) {
               View target = (View)reference.get();
               // A detached or collected view, or one without listeners, still yields true because
               // an entry existed; only a non-empty listener list leads to Errors.noWhenBranchMatched and false.
               if (target != null && target.isAttachedToWindow()) {
                  ArrayList listeners = (ArrayList)target.getTag(R.id.tag_unhandled_key_listeners);
                  if (listeners != null) {
                     int last = listeners.size() - 1;
                     if (last >= 0) {
                        listeners.get(last).getClass();
                        Errors.noWhenBranchMatched();
                        return false;
                     }
                  }
               }

               return true;
            }
         }
      }

      return false;
   }
}
