/*
 * Wraps three suspend actions behind one callable, chosen by kind. Kinds 0 and 1 animate a
 * ScrollAnimations value to the stored value. Any other kind forwards a scroll amount to the
 * offset action in a ScrollTarget's node config and returns the part it consumed.
 */
package unnamed

class ValueCollectorLambda private constructor(
    private val kind: Byte,
    private val owner: Any,
    private val value: Float
) : suspend (Any?) -> Any {

    constructor(animations: ScrollAnimations, value: Float, kind: Byte) : this(kind, animations, value)

    /**
     * The ScrollTarget form always takes the forwarding branch, and value goes unused.
     */
    constructor(target: ScrollTarget) : this(2.toByte(), target, 0f)

    override suspend fun invoke(arg: Any?): Any {
        when (kind.toInt()) {
            0 -> {
                val animations = owner as ScrollAnimations
                // With no second animation nothing runs and Unit is returned; kind 1 does the same
                // with the first animation.
                val animation = animations.secondAnimation ?: return Unit
                // The fallback spec replaces the configured spec whenever useFallbackSpec is set.
                animation.animateTo(
                    value,
                    if (!animations.useFallbackSpec) animations.spec else AnimationDefaults.fallbackSpec
                )
                return Unit
            }

            1 -> {
                val animations = owner as ScrollAnimations
                val animation = animations.firstAnimation ?: return Unit
                animation.animateTo(
                    value,
                    if (!animations.useFallbackSpec) animations.spec else AnimationDefaults.fallbackSpec
                )
                return Unit
            }

            else -> {
                val target = owner as ScrollTarget
                val amount = (arg as Number).toFloat()
                @Suppress("UNCHECKED_CAST")
                val action = target.node.config.values.getOrNull(ActionKeys.offsetAction) as (suspend (PackedOffset) -> PackedOffset)?
                    ?: throw Errors.illegalStateException("Required value was null.")
                target.node.config.require(PropertyKeys.scrollProperty)
                // The amount travels in the low 32 bits of the packed offset; the high half stays zero.
                val result = action(PackedOffset(amount.toRawBits().toLong() and 0xffffffffL))
                // Only the low 32 bits of the action's result are read back as the float returned
                // to the caller.
                return Float.fromBits((result.packed and 0xffffffffL).toInt())
            }
        }
    }
}
