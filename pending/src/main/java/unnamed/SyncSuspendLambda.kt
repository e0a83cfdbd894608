/*
 * A resumable coroutine body whose behavior is chosen by kind, with its captured values held in
 * shared untyped fields that each constructor fills differently. f builds a fresh instance with r,
 * bound to the completion, and runs it with t. t uses started to tell the first entry from a
 * resumption after a suspension. It returns COROUTINE_SUSPENDED whenever the awaited call does.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
// Holds two coroutine bodies; kind 0 tracks a gesture, kind 1 resolves a text size.
class SyncSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Set before each suspending call, so that the resumed t skips the setup and takes the result.
     */
    @JvmField
    var started: Boolean = false

    @JvmField
    val kind: Byte

    @JvmField
    val subject: Any?

    @JvmField
    val owner: Any?

    @JvmField
    val state: Any?

    @JvmField
    val position: Long

    @JvmField
    val extra: Any?

    @JvmField
    var argument: Any? = null

    /**
     * Stores the resolver in argument rather than a dedicated field, so argument must still hold
     * it when t runs for kind 1.
     */
    constructor(
        resolver: SizeResolver,
        text: String,
        position: Long,
        previousSize: PackedSize,
        measureState: TextMeasureState,
        density: DensityScale,
        completion: Continuation<Any?>,
    ) : super(2, completion) {
        kind = 1
        argument = resolver
        subject = text
        this.position = position
        owner = previousSize
        state = measureState
        extra = density
    }

    /**
     * argument is left null here; r fills it with the input scope for the copy it returns.
     */
    constructor(
        tracker: GestureTracker,
        source: SelectionSource,
        anchor: Anchor,
        position: Long,
        callback: Callback,
        completion: Continuation<Any?>,
    ) : super(2, completion) {
        kind = 0
        subject = tracker
        owner = source
        state = anchor
        this.position = position
        extra = callback
    }

    override fun f(input: Any?, completion: Any?): Any? {
        return when (kind.toInt()) {
            0 -> (r(completion as Continuation<Any?>, input as InputScope) as SyncSuspendLambda).t(Unit)
            else -> (r(completion as Continuation<Any?>, input as CoroutineScope) as SyncSuspendLambda).t(Unit)
        }
    }

    /**
     * Kind 0 copies set argument to the passed value. Kind 1 copies ignore the value and carry the
     * resolver over from argument.
     */
    override fun r(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return when (kind.toInt()) {
            0 -> {
                val copy = SyncSuspendLambda(
                    subject as GestureTracker,
                    owner as SelectionSource,
                    state as Anchor,
                    position,
                    extra as Callback,
                    completion,
                )
                copy.argument = value
                copy
            }
            else -> SyncSuspendLambda(
                argument as SizeResolver,
                subject as String,
                position,
                owner as PackedSize,
                state as TextMeasureState,
                extra as DensityScale,
                completion,
            )
        }
    }

    override fun t(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val anchor = state as Anchor
                val source = owner as SelectionSource
                val tracker = subject as GestureTracker
                val scope = argument as InputScope?
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    tracker.startValue = source.positionFor(anchor, position)
                    val onUpdate = UpdateHandler(source, tracker, extra as Callback, scope)
                    val onFinish = FinishHandler(source, tracker, anchor, 7.toByte())
                    // argument is cleared only after the update handler has captured the scope.
                    // started is set before track, so a suspension resumes into the first branch.
                    argument = null
                    started = true
                    // On resumption after a suspension the result is not used and the body returns
                    // Unit.
                    if (tracker.track(onUpdate, onFinish, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            else -> {
                val density = extra as DensityScale
                val text = subject as String
                val measureState = state as TextMeasureState
                val measured: Any?
                if (started) {
                    ResultChecks.throwOnFailure(result)
                    measured = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val resolver = argument as SizeResolver
                    started = true
                    val textResolver = resolver as TextSizeResolver
                    // Nothing is measured for empty text or an unspecified position; measured is
                    // then null and no state changes.
                    measured = if (text.length != 0 && !PackedSize.isUnspecified(position)) {
                        val task = MeasureTask(position, null, textResolver, text)
                        Launcher.withContext(textResolver.dispatcher, ResolveOnDispatcher(textResolver, task, null), this)
                    } else {
                        null
                    }
                    if (measured === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val size = measured as PackedSize?
                if (size != null) {
                    // Width and height are packed into the high and low 32 bits.
                    val packed = size.packed
                    // For example, a packed value with 10 in the high half and 20 in the low half
                    // scales 10 and 20 separately through the density and repacks them.
                    val scaled = Sizes.pack(
                        density.scale((packed shr 32).toInt()),
                        density.scale((packed and 0xffffffffL).toInt()),
                    )
                    // The new size is stored only if it differs from the previous size and the
                    // measure state still holds the same text and the very same density object. A
                    // result for outdated input is dropped.
                    if (!PackedSize.equalsBoxed(scaled, owner as PackedSize) &&
                        measureState.current().params.text == text &&
                        density === measureState.density
                    ) {
                        measureState.holder.set(TextMeasureState.withSize(measureState.current().params, scaled))
                        measureState.lastSize = PackedSize(scaled)
                    }
                }
                return Unit
            }
        }
    }
}
