/*
 * Helpers for lazy item layout, key matching and remembered composable lambdas. measureItems
 * picks, from an index cache, the last index at or below start, then takes or creates the item for
 * it and positions it on the main axis between its old offset and the next tracked item.
 * rememberItemState keeps one ComposableLambda per composer slot and invalidates its subscriptions
 * whenever a different block arrives.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeOwner;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.Function;
import kotlinx.coroutines.internal.Symbol;
import kotlin.ranges.RangesKt;
public abstract class ItemLayoutUtils {
   public static final Symbol NULL_ITEM = new Symbol("NULL");

   public static final List measureItems(Object lowerBound, int start, int end, ArrayList items, Cache indices, int direction, int delta, int alignment, boolean reverseLayout, Function1 getItem) {
      // A null lowerBound, no items or an empty index cache all return EmptyList.
      if (lowerBound != null && !items.isEmpty()) {
         int indexCount = indices.size;
         if (indexCount != 0) {
            Cache visible;
            if (end - start >= 0 && indexCount != 0) {
               IntRange range = RangesKt.until(0, indexCount);
               int position = range.getFirst();
               int last = range.getLast();
               int lastOffsetAtEdge = -1;
               if (position <= last) {
                  // Scans indices from the front while each value is at most start; e.g. [2, 5, 9]
                  // with start 6 stops at 9 and keeps 5, while a first value above start leaves
                  // none.
                  for (; indices.get(position) <= start; position++) {
                     lastOffsetAtEdge = indices.get(position);
                     if (position == last) {
                        break;
                     }
                  }
               }
               if (lastOffsetAtEdge == -1) {
                  visible = DefaultIndices.EMPTY;
               } else {
                  Cache emptyIndices = DefaultIndices.EMPTY;
                  visible = new Cache(1);
                  visible.add(lastOffsetAtEdge);
               }
            } else {
               visible = DefaultIndices.EMPTY;
            }
            ArrayList result = new ArrayList<>();
            // Collects the items whose index appears anywhere in the cache, in items order, before
            // any are removed.
            ArrayList matching = new ArrayList<>(items.size());
            int itemCount = items.size();
            for (int i = 0; i < itemCount; i++) {
               Object item = items.get(i);
               int itemIndex = ((LayoutItem) item).getIndex();
               int[] values = indices.values;
               int valueCount = indices.size;
               for (int j = 0; j < valueCount; j++) {
                  if (values[j] == itemIndex) {
                     matching.add(item);
                     break;
                  }
               }
            }
            int[] visibleValues = visible.values;
            int visibleCount = visible.size;
            for (int i = 0; i < visibleCount; i++) {
               int itemIndex = visibleValues[i];
               int listSize = items.size();
               int position = 0;
               int cursor = 0;
               while (true) {
                  if (cursor >= listSize) {
                     position = -1;
                     break;
                  }
                  Object candidate = items.get(cursor);
                  cursor++;
                  if (((LayoutItem) candidate).getIndex() == itemIndex) {
                     break;
                  }
                  position++;
               }
               LayoutItem item;
               if (position == -1) {
                  item = (LayoutItem) getItem.invoke(itemIndex);
               } else {
                  // A found item is removed from the caller's items list, and a missing one is
                  // built through getItem.
                  item = (LayoutItem) items.remove(position);
               }
               int mainAxisSize = ItemMeasure.mainAxisSize(item, reverseLayout);
               int previousOffset;
               if (position == -1) {
                  previousOffset = Integer.MIN_VALUE;
               } else {
                  long offset = item.getOffset(0);
                  // reverseLayout reads the low half of the packed offset and otherwise the high
                  // half; a newly built item has no previous offset.
                  previousOffset = (int) (reverseLayout ? offset & 0xffffffffL : offset >> 32);
               }
               int matchingSize = matching.size();
               int matchingIndex = 0;
               Object next;
               while (true) {
                  if (matchingIndex >= matchingSize) {
                     next = null;
                     break;
                  }
                  next = matching.get(matchingIndex);
                  if (((LayoutItem) next).getIndex() != itemIndex) {
                     break;
                  }
                  matchingIndex++;
               }
               LayoutItem nextItem = (LayoutItem) next;
               int nextOffset;
               if (nextItem != null) {
                  long offset = nextItem.getOffset(0);
                  nextOffset = (int) (reverseLayout ? offset & 0xffffffffL : offset >> 32);
               } else {
                  nextOffset = Integer.MIN_VALUE;
               }
               int mainAxisOffset;
               if (previousOffset == Integer.MIN_VALUE) {
                  // Starts at -direction, raised to the previous offset, then capped so the item
                  // ends before the next item; e.g. direction 20, previous 10, next 30 and size 40
                  // give min(10, -10) = -10.
                  mainAxisOffset = -direction;
               } else {
                  mainAxisOffset = Math.max(-direction, previousOffset);
               }
               if (nextOffset != Integer.MIN_VALUE) {
                  mainAxisOffset = Math.min(mainAxisOffset, nextOffset - mainAxisSize);
               }
               item.reset();
               item.position(mainAxisOffset, 0, delta, alignment);
               result.add(item);
            }
            return result;
         }
      }
      return EmptyList.INSTANCE;
   }

   public static final int computeShift(int value, int slot) {
      // Shifts by (slot % 10) * 3 + 1, so slots 0 to 9 give shifts 1 to 28 and slot 12 acts like
      // 2; value 1 at slot 2 gives 128.
      return value << slot % 10 * 3 + 1;
   }

   public static final boolean isKeyCode(int keyCode, KeyEvent event) {
      // Compares the high 32 bits of the event's packed key with keyCode.
      return (int) (KeyEventUtils.getKey(event) >> 32) == keyCode;
   }

   public static final ComposableLambda rememberItemState(int key, Function block, Composer composer) {
      Object value = composer.rememberedValue();
      if (value == Composer.Companion.getEmpty()) {
         value = new ComposableLambdaImpl(key, true, block);
         composer.updateRememberedValue(value);
      }
      ComposableLambdaImpl lambda = (ComposableLambdaImpl) value;
      // A block that is not equal replaces the stored one; tracked lambdas then invalidate the
      // single subscription and each listed one, clearing both so none is invalidated twice.
      if (!lambda.block.equals(block)) {
         lambda.block = block;
         if (lambda.tracked) {
            RecomposeScopeImpl subscription = lambda.scope;
            if (subscription != null) {
               RecomposeScopeOwner owner = subscription.owner;
               if (owner != null) {
                  owner.invalidate(subscription, null);
               }
               lambda.scope = null;
            }
            ArrayList subscriptions = lambda.scopes;
            if (subscriptions != null) {
               int size = subscriptions.size();
               for (int i = 0; i < size; i++) {
                  RecomposeScopeImpl entry = (RecomposeScopeImpl) subscriptions.get(i);
                  RecomposeScopeOwner owner = entry.owner;
                  if (owner != null) {
                     owner.invalidate(entry, null);
                  }
               }
               subscriptions.clear();
            }
         }
      }
      return lambda;
   }
}
