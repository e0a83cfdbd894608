/*
 * Converts packed (x, y) positions between the coordinate spaces of two layouts and queries a
 * text layout with them. Each long stores the x float's bits in its upper 32 bits and the y
 * float's bits in its lower 32. Mapping happens only when both coordinates are set and attached;
 * otherwise positions pass through unchanged.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class RangeMapper {
    /**
     * Starts null from the constructor and must be set before any mapping or bounds resolution
     * takes effect.
     */
    public LayoutCoordinates primary;
    public final TextLayout scale;
    public LayoutCoordinates secondary;

    public RangeMapper(TextLayout textLayout, LayoutCoordinates drawScope) {
        this.scale = textLayout;
        this.primary = null;
        this.secondary = drawScope;
    }

    /**
     * Clamps x and y independently to bounds resolved through the two coordinates.
     */
    public final long clamp(long j) {
        LayoutCoordinates drawScope = this.primary;
        Rect zero = Rect.Zero;
        // With no primary coordinates, or when bounds cannot be resolved, the zero bounds are used.
        if (drawScope != null) {
            Rect clipBucket;
            if (drawScope.isAttached()) {
                LayoutCoordinates drawScope2 = this.secondary;
                if (drawScope2 != null) {
                    clipBucket = drawScope2.localBoundingBoxOf(drawScope, true);
                } else {
                    clipBucket = null;
                }
            } else {
                clipBucket = zero;
            }
            if (clipBucket != null) {
                zero = clipBucket;
            }
        }
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        // Example: x=150 with bounds 0..100 becomes 100, and x=-5 becomes 0.
        if (!(intBitsToFloat < zero.getLeft())) {
            if (Float.intBitsToFloat((int) (j >> 32)) > zero.getRight()) {
                intBitsToFloat = zero.getRight();
            } else {
                intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
            }
        } else {
            intBitsToFloat = zero.getLeft();
        }
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        if (!(intBitsToFloat2 < zero.getTop())) {
            if (Float.intBitsToFloat((int) (j & 4294967295L)) > zero.getBottom()) {
                intBitsToFloat2 = zero.getBottom();
            } else {
                intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
            }
        } else {
            intBitsToFloat2 = zero.getTop();
        }
        // Re-packs the clamped x into the upper half and y into the lower half. The mask stops the
        // sign bits of y from overwriting x.
        return ((long) Float.floatToRawIntBits(intBitsToFloat) << 32) | (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L);
    }

    public final int getIndex(long j, boolean z) {
        if (z) {
            j = clamp(j);
        }
        // The position is converted into the layout's local space before the text layout is asked
        // for an index.
        long local = toLocal(j);
        return this.scale.lineLayout.indexForOffset(local);
    }

    /**
     * True only when the clamped local point falls horizontally within its line's start and end,
     * both ends inclusive.
     */
    public final boolean isInRange(long j) {
        long local = toLocal(clamp(j));
        int lineForY = this.scale.lineLayout.lineForY(Float.intBitsToFloat((int) (local & 4294967295L)));
        if (Float.intBitsToFloat((int) (local >> 32)) >= this.scale.getLineStart(lineForY)) {
            if (Float.intBitsToFloat((int) (local >> 32)) <= this.scale.getLineEnd(lineForY)) {
                return true;
            }
        }
        return false;
    }

    public final long toGlobal(long j) {
        LayoutCoordinates activePrimary;
        LayoutCoordinates drawScope = this.primary;
        if (drawScope != null) {
            if (drawScope.isAttached()) {
                activePrimary = drawScope;
            } else {
                activePrimary = null;
            }
            if (activePrimary != null) {
                LayoutCoordinates drawScope2 = this.secondary;
                if (drawScope2 != null) {
                    LayoutCoordinates activeSecondary = null;
                    if (drawScope2.isAttached()) {
                        activeSecondary = drawScope2;
                    }
                    if (activeSecondary != null) {
                        // Maps the value from the primary space into the secondary one, the
                        // reverse of `toLocal`.
                        return activeSecondary.localPositionOf(activePrimary, j);
                    }
                }
            }
        }
        return j;
    }

    public final long toLocal(long j) {
        LayoutCoordinates activeSecondary;
        LayoutCoordinates activePrimary;
        LayoutCoordinates drawScope = this.primary;
        if (drawScope != null) {
            if (drawScope.isAttached()) {
                activePrimary = drawScope;
            } else {
                activePrimary = null;
            }
            if (activePrimary != null) {
                LayoutCoordinates drawScope2 = this.secondary;
                if (drawScope2 != null) {
                    if (drawScope2.isAttached()) {
                        activeSecondary = drawScope2;
                    } else {
                        activeSecondary = null;
                    }
                    if (activeSecondary != null) {
                        // Maps from the secondary space into the primary one.
                        return activePrimary.localPositionOf(activeSecondary, j);
                    }
                }
            }
        }
        return j;
    }
}
