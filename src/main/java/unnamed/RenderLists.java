/*
 * Replays two lists of recorded entries into a RenderScope. recording is switched on, each primary
 * entry and then each secondary entry applies itself to the scope, then recording is switched off
 * and dirtyState is read. Variant 0 casts entries to RenderItem and any other variant to
 * RenderElement, so list contents must match the variant or the casts fail.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
public final class RenderLists implements Function1 {
   public final MutableState dirtyState;
   public final ArrayList primaryItems;
   public final List secondaryItems;
   public final byte variant;

   public RenderLists(MutableState dirtyState, ArrayList primaryItems, List secondaryItems, boolean flag, byte variant) {
      this.variant = variant;
      this.dirtyState = dirtyState;
      this.primaryItems = primaryItems;
      this.secondaryItems = secondaryItems;
   }

   @Override
   public final Object invoke(Object v1) {
      byte variant = this.variant;
      List secondaryItems = this.secondaryItems;
      ArrayList primaryItems = this.primaryItems;
      State dirtyState = this.dirtyState;
      Unit unit = Unit.INSTANCE;
      RenderScope scope = (RenderScope) v1;
      switch (variant) {
         case 0: {
            // Primary entries always apply before secondary ones, and each loop reads the list
            // size once before it starts.
            scope.recording = true;
            int primaryCount = primaryItems.size();
            for (int index = 0; index < primaryCount; index++) {
               ((RenderItem) primaryItems.get(index)).applyTo(scope);
            }
            int secondaryCount = secondaryItems.size();
            for (int index = 0; index < secondaryCount; index++) {
               ((RenderItem) secondaryItems.get(index)).applyTo(scope);
            }
            scope.recording = false;
            // The value is read and discarded, so only the effects of getValue itself matter here.
            dirtyState.getValue();
            return unit;
         }
         default: {
            scope.recording = true;
            int primaryCount = primaryItems.size();
            for (int index = 0; index < primaryCount; index++) {
               ((RenderElement) primaryItems.get(index)).applyTo(scope);
            }
            int secondaryCount = secondaryItems.size();
            for (int index = 0; index < secondaryCount; index++) {
               ((RenderElement) secondaryItems.get(index)).applyTo(scope);
            }
            scope.recording = false;
            dirtyState.getValue();
            return unit;
         }
      }
   }
}
