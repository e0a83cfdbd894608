/*
 * Runs a fling through the snap handler, then clears a near-zero page offset left behind, and
 * returns the fling's result unchanged.
 */
package unnamed

import kotlin.math.abs

class SliderValueUpdater(
    val dragHandler: SnapFling,
    val sliderState: PagedState
) : FlingHandler {
    override suspend fun updateSliderValue(scope: FlingScope, amount: Float): Float {
        // The callback gets this updater and the same scope, and the value this fling reports is
        // what the method returns at the end.
        val snapped = (dragHandler.fling(scope, amount, FlingCallback(this, scope, 21.toByte())) as Number).toFloat()
        // A leftover fraction this small is treated as already settled and snapped onto the current index.
        if (sliderState.offsetFraction() != 0f && abs(sliderState.offsetFraction()) < 0.001) {
            val targetIndex = sliderState.currentIndex()
            if (sliderState.scrollActivity.isInProgress()) {
                // A settle task is launched in the state's own scope only when a scroll is still
                // running, before the jump below.
                JobLauncher.launch(
                    (sliderState.scopeHolder.value as ScopeHolder).scope,
                    null,
                    SettleTask(sliderState, null, 7.toByte()),
                    3
                )
            }
            sliderState.scrollTo(targetIndex, 0f, false)
        } else {
            sliderState.offsetFraction()
        }
        return snapped
    }
}
