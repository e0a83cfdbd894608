/*
 * Picks a snap point for a fling and returns its position relative to the snap spec's anchor. A
 * zero velocity picks the closest point. A velocity at least as large as the decay provider's
 * value picks the next boundary in its direction. A smaller one chooses between the two
 * neighbouring boundaries, using a tolerance from predictBoundaries. The spec's filter can replace
 * the choice with the spec's state value.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;
/**
 * A snap-based implementation of the [OffsetCalculator] interface.
 *
 * @param snapSpec A [SnapSpec] providing the anchor, the snap points and the target filter.
 * @param predictBoundaries An [Function1] mapping the distance between the neighbouring snap points to a tolerance.
 * @param decayPerFrame A [DimensionProvider] providing the velocity from which the next boundary in the direction is taken.
 */
public final class SnapOffsetCalculator implements OffsetCalculator {

    public final SnapSpec snapSpec;

    public final Function1 predictBoundaries;

    public final DimensionProvider decayPerFrame;

    public SnapOffsetCalculator(
            SnapSpec snapSpec,
            Function1 predictBoundaries,
            DimensionProvider decayPerFrame
    ) {
        this.snapSpec = snapSpec;
        this.predictBoundaries = predictBoundaries;
        this.decayPerFrame = decayPerFrame;
    }

    @Override // unnamed.OffsetCalculator
    public final float getVelocityOffset(float f, float f2) {
        return 0.0f;
    }

    @Override // unnamed.OffsetCalculator
    public final float computeTarget(float initPos) {
        SnapSpec snapSpec = this.snapSpec;
        float a = snapSpec.anchor();
        SnapPoints points = snapSpec.points();
        // Only the anchor is checked for NaN. A NaN initPos counts as not moving, because its
        // absolute value compares false against zero, so it takes the closest point.
        if (!Float.isNaN(a)) {
            boolean moving = Math.abs(initPos) > 0.0f;
            boolean forward = moving && initPos > 0.0f;

            Object target;
            if (!moving) {
                target = points.closest(a);
                target.getClass();
            } else if (Math.abs(initPos) >= Math.abs(((Number) this.decayPerFrame.invoke()).floatValue())) {
                target = points.boundary(a, forward);
                target.getClass();
            } else {
                target = points.boundary(a, false);
                target.getClass();
                float lowerPos = points.positionOf(target);

                Object upperValue = points.boundary(a, true);
                upperValue.getClass();
                float upperPos = points.positionOf(upperValue);

                // The threshold is the gap between the two neighbouring points, and
                // predictBoundaries maps it to a tolerance.
                Float threshold = Math.abs(lowerPos - upperPos);
                float tolerance = Math.abs(((Number) this.predictBoundaries.invoke(threshold)).floatValue());

                // 1 when the far side is at least the tolerance away from the anchor
                int stopInDirection = 0;
                // Example: anchor 80, lower 0, upper 100, tolerance 50. Forward checks the lower
                // side: 80 is at least 50, so the upper point is taken and the result is 20.
                // Backward checks the upper side: 20 is below 50, so the upper point is taken too.
                // With anchor 10, both directions keep the lower point and return -10.
                if (Math.abs((!forward ? upperPos : lowerPos) - a) >= tolerance) {
                    stopInDirection = 1;
                }
                if (stopInDirection == 1) {
                    if (forward) {
                        target = upperValue;
                    }
                } else {
                    if (stopInDirection != 0) {
                        Errors.noWhenBranchMatched();
                        return 0.0f;
                    }
                    if (!forward) {
                        target = upperValue;
                    }
                }
            }

            // When the filter rejects the target, the state holder's value is used instead, so the
            // offset may lead to a point other than the computed one.
            Object chosen = !((Boolean) ((Function1) snapSpec.filter).invoke(target)).booleanValue()
                    ? ((State) snapSpec.state).getValue()
                    : target;
            // Subtracting the anchor turns the result into a distance to travel, which is negative
            // when the chosen point lies before the anchor.
            return snapSpec.points().positionOf(chosen) - a;
        }
        // Reached only for a NaN anchor; the method then returns zero.
        Errors.illegalArgument("The offset provided to computeTarget must not be NaN.");
        return 0.0f;
    }
}
