/*
 * Drives a stepped scroll toward a target item index and reports cursor geometry for text
 * selection, plus a few small helpers. animateFling animates a bounded distance on each pass,
 * handing shared refs (resume flag, pass count, animation state) to ScrollStepBlock. Once the item
 * can be reached it leaves the loop through a thrown AnimationException, which triggers one final
 * animation and then setPosition. isInRange decides up front whether that shortcut applies at
 * once. updateSelection converts a cursor rectangle into root coordinates by packing float pairs
 * into longs, then notifies the handle's callback.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.max

import kotlin.jvm.internal.Ref
suspend fun DelegatingCurve.animateFling(
    index: Int,
    initialVelocity: Int,
    scrollPortal: Density
) {
    val density = scrollPortal
    val cont = this

    // A negative index is reported through Errors.illegalArgument before any measuring or
    // animating starts.
    if (!(index >= 0)) {
        Errors.illegalArgument("Index should be non-negative")
    }

    try {
        // The three thresholds are converted from dp to pixels once per call, and every pass of
        // the loop reuses them.
        val maxScrollVelocity = density.dpToPx(2500f)
        val minScrollVelocity = density.dpToPx(1500f)
        val maxXFadeVelocity = density.dpToPx(50f)

        val resumeExec = BooleanRef()
        resumeExec.element = true

        val anim = ObjectRef<Any?>()
        anim.element = AnimationUtils.AnimationState(0.0f, 0.0f)

        // The target is already laid out: skip the stepping loop and animate straight to it
        if (isInRange(cont, index)) {
            throw AnimationException(cont.getOffset(index), anim.element as ScrollAnimationState)
        }

        // True when the target lies after the first visible item; it fixes the sign of every step,
        // positive in that case and negative otherwise.
        val reverse = index > (cont.source as DataSource).firstVisibleIndex()
        val iters = Ref.IntRef()
        iters.element = 1

        // Each pass reads the list size and offset again, so steps follow the items as they are
        // laid out; resumeExec is shared only with the step block, and an AnimationException also
        // ends the loop.
        while (resumeExec.element) {
            val listSize: Int
            // Mode 0 reads the count from the DataSource layout info; any other mode asks the
            // LazyItems source.
            when (cont.mode) {
                0 -> {
                    listSize = (cont.source as DataSource).layoutInfo().totalItemsCount
                }
                else -> {
                    listSize = (cont.source as LazyItems).itemCount()
                }
            }

            // An empty list ends the fling with no final animation and no setPosition.
            if (listSize <= 0) {
                break
            }

            val offset = cont.getOffset(index)
            var animTime: Float
            // Short distances move by at least maxXFadeVelocity and long ones are capped: with a
            // cap of 5000 px and a floor of 100 px, an offset of 30 gives 100 and an offset of
            // 8000 gives 5000, both negated when reverse is false.
            if (abs(offset) < maxScrollVelocity) {
                animTime = max(abs(offset.toFloat()), maxXFadeVelocity)
                if (!reverse) {
                    animTime = -animTime
                }
            } else {
                animTime = if (reverse) {
                    maxScrollVelocity
                } else {
                    -maxScrollVelocity
                }
            }

            val nextState = AnimationUtils.copyState(anim.element as ScrollAnimationState, 0.0f, 0.0f)
            anim.element = nextState
            val step = ScrollStepBlock(
                cont,
                index,
                animTime,
                Ref.FloatRef(),
                resumeExec,
                reverse,
                minScrollVelocity,
                iters,
                initialVelocity,
                anim
            )

            // sequentialAnimation is true when the state still holds a non-zero value.
            nextState.animateTo(
                animTime,
                sequentialAnimation = ((anim.element as ScrollAnimationState).value as Number).toFloat() != 0.0f,
                block = step
            )
            // The pass count is shared by reference with the step block, so it sees the number of
            // the current pass.
            iters.element++
        }
    } catch (e: AnimationException) {
        // Finish with a single animation towards the found item, then pin the position
        val finalState = AnimationUtils.copyState(e.animationState, 0.0f, 0.0f)
        // The target is the item offset captured when the exception was thrown.
        val target = e.offset.toFloat()
        finalState.animateTo(
            target,
            sequentialAnimation = (finalState.value as Number).toFloat() != 0.0f,
            block = ScrollCallback(target, Ref.FloatRef(), cont, 1)
        )
        // The position is set to the index only after the final animation has returned.
        cont.setPosition(index)
    }
}

fun isPastLimit(hflip: Boolean, curve: DelegatingCurve, i: Int): Boolean {
    // Without hflip the limit is passed when the first index is below i, or equal with negative
    // height; with hflip the comparisons reverse, so first=5, i=5, height=-3 gives true unflipped
    // and false flipped.
    return if (!hflip) curve.getFirstIndex() < i || (curve.getFirstIndex() == i && curve.getHeight() < 0) else curve.getFirstIndex() > i || (curve.getFirstIndex() == i && curve.getHeight() > 0)
}

fun isInRange(curve: DelegatingCurve, i: Int): Boolean {
    val first = curve.getFirstIndex()
    // The check is inclusive at both ends: first=3 and width=7 accept 3 through 7.
    return i <= curve.getWidth() && first <= i
}

fun Modifier.withListener(callback: Callback): Modifier {
    // then appends the wrapper after the modifiers already in the chain.
    return this.then(CallbackWrapper(callback))
}

fun updateSelection(
    selectionState: SelectionState,
    context: SelectionContext,
    layout: TextLayout,
    coordinates: DrawScope,
    handle: SelectionHandle,
    enabled: Boolean,
    offsetMapping: OffsetMapping
) {
    if (enabled) {
        // The selection start is mapped into transformed text, because the layout was measured on
        // that text.
        var transformedStartOffset = offsetMapping.originalToTransformed(TextRange.getStart(selectionState.selection))
        ColorUtils.text
        // Past the end of the text the cursor sits behind the last character; empty text gets a one-pixel-wide line
        val cursorRect2 = if (transformedStartOffset < layout.layoutInput.annotatedText.text.length) {
            layout.cursorRect(transformedStartOffset)
        } else if (transformedStartOffset != 0) {
            transformedStartOffset--
            layout.cursorRect(transformedStartOffset)
        } else {
            val layoutSize = ColorUtils.computeLayoutSize(
                context.paragraph as Paragraph,
                context.density as Density,
                context.dimension as Dimension,
                context.layoutDirection as LayoutDirection
            )
            val packedSize = PackedSize(layoutSize)
            // The height comes from the low 32 bits of the packed layout size, read as an integer.
            Offset2(0.0f, 0.0f, 1.0f, (packedSize.packedValue and 0xFFFFFFFF).toInt().toFloat())
        }
        // Left and top are packed as raw float bits, left high and top low; toRootOffset takes and
        // returns that format, and the result is unpacked the same way.
        val rootOffset = coordinates.toRootOffset((cursorRect2.left.toRawBits().toLong() shl 32) or (cursorRect2.top.toRawBits().toLong() and 0xFFFFFFFF))
        val x = Float.fromBits((rootOffset shr 32).toInt())
        val y = Float.fromBits((rootOffset and 0xFFFFFFFF).toInt())
        val topLeft =
            (((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFF)))
        val width = cursorRect2.right - cursorRect2.left
        val top = cursorRect2.top
        // Width goes in the high bits and height in the low bits, as with topLeft, so the
        // rectangle has the cursor's own size at the root position.
        val trackedEntries = ((width.toRawBits().toLong()) shl 32) or
                ((cursorRect2.bottom - top).toRawBits().toLong() and 0xFFFFFFFF)
        val rect = RectFactory.fromOffsetAndSize(topLeft, trackedEntries)
        // Only a handle that is still its owner's current one is notified, so a handle that has
        // been replaced reports nothing.
        if (handle.owner.current.get() == handle) {
            handle.callback.onRectChanged(rect)
        }
    }
}

fun unwrapResult(o: Any?): Any? {
    // A failure wrapper is rebuilt from its cause; every other value, null included, passes
    // through unchanged.
    return if (o is FailureResult) ResultChecks.createFailure(o.cause) else o
}
