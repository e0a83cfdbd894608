/*
 * Adapts two kinds of scroll source to the Curve interface, with the mode byte choosing which one
 * `source` is cast to: mode 0 uses a LayoutInfoHolder and every other value uses LazyItems.
 * `apply` always forwards to the wrapped curve. The other methods read offsets, sizes and the
 * first index from the source, or scroll it. The mode must agree with the actual source type, or
 * each cast fails at runtime.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
public final class DelegatingCurve implements Curve {
    public final byte mode;
    public final CurveSource source;
    public final Curve delegate;

    /**
     * The mode is fixed at construction and decides how every later call casts `source`.
     */
    public DelegatingCurve(Curve curve, CurveSource curveSource, byte b) {
        this.mode = b;
        this.source = curveSource;
        this.delegate = curve;
    }

    @Override // unnamed.Curve
    public final float apply(float f) {
        // Both branches forward unchanged, so the mode has no effect on `apply`.
        switch (this.mode) {
            case 0:
                return this.delegate.apply(f);
            default:
                return this.delegate.apply(f);
        }
    }

    /**
     * Returns the pixel offset of item `i`, measured one of two ways depending on the mode.
     */
    public final int getOffset(int i) {
        switch (this.mode) {
            case 0: {
                LayoutInfoHolder holder = (LayoutInfoHolder) this.source;
                ListLayoutState layoutState = holder.getLayoutState();
                // With nothing laid out there is no element to read and no average to estimate
                // from, so the offset is zero.
                if (layoutState.items.isEmpty()) {
                    return 0;
                }
                int mainSize = holder.getMainSize();
                // Within the range the offset is read from the laid-out element itself; outside
                // it, it is estimated.
                if (i < getFirstIndex() || mainSize < i) {
                    // Outside the laid-out range: estimate from the average item size
                    int averageSize = ItemSizes.averageSize(layoutState);
                    // Example: i=12, main size 4, average 50, cross size 20 gives (12-4)*50-20 =
                    // 380.
                    return (i - holder.getMainSize()) * averageSize - holder.getCrossSize();
                }
                List items = layoutState.items;
                int size = items.size();
                RenderElement renderElement = null;
                // Linear scan for the element whose index equals `i`; the first match wins.
                for (int index = 0; index < size; index++) {
                    RenderElement candidate = (RenderElement) items.get(index);
                    if (candidate.index == i) {
                        renderElement = candidate;
                        break;
                    }
                }
                if (renderElement != null) {
                    return renderElement.offset;
                }
                // An index in range that has no laid-out element falls back to zero.
                return 0;
            }
            default: {
                LazyItems lazyItems = (LazyItems) this.source;
                // Example: item size 100, i=5, first item 2, scroll offset 0.5 gives 3*100 -
                // 0.5*100 = 250 as the raw distance.
                int firstItem = i - lazyItems.getFirstItem();
                int rounded = DashboardContent.roundFloatToInt(lazyItems.getItemSize() * firstItem - lazyItems.getScrollOffset() * lazyItems.getItemSize() + 0.0f);
                // The anchor is added before clamping and subtracted after, so the result stays
                // relative to the anchor while the bounds apply to the absolute position.
                return (int) (RangesKt.coerceIn(ScrollOffsets.anchorOffset(lazyItems) + rounded, lazyItems.minOffset, lazyItems.maxOffset) - ScrollOffsets.anchorOffset(lazyItems));
            }
        }
    }

    public final int getWidth() {
        switch (this.mode) {
            case 0:
                return ((LayoutInfoHolder) this.source).getMainSize();
            default:
                return ((LazyItems) this.source).width;
        }
    }

    public final int getHeight() {
        switch (this.mode) {
            case 0:
                return ((LayoutInfoHolder) this.source).getCrossSize();
            default:
                return ((LazyItems) this.source).height;
        }
    }

    public final int getFirstIndex() {
        switch (this.mode) {
            case 0: {
                // Mode 0 returns 0 when no items are laid out; the other branch takes the first
                // visible item directly.
                RenderElement renderElement = (RenderElement) CollectionsKt.firstOrNull(((LayoutInfoHolder) this.source).getLayoutState().items);
                if (renderElement != null) {
                    return renderElement.index;
                }
                return 0;
            }
            default:
                return ((ItemInfo) CollectionsKt.first((List) ((LazyItems) this.source).getLayoutInfo().visibleItems)).index;
        }
    }

    public final void setPosition(int i) {
        switch (this.mode) {
            case 0:
                ((LayoutInfoHolder) this.source).scrollTo(i);
                return;
            default:
                LazyItems lazyItems = (LazyItems) this.source;
                float itemSize = lazyItems.getItemSize();
                // The guard avoids 0/0, which would produce NaN; in every case the fraction passed
                // is zero.
                lazyItems.scrollToItem(i, itemSize != 0.0f ? 0.0f / itemSize : 0.0f, true);
                return;
        }
    }
}
