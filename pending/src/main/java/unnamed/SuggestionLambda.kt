/*
 * Runs three suspendable bodies behind one class, picked by kind. Kind 0 hands the stored text,
 * packed range and a TextClassifier to an rn2; kind 1 passes a value derived from a93.h and a c2
 * block to vp4.e; kind 2 computes a suggested range and writes it to the field state if nothing
 * changed meanwhile. f builds a fresh instance through r, which copies the captured values and
 * places the call argument in input, then starts it with t. t runs each body once, sets started
 * before the call that may suspend, and on a later call only handles the resumed value o.
 */
package unnamed

import android.view.textclassifier.TextClassifier

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Intrinsics
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
// Several coroutine bodies share this class; kind selects which one runs.
class SuggestionLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Becomes true right before the possibly suspending call; a t call that finds it true treats o
     * as the resume result instead of running the body again.
     */
    var started: Boolean = false
    /**
     * Fixed by the constructor used: 0, 1 or 2. Every when in f, r and t branches on it, and any
     * value other than 0 or 1 falls to the kind 2 branch.
     */
    val kind: Byte
    val target: Any?
    val payload: Any?
    val packedValue: Long
    /**
     * Kinds 0 and 1 keep r's argument here and clear it once the body reads it; kind 2 keeps its
     * ln2 here from the constructor.
     */
    var input: Any? = null

    /**
     * Kind 2 puts its ln2 into input, so r can pass it on without needing a call argument.
     */
    constructor(service: ln2?, text: CharSequence?, range: Long, state: tr3?, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 2
        input = service
        payload = text
        packedValue = range
        target = state
    }

    constructor(range: Long, completion: Continuation<Any?>?, service: rn2?, text: CharSequence?) : super(2, completion) {
        kind = 0
        target = service
        payload = text
        packedValue = range
    }

    constructor(animatable: a93?, position: Long, source: lx2?, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 1
        target = animatable
        packedValue = position
        payload = source
    }

    /**
     * Casts the argument to the type each kind expects, builds a new instance through r and runs t
     * on it; for kind 2, r drops the cast scope.
     */
    override fun f(value: Any?, completion: Any?): Any? {
        val unit = Unit
        when (kind.toInt()) {
            0 -> {
                val classifier = value as TextClassifier?
                return (r(completion as Continuation<Any?>?, classifier) as SuggestionLambda).t(unit)
            }
            1 -> {
                val scope = value as x83?
                return (r(completion as Continuation<Any?>?, scope) as SuggestionLambda).t(unit)
            }
            else -> {
                val scope = value as CoroutineScope?
                return (r(completion as Continuation<Any?>?, scope) as SuggestionLambda).t(unit)
            }
        }
    }

    /**
     * Copies the captured values into a new instance with k as completion; kinds 0 and 1 store o
     * in input, while kind 2 ignores o and reuses its ln2.
     */
    override fun r(k: Continuation<Any?>?, o: Any?): Continuation<Any?> {
        when (kind.toInt()) {
            0 -> {
                val service = target as rn2?
                val text = payload as CharSequence?
                val lambda = SuggestionLambda(packedValue, k, service, text)
                lambda.input = o
                return lambda
            }
            1 -> {
                val lambda = SuggestionLambda(target as a93?, packedValue, payload as lx2?, k)
                lambda.input = o
                return lambda
            }
            else -> return SuggestionLambda(input as ln2?, payload as CharSequence?, packedValue, target as tr3?, k)
        }
    }

    override fun t(o: Any?): Any? {
        var unit: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                // Read before input is cleared, then passed to service.a along with this instance
                // as continuation.
                val classifier = input as TextClassifier?
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(o)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val service = target as rn2
                    val text = payload as CharSequence?
                    input = null
                    started = true
                    // A suspended marker from service.a is returned so the caller suspends; any
                    // other result leaves unit as the return value.
                    if (service.a(text, packedValue, classifier, this) == suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            1 -> {
                val animatable = target as a93
                val scope = input as x83?
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        ResultChecks.throwOnFailure(o)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    // The packed position is converted by a93.h before it goes to vp4.e; the c2
                    // block captures source, animatable and the scope.
                    val startValue = animatable.h(packedValue)
                    val source = payload as lx2?
                    val block = c2(source, animatable, scope, 22.toByte())
                    input = null
                    started = true
                    // Only a suspended-marker result changes what t returns; null and 12 are
                    // passed to vp4.e as they stand.
                    if (vp4.e(startValue, null, block, this, 12) == suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            else -> {
                // These are read before the branch so the resumed path can compare them against
                // the field state too.
                val text = payload as CharSequence
                val fieldState = (target as tr3).a
                val wasStarted = started
                val range = packedValue
                // Starts as o so that, on resume, the delivered value is taken as the suggestion.
                var result: Any? = o
                if (wasStarted) {
                    if (!wasStarted) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val behaviors = input as ln2?
                    started = true
                    val service = behaviors as rn2
                    // Only ask for a suggestion when there is text and a non-collapsed range.
                    if (text.length != 0 && !dt3.d(range)) {
                        val block = qn2(range, null, service, text)
                        // The result of Launcher.withContext, called with service.a and a un0 built from service
                        // and the qn2 block, becomes the suggestion, or the suspended marker that
                        // t returns at once.
                        result = Launcher.withContext(service.a, un0(service, block, null), this)
                    } else {
                        result = null
                    }
                    if (result == suspended) {
                        return suspended
                    }
                }
                // A null result, from the empty-text or collapsed-range case or from the call,
                // writes nothing and still returns unit.
                val suggestion = result as dt3?
                if (suggestion != null) {
                    val suggested = suggestion.a
                    // Apply the suggestion only if text and selection are still unchanged.
                    if (Intrinsics.areEqual(fieldState.f().k, text) && dt3.c(fieldState.f().l, range) && !dt3.c(suggested, fieldState.f().l)) {
                        fieldState.m(suggested)
                    }
                }
                return unit
            }
        }
    }
}
