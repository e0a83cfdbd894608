/*
 * Collects colour-conversion tables and scalar helpers, three UI functions, a caret drawer, two
 * suspending flow searches and a lenient string formatter. The three UI functions share one
 * pattern. Each builds a dirty mask from `changed`, from fixed bits and from per-argument composer
 * checks, and composer.S decides whether the body runs. At the end each stores a lambda rebuilt
 * from the resolved arguments on the object returned by composer.endRestartGroup(). The colour helpers work on a
 * 0–100 scale, and labToArgb scales by whitePointD65.
 */
package unnamed

import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.coroutineContext
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaKt

import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.Ref
val xyzToLms: Array<FloatArray> = arrayOf(
    floatArrayOf(0.401288f, 0.650173f, -0.051461f),
    floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
    floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
)

val lmsToXyz: Array<FloatArray> = arrayOf(
    floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
    floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
    floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
)

/**
 * Reference white on the 0–100 scale that channelToLinear produces; labToArgb multiplies its
 * ratios by these components.
 */
val whitePointD65: FloatArray = floatArrayOf(95.047f, 100.0f, 108.883f)

/**
 * Each row sums to the matching whitePointD65 component divided by 100 (0.41233894 + 0.35762063 +
 * 0.18051042 = 0.95047), so equal linear inputs land on that white point; the middle row sums to
 * exactly 1.0.
 */
val srgbToXyz: Array<FloatArray> = arrayOf(
    floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
    floatArrayOf(0.2126f, 0.7152f, 0.0722f),
    floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
)

fun styledContainer(
    action: Function0<Any?>,
    content: c40,
    modifier: m52,
    extraContent: c40?,
    extraSlot: Function2<Any?, Any?, Any?>?,
    slot: Function2<Any?, Any?, Any?>,
    shape: wb3,
    firstColor: Long,
    secondColor: Long,
    thirdColor: Long,
    fourthColor: Long,
    options: kk0,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(94478519)
    // When bits 6 of `changed` are clear, composer.changedInstance(action) picks 4 or 2; e.g. changed = 0 with h
    // true gives actionDirty 4, and dirty becomes 0x184.
    val actionDirty = if ((changed and 6) == 0) {
        (if (composer.changedInstance(action)) 4 else 2) or changed
    } else {
        changed
    }
    var dirty = actionDirty or 0x180
    // Bit 8 of `defaults` marks extraContent as omitted and bit 0x20 marks extraSlot; either one
    // sets fixed dirty bits instead of querying composer.h and later nulls the argument.
    val extraContentDefault = defaults and 8
    var currentExtraContent = extraContent
    if (extraContentDefault != 0) {
        dirty = actionDirty or 0xd80
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(extraContent)) 2048 else 1024)
    }
    var slotDirty = dirty or 0x6000
    val extraSlotDefault = defaults and 0x20
    var currentExtraSlot = extraSlot
    if (extraSlotDefault != 0) {
        slotDirty = 0x36000 or dirty
    } else if ((0x30000 and changed) == 0) {
        slotDirty = slotDirty or (if (composer.changedInstance(extraSlot)) 131072 else 65536)
    }
    val fullDirty = slotDirty or 0x12400000
    val currentOptions: kk0
    val currentModifier: m52
    val currentShape: wb3
    var currentFirstColor = firstColor
    var currentSecondColor = secondColor
    var currentThirdColor = thirdColor
    var currentFourthColor = fourthColor
    if (composer.shouldExecute(fullDirty and 1, (0x12492493 and fullDirty) != 306783378)) {
        composer.startDefaults()
        val passedFlags: Int
        // The caller's values are kept only when bit 1 of `changed` is set and composer.defaultsInvalid is
        // false; otherwise shape, all four colours, options and modifier are replaced with
        // computed defaults, even when the caller passed them.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            currentModifier = modifier
            currentOptions = options
            // Masking with 0x803fffff keeps the low 22 bits and the top bit and clears bits 22–30
            // before the mask is passed on.
            passedFlags = fullDirty and 0x803fffff.toInt()
            currentShape = shape
        } else {
            // Fill in the default arguments
            if (extraContentDefault != 0) {
                currentExtraContent = null
            }
            if (extraSlotDefault != 0) {
                currentExtraSlot = null
            }
            currentShape = ac3.a(1, composer)
            currentFirstColor = p10.d(37, composer)
            currentSecondColor = p10.d(30, composer)
            currentThirdColor = p10.d(17, composer)
            currentFourthColor = p10.d(18, composer)
            currentOptions = kk0(7)
            currentModifier = j52.i
            passedFlags = fullDirty and 0x803fffff.toInt()
        }
        composer.endDefaults()
        // Bit 0 and the sign bit are cleared from the flags here, and 3072 is passed as a second
        // fixed mask.
        o4.c(
            action, content, currentModifier, currentExtraContent, currentExtraSlot, slot, currentShape,
            currentFirstColor, currentSecondColor, currentThirdColor, currentFourthColor, currentOptions,
            composer, passedFlags and 0x7ffffffe, 3072
        )
    } else {
        composer.skipToGroupEnd()
        currentShape = shape
        currentOptions = options
        currentModifier = modifier
    }
    // The stored lambda captures the original `changed` and `defaults`, so repeating the call runs
    // the default handling again.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = g6(
            action, content, currentModifier, currentExtraContent, currentExtraSlot, slot, currentShape,
            currentFirstColor, currentSecondColor, currentThirdColor, currentFourthColor, currentOptions,
            changed, defaults
        )
    }
}

fun animatedIndicator(progress: lz0, color: Long, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1353562852)
    val dirty = changed or (if (composer.changed(progress)) 4 else 2) or (if (composer.changed(color)) 32 else 16)
    val always = true
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // Each composer.rememberedValue() result that is identical to Composer.Empty is replaced by a newly built value
        // handed to composer.k0; any other result is reused and cast.
        var cachedPath = composer.rememberedValue()
        val empty = Composer.Empty
        if (cachedPath === empty) {
            val newPath = y9.a()
            cachedPath = newPath
            newPath.f(1)
            composer.updateRememberedValue(cachedPath)
        }
        val path = cachedPath as w9
        var cachedTarget = composer.rememberedValue()
        if (cachedTarget === empty) {
            cachedTarget = gg3.a(al1(progress, 16.toByte()))
            composer.updateRememberedValue(cachedTarget)
        }
        val animated = tc.b(((cachedTarget as MutableState).value as Number).toFloat(), nr4.l(3, composer), null, composer, 0, 28)
        val progressBits = dirty and 0xe
        // progressBits equals 4 only when composer.changed(progress) contributed 4 and `changed` set
        // neither 2 nor 8; only then, or on first use, is the modifier block rebuilt.
        val progressChanged = if (progressBits != 4) 0 else 1
        var cachedModifierBlock = composer.rememberedValue()
        if (progressChanged != 0 || cachedModifierBlock === empty) {
            cachedModifierBlock = z81(progress, 23.toByte())
            composer.updateRememberedValue(cachedModifierBlock)
        }
        val modifierBlock = cachedModifierBlock as Function1<Any?, Any?>
        val canvasModifier = te3.l(ga3.a(j52.i, modifierBlock), 16.0f)
        // The draw block is rebuilt when the progress bits equal 4, when composer.changed(animated) or
        // composer.changedInstance(path) is true, or when the colour bits (0x70) equal 32; `always` only
        // supplies true for that last case.
        val invalid = (progressBits == 4) or composer.changed(animated) or
            (if ((dirty and 0x70) != 32) false else always) or composer.changedInstance(path)
        var cachedDrawBlock = composer.rememberedValue()
        if (invalid || cachedDrawBlock === empty) {
            cachedDrawBlock = h72(progress, animated, color, path)
            composer.updateRememberedValue(cachedDrawBlock)
        }
        ip4.a(canvasModifier, cachedDrawBlock as Function1<Any?, Any?>, composer, 0)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = a8(progress, color, changed, 1.toByte())
    }
}

fun expandableBox(
    expanded: Boolean,
    onExpandedChange: Function0<Any?>,
    modifier: m52,
    state: au2,
    contentAlignment: ko,
    secondaryContent: e51,
    enabled: Boolean,
    extent: Float,
    content: c40,
    composer: Composer,
    changed: Int
) {
    val lambdaChanged = 54
    composer.startRestartGroup(492221845)
    // Only `expanded` and `onExpandedChange` are checked; 0xdb6400 sets fixed bits for every other
    // argument, so their values are not compared here.
    val dirty = changed or (if (composer.changed(expanded)) 4 else 2) or
        (if (composer.changedInstance(onExpandedChange)) 32 else 16) or 0xdb6400
    val currentState: au2
    val currentAlignment: ko
    val currentSecondaryContent: e51
    var currentEnabled = enabled
    var currentExtent = extent
    if (composer.shouldExecute(dirty and 1, (0x2492493 and dirty) != 38347922)) {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            currentState = state
            currentAlignment = contentAlignment
            currentSecondaryContent = secondaryContent
        } else {
            // Default branch: builds state from the cached ra2 factory, uses du0.j alignment and
            // secondary content derived from the state and `expanded`, and forces enabled to true
            // and extent to pt2.c, overriding the passed values.
            val inputs = arrayOfNulls<Any>(0)
            var cachedFactory = composer.rememberedValue()
            if (cachedFactory === Composer.Empty) {
                cachedFactory = ra2(18.toByte())
                composer.updateRememberedValue(cachedFactory)
            }
            val factory = cachedFactory as Function0<Any?>
            currentState = zd4.m(inputs, au2.b, factory, composer, 384) as au2
            currentAlignment = du0.j
            currentSecondaryContent = ComposableLambdaKt.d(419143791, ab(2.toByte(), currentState, expanded), composer)
            currentExtent = pt2.c
            currentEnabled = true
        }
        composer.endDefaults()
        // The resolved enabled flag, state and extent are bundled with expanded and the callback
        // into one qt2 passed to modifier.Q.
        val boxModifier = modifier.Q(qt2(expanded, onExpandedChange, currentEnabled, currentState, currentExtent))
        val measurePolicy = ar.c(currentAlignment, false)
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val locals = composer.currentCompositionLocalMap
        val materialized = nq4.e(composer, boxModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(wo1.X)
        } else {
            composer.useNode()
        }
        // Measure policy, locals, key hash and the materialized modifier are each stored under a
        // distinct oa1 key; zr4.c runs between the key hash and the modifier.
        zr4.d(oa1.o, composer, measurePolicy)
        zr4.d(oa1.n, composer, locals)
        zr4.d(oa1.p, composer, keyHash)
        zr4.c(composer)
        zr4.d(oa1.m, composer, materialized)
        val boxScope = er.a
        // content runs before secondaryContent with the same box scope and the fixed flag 54, so
        // the secondary content is emitted after the main content.
        content.c(boxScope, composer, lambdaChanged)
        currentSecondaryContent.c(boxScope, composer, lambdaChanged)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
        currentState = state
        currentAlignment = contentAlignment
        currentSecondaryContent = secondaryContent
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = rt2(
            expanded, onExpandedChange, modifier, currentState, currentAlignment, currentSecondaryContent,
            currentEnabled, currentExtent, content, changed
        )
    }
}

fun drawCaret(scope: io0, path: w9, bounds: ix2, color: Long, alpha: Float, caret: lh1) {
    path.e()
    val androidPath = path.a
    androidPath.moveTo(0.0f, 0.0f)
    val width = scope.G(10.0f)
    val scale = caret.j
    // The caret is a V built from the origin to the half-width point G(5) down and back to the
    // full width, with every coordinate scaled by caret.j; scale 1 gives (0,0), (G(10)/2, G(5)),
    // (G(10), 0).
    androidPath.lineTo(width * scale / 2.0f, scope.G(5.0f) * scale)
    androidPath.lineTo(scope.G(10.0f) * scale, 0.0f)
    // radius is half the shorter side of bounds; e.g. bounds 40 wide and 20 high give 10.
    val radius = Math.min(bounds.c - bounds.a, bounds.d - bounds.b) / 2.0f
    val halfWidth = scope.G(10.0f) * scale / 2.0f
    // x takes the first float unpacked from bounds.d(), adds radius and subtracts half the caret
    // width, so the caret's centre sits radius units in from that point.
    val x = Float.fromBits((bounds.d() shr 32).toInt()) + radius - halfWidth
    val y = Float.fromBits((bounds.d() and 0xffffffffL).toInt()) - scope.G(2.5f)
    // Packs x and y into one offset value
    path.g((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
    val angle = caret.i - scope.G(2.5f)
    val pivot = scope.o0()
    val context = scope.N()
    // context.G() is read before the transform so that the finally block can pass it to vq2.o even
    // if drawing throws.
    val previousSize = context.G()
    context.A().m()
    try {
        (context.j as c71).i(angle, pivot)
        io0.w0(scope, path, color, alpha, mj3(scope.G(2.5f), 0.0f, 0, 0, 30), 48)
    } finally {
        vq2.o(context, previousSize)
    }
}

suspend fun firstMatching(flow: Flow<Any?>, predicate: Function2<Any?, Any?, Any?>): Any? {
    // found.i starts as the ComposableLambdaKt.a marker; if it still holds that marker after collection, nothing
    // matched, Errors.noSuchElement receives the message and null is returned.
    val found = Ref.ObjectRef<Any?>()
    found.i = ComposableLambdaKt.a
    val collector = zz0(predicate, found, 2.toByte())
    try {
        flow.b(collector)
    } catch (abort: e) {
        // Only the abort raised by this collector ends the search
        if (abort.i !== collector) {
            throw abort
        }
        // After the collector's own abort, xo4.c is called with the current coroutine context
        // before the result is read.
        xo4.c(coroutineContext)
    }
    val value = found.i
    if (value !== ComposableLambdaKt.a) {
        return value
    }
    Errors.noSuchElement("Expected at least one element matching the predicate")
    return null
}

suspend fun firstValueOrNull(flow: Flow<Any?>): Any? {
    // Unlike firstMatching, found.i gets no marker, so a flow that emits nothing returns the value
    // Ref.ObjectRef<Any?>() starts with.
    val found = Ref.ObjectRef<Any?>()
    val collector = f9(found, 5.toByte())
    try {
        flow.b(collector)
    } catch (abort: e) {
        if (abort.i !== collector) {
            throw abort
        }
        xo4.c(coroutineContext)
    }
    return found.i
}

fun channelToLinear(channel: Int): Float {
    // sRGB decoding: values up to 0.04045 are divided by 12.92, and larger ones are shifted,
    // scaled and raised to 2.4; the result is scaled to 0–100, e.g. 255 gives 1.0 and then 100,
    // and 0 gives 0.
    var s = channel / 255f
    s = if (s <= 0.04045f) s / 12.92f else Math.pow(((s + 0.055f) / 1.055f).toDouble(), 2.4f.toDouble()).toFloat()
    s = s * 100f
    return s
}

fun cubeRootThreshold(): Float {
    // Cubing 0.5689655 gives about 0.18419, so the result is about 18.42, the same yNorm that
    // labToArgb computes for l = 50.
    var f = 0.5689655172413793
    f = Math.pow(f, 3.0)
    return f.toFloat() * 100f
}

fun formatTemplate(template: String, vararg args: Any?): String {
    @Suppress("UNCHECKED_CAST")
    val argsData = args as Array<Any?>
    // args is rewritten in place: null becomes "null", and a throwing toString is logged as a
    // warning and replaced by the class name, identity hash and exception class.
    for (arg in argsData.indices) {
        val value = argsData[arg]
        argsData[arg] = if (value == null) {
            "null"
        } else {
            try {
                value.toString()
            } catch (e: Exception) {
                val objectToString = value.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(value))
                Logger.getLogger("com.google.common.base.Strings")
                    .logp(
                        Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                        "Exception during lenientFormat for " + objectToString, e
                    )
                "<" + objectToString + " threw " + e.javaClass.name + ">"
            }
        }
    }

    // The capacity assumes about 16 characters per argument; the builder grows beyond it if
    // needed.
    val builder = StringBuilder(template.length + 16 * argsData.size)
    var templateStart = 0
    var i = 0
    // Each %s takes the next argument in order, and the loop stops when the arguments or the
    // placeholders run out; e.g. ("a %s b %s", 1) gives "a 1 b %s".
    while (i < argsData.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(argsData[i++])
        templateStart = placeholderStart + 2
    }
    builder.append(template, templateStart, template.length)
    // Arguments without a placeholder are appended in brackets
    if (i < argsData.size) {
        // E.g. ("x", 1, 2) has no placeholder and gives "x [1, 2]".
        builder.append(" [")
        builder.append(argsData[i])
        for (j in i + 1 until argsData.size) {
            builder.append(", ")
            builder.append(argsData[j])
        }
        builder.append(']')
    }
    return builder.toString()
}

fun labToArgb(l: Float): Int {
    // Below 1 this returns opaque black (0xFF000000) and above 99 opaque white (0xFFFFFFFF).
    if (l < 1f) return -0x1000000
    if (l > 99f) return -0x1

    val fy = (l + 16f) / 116f
    // For l = 50, fy ≈ 0.5690 and y ≈ 0.1842, so yNorm ≈ 18.42; at or below 8 the linear branch l
    // / 903.2963 is used instead.
    val y = if (l > 8f) fy * fy * fy else l / 903.2963f
    val cube = fy * fy * fy
    // x and z both reuse xr, which is derived from fy alone, as if the a and b components were
    // zero.
    val xr = if (cube > 0.008856452f) cube else (fy * 116f - 16f) / 903.2963f

    val xNorm = xr * whitePointD65[0]
    val yNorm = y * whitePointD65[1]
    val zNorm = xr * whitePointD65[2]

    return ColorConvert.xyz(xNorm, yNorm, zNorm)
}
