/*
 * Moves a seek position toward a target in rounds. Each round reads the live animation value,
 * measures how far it is from the target held in durationRef, and then either takes a
 * threshold-sized step with a tween or dispatches the whole remainder. A round ends with
 * SeekController.awaitSync, whose Boolean result decides whether another round runs; a
 * SeekStepAction callback can also request one through the shared again box.
 */
package unnamed

/**
 * Steps the animation held in [positionRef] toward the target in [durationRef]. While the remaining
 * distance is at least [threshold] it moves by [threshold] and animates toward the target, otherwise
 * it dispatches the remaining delta; after each round it waits on [controller].
 */
class SeekSyncLoop(
    private val controller: SeekController,
    private val positionRef: ObjectBox,
    private val durationRef: LongBox,
    private val speedRef: ObjectBox,
    private val threshold: Float,
    private val stepSize: Float,
) {

    suspend operator fun invoke(scope: SeekScope) {
        // A box rather than a plain local, so the SeekStepAction built below can request another
        // round.
        val again = BooleanBox()
        again.value = true
        while (again.value) {
            again.value = false

            val value = (positionRef.value as SeekAnimation).valueState.value
            val timeline = controller.timeline
            val start = timeline.positionOf(value)
            val current = timeline.offsetBetween(durationRef.value, start)
            val speed = timeline.distance(current)

            // The negated comparison sends a NaN distance down the stepping branch too.
            if (!(speed < threshold)) {
                val target = timeline.scale(threshold, timeline.direction(current))
                val dispatcher = scope.dispatcher
                timeline.consume(dispatcher.dispatch(dispatcher.target, timeline.toDelta(target), 1))
                val offset = timeline.advance(start, target)
                positionRef.value = (positionRef.value as SeekAnimation).copyWith(timeline.toValue(offset))
                // Tween length comes from the distance still left after the step: 30 left with
                // stepSize 2 gives 15, and the result is capped at 100.
                var percent = MathHelpers.roundToInt(
                    timeline.distance(timeline.offsetBetween(durationRef.value, offset)) / stepSize
                )
                if (percent > 100) {
                    percent = 100
                }

                val animation = positionRef.value as SeekAnimation
                val destination = durationRef.value
                val onStepEnd = SeekStepAction(controller, speedRef, durationRef, again, 7)
                val reached = LongBox()
                reached.value = offset
                SeekAnimations.animateTo(
                    animation,
                    timeline.toValue(destination),
                    AnimationSpecs.tween(percent, easing = EasingCurves.seekEasing),
                    true,
                    SeekStepAction(controller, reached, scope, onStepEnd, 6)
                )
                if (!again.value) {
                    // The sync wait shrinks by the tween length, so percent 15 waits 35.
                    again.value = SeekController.awaitSync(
                        controller, speedRef, durationRef, positionRef, 50L - percent
                    ) as Boolean
                }
                continue
            }

            val dispatcher = scope.dispatcher
            // Within threshold, the full remaining offset is dispatched at once and the plain wait
            // of 50 follows.
            timeline.consume(dispatcher.dispatch(dispatcher.target, timeline.toDelta(current), 1))
            again.value = SeekController.awaitSync(controller, speedRef, durationRef, positionRef, 50L) as Boolean
        }
    }
}
