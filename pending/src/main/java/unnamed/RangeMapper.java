/*
 * Converts packed (x, y) positions between the coordinate spaces of two draw scopes and queries a
 * text layout with them. Each long stores the x float's bits in its upper 32 bits and the y
 * float's bits in its lower 32. Mapping happens only when both scopes are set and active;
 * otherwise positions pass through unchanged.
 */
package unnamed;

public final class RangeMapper {
    /**
     * Starts null from the constructor and must be set before any mapping or bounds resolution
     * takes effect.
     */
    public DrawScope primary;
    public final TextLayout scale;
    public DrawScope secondary;

    public RangeMapper(TextLayout textLayout, DrawScope drawScope) {
        this.scale = textLayout;
        this.primary = null;
        this.secondary = drawScope;
    }

    /**
     * Clamps x and y independently to bounds resolved through the two scopes.
     */
    public final long clamp(long j) {
        DrawScope drawScope = this.primary;
        Offset2 zero = Offset2.ZERO;
        // With no primary scope, or when bounds cannot be resolved, the ZERO bounds are used.
        if (drawScope != null) {
            Offset2 clipBucket;
            if (drawScope.isActive()) {
                DrawScope drawScope2 = this.secondary;
                if (drawScope2 != null) {
                    clipBucket = drawScope2.resolveBounds(drawScope, true);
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
        if (!(intBitsToFloat < zero.minX)) {
            if (Float.intBitsToFloat((int) (j >> 32)) > zero.maxX) {
                intBitsToFloat = zero.maxX;
            } else {
                intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
            }
        } else {
            intBitsToFloat = zero.minX;
        }
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        if (!(intBitsToFloat2 < zero.minY)) {
            if (Float.intBitsToFloat((int) (j & 4294967295L)) > zero.maxY) {
                intBitsToFloat2 = zero.maxY;
            } else {
                intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
            }
        } else {
            intBitsToFloat2 = zero.minY;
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
        DrawScope activePrimary;
        DrawScope drawScope = this.primary;
        if (drawScope != null) {
            if (drawScope.isActive()) {
                activePrimary = drawScope;
            } else {
                activePrimary = null;
            }
            if (activePrimary != null) {
                DrawScope drawScope2 = this.secondary;
                if (drawScope2 != null) {
                    DrawScope activeSecondary = null;
                    if (drawScope2.isActive()) {
                        activeSecondary = drawScope2;
                    }
                    if (activeSecondary != null) {
                        // Maps the value from the primary space into the secondary one, the
                        // reverse of `toLocal`.
                        return activeSecondary.mapValue(activePrimary, j);
                    }
                }
            }
        }
        return j;
    }

    public final long toLocal(long j) {
        DrawScope activeSecondary;
        DrawScope activePrimary;
        DrawScope drawScope = this.primary;
        if (drawScope != null) {
            if (drawScope.isActive()) {
                activePrimary = drawScope;
            } else {
                activePrimary = null;
            }
            if (activePrimary != null) {
                DrawScope drawScope2 = this.secondary;
                if (drawScope2 != null) {
                    if (drawScope2.isActive()) {
                        activeSecondary = drawScope2;
                    } else {
                        activeSecondary = null;
                    }
                    if (activeSecondary != null) {
                        // Maps from the secondary space into the primary one.
                        return activePrimary.mapValue(activeSecondary, j);
                    }
                }
            }
        }
        return j;
    }
}
