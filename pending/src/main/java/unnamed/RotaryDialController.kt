/*
 * Drives a clock-style dial by turning the model's hour and minute into hand angles and animating
 * one current angle toward the selected hand. Selection 0 means the hour hand and any other value
 * means the minute hand. Animations go through a mutation coordinator, with drag rotations at
 * UserInput priority and settles at PreventUserInput. The hand angles are cached, so start() must
 * run to pick up later model changes.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.runtime.mutableStateOf
import kotlin.math.PI

class RotaryDialController(
    private val model: RotaryModel,
    val gestureState: GestureState
) : DialControl, PlaybackListener {

    // ———————————————————————— State ————————————————————————

    val offsetState = mutableStateOf(DialState(angle = 0f))
    val interacting = mutableStateOf(false)
    val hourAnimatable = FloatAnimatable()
    val minuteAnimatable = FloatAnimatable()
    val hourVelocityAnimatable = FloatAnimatable()
    val minuteVelocityAnimatable = FloatAnimatable()

    // ———————————————————————— Hand angles (radians) ————————————————————————

    private var hourAngle: Float
    private var minuteAngle: Float

    // ———————————————————————— Init ————————————————————————

    init {
        // Angles start at -π/2, so 0 points up. Hour 15 gives 15 % 12 = 3, and -π/2 + 3·π/6 = 0,
        // which points right.
        hourAngle = -PI.toFloat() / 2f + (model.hour.value() % 12) * (2f * PI.toFloat() / 12f)
        // Minute 30 gives -π/2 + 30·π/30 = π/2, which points down.
        minuteAngle = -PI.toFloat() / 2f + model.minute.value() * (2f * PI.toFloat() / 60f)
    }

    // ———————————————————————— Angle animation ————————————————————————

    private var currentAngle = Animatable(hourAngle)

    // ———————————————————————— Mutex for coalescing gesture animations ————————————————————————

    private val gestureMutex = MutationCoordinator()

    // ———————————————————————— PlaybackListener ————————————————————————

    override fun start() {
        hourAngle = -PI.toFloat() / 2f + (model.hour.value() % 12) * (2f * PI.toFloat() / 12f)
        minuteAngle = -PI.toFloat() / 2f + model.minute.value() * (2f * PI.toFloat() / 60f)
        // A fresh Animatable starts at the selected hand's angle, so the dial jumps there without
        // animating.
        currentAngle = Animatable(if (model.getSelection() == 0) hourAngle else minuteAngle)
    }

    override fun stop() {}

    override fun pause() {}

    // ———————————————————————— DialControl ————————————————————————

    override fun getCurrentHour(): Int {
        val h = model.hour.value()
        return h
    }

    override fun getSelectedValue(): Int {
        val s = model.getSelection()
        return s
    }

    override fun setSelectedValue(value: Int) {
        model.setSelection(value)
    }

    override fun isEnabled(): Boolean {
        val e = model.enabled
        return e
    }

    // ———————————————————————— State accessors ————————————————————————

    fun offsetValue(): Float {
        return offsetState.value.angle
    }

    fun hourValue(): Int {
        return model.hour.value()
    }

    fun setInteracting(interacting: Boolean) {
        this.interacting.value = interacting
    }

    fun updateSelection(value: Int) {
        // This writes model.selectedValue directly as a SelectionMode, while setSelectedValue goes
        // through model.setSelection.
        model.selectedValue.value = SelectionMode(value)
    }

    // ———————————————————————— Shortest Delta Helper ————————————————————————

    // Returns the angle equivalent to [target] that lies closest to the current animation value.
    private fun shortestDelta(target: Float): Float {
        val current = currentAngle.value
        var delta = current - target
        while (delta > PI.toFloat()) delta -= 2f * PI.toFloat()
        while (delta <= -PI.toFloat()) delta += 2f * PI.toFloat()
        // The delta is wrapped into (-π, π]. For example, with current 0.1 and target 6.2 the
        // delta is -6.1, which becomes 0.183, so the result is -0.083. That angle matches 6.2
        // after a full turn and is reached by a short backward move.
        val result = current - delta
        return result
    }

    // ———————————————————————— Animate to current value ————————————————————————

    suspend fun animateToCurrent(spec: FiniteAnimationSpec<Float>) {
        val target = if (model.getSelection() == 0) hourAngle else minuteAngle
        val dialAnim = DialAnimationBlock(this, shortestDelta(target), spec)
        gestureMutex.mutate(MutationPriority.PreventUserInput, dialAnim)
    }

    // ———————————————————————— Rotate to value ————————————————————————

    suspend fun rotateTo(angle: Float, gestureEvent: GestureEvent?, isTap: Boolean) {
        gestureState.dragging = false
        val rotateAnim = RotateAnimationBlock(this, angle, isTap, gestureEvent)
        gestureMutex.mutate(MutationPriority.UserInput, rotateAnim)
    }

    // ———————————————————————— Settle to current value ————————————————————————

    suspend fun settleAngle(spec: FiniteAnimationSpec<Float>) {
        // Nothing to do when the animation already targets the selected hand's angle
        if ((model.getSelection() == 0 && unnamed.RotaryDialController.normalizeAngle(currentAngle.targetValue) == unnamed.RotaryDialController.normalizeAngle(hourAngle)) ||
            (model.getSelection() == 1 && unnamed.RotaryDialController.normalizeAngle(currentAngle.targetValue) == unnamed.RotaryDialController.normalizeAngle(minuteAngle))
        ) {
            // Both angles are normalized to [0, 2π), so -π/2 and 3π/2 count as the same target.
            // The match uses exact float equality.
            return
        }

        // Any selection other than 0 settles on the minute hand, although the early return only
        // checks 0 and 1.
        val value = if (model.getSelection() == 0) shortestDelta(hourAngle) else shortestDelta(minuteAngle)

        val dialAnim = DialAnimationBlock(this, value, spec)
        gestureMutex.mutate(MutationPriority.PreventUserInput, dialAnim)
    }

    // ———————————————————————— Companion ————————————————————————

    companion object {
        private fun normalizeAngle(value: Float): Float {
            // Kotlin's % keeps the dividend's sign, so -π/2 stays negative until 2π is added,
            // giving 3π/2.
            var x = value.toDouble() % (2.0 * kotlin.math.PI)
            if (x < 0.0) x += 2.0 * kotlin.math.PI
            return x.toFloat()
        }
    }
}
