/*
 * Abstract base whose subclasses must supply measuring, applying, spec and interceptor creation,
 * and the remember, abandon and dispose hooks; the other methods give defaults that subclasses may
 * override.
 */
package unnamed;

import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
public abstract class NodeBase {
   public long getTimeoutMillis() {
      // The default timeout is 1000 milliseconds.
      return 1000L;
   }

   public boolean isDebugEnabled() {
      // cx2.A is read on every call and cast to Boolean, so a non-Boolean value throws
      // ClassCastException.
      return ((Boolean)cx2.A.get()).booleanValue();
   }

   public boolean isStable() {
      return false;
   }

   public void onDetach() {
   }

   public boolean needsLayout() {
      return false;
   }

   /**
    * Unlike measure, this receives the previous q82 instead of content.
    */
   public abstract MeasureResult remeasure(y50 owner, MeasureScope scope, MeasureResult previous);

   public abstract void apply(y50 owner, Function2 content);

   public r50 getSavedState() {
      return null;
   }

   public abstract qv createSpec(al1 reference);

   public CompositionLocalMap getDefaultTransition() {
      return PersistentCompositionLocalMap.EMPTY;
   }

   public void collectKeys(Set set) {
   }

   public abstract void applyChanges(RecomposeScopeImpl change);

   public abstract a72 createInterceptor(b72 source);

   public abstract void onAbandoned(y50 owner);

   public void onRelease() {
   }

   public abstract void onRemembered(y50 owner);

   public boolean shouldRetain() {
      return false;
   }

   public abstract MeasureResult measure(y50 owner, MeasureScope scope, Function2 content);

   public void onUpdate(Composer composer) {
   }

   public abstract k90 getKeyInfo();

   public void onAttach(Composer composer) {
   }

   public abstract void dispose(y50 owner);
}
