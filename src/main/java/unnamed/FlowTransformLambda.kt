/*
 * Wraps two suspendable bodies for an sw owner and an rz0 collector, chosen by kind. Kind 0 calls
 * owner.m.c with the collector and a stored argument; kind 1 builds an rw from a fresh ox2, the
 * scope, the owner and the collector, and hands it to owner.l.b. invoke makes a new instance
 * through create and starts it with invokeSuspend, and started sends a resumed call past the body.
 */
package unnamed


import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
// Two coroutine bodies share this class; kind selects which one runs.
class FlowTransformLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    var started: Boolean = false
    val kind: Byte
    val owner: sw
    val collector: rz0?
    var argument: Any? = null

    constructor(owner: sw, collector: rz0?, argument: Any?, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 0
        this.owner = owner
        this.collector = collector
        this.argument = argument
    }

    constructor(owner: sw, collector: rz0?, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 1
        this.owner = owner
        this.collector = collector
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = Unit
        val scope = value as CoroutineScope?
        val continuation = completion as Continuation<Any?>?
        when (kind.toInt()) {
            // Both kinds take the same route here; they differ only in create and invokeSuspend.
            0 -> return (create(scope, continuation!!) as FlowTransformLambda).invokeSuspend(Result.success(unit))
            else -> return (create(scope, continuation!!) as FlowTransformLambda).invokeSuspend(Result.success(unit))
        }
    }

    override fun create(o: Any?, k: Continuation<*>): Continuation<Unit> {
        val target = collector
        val source = owner
        when (kind.toInt()) {
            // Kind 0 ignores o, so the scope given to invoke never reaches its body.
            0 -> return FlowTransformLambda(source, target, argument, k as Continuation<Any?>)
            else -> {
                val lambda = FlowTransformLambda(source, target, k as Continuation<Any?>)
                lambda.argument = o
                return lambda
            }
        }
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        var unit: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        o.getOrThrow()
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    o.getOrThrow()
                    val transform = owner.m
                    val item = argument
                    // Set before c is called; if c returns the suspended marker, invokeSuspend
                    // returns it, and the next call only handles o.
                    started = true
                    if (transform.c(collector, item, this) == suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            else -> {
                val scope = argument as CoroutineScope?
                val wasStarted = started
                if (wasStarted) {
                    if (wasStarted) {
                        o.getOrThrow()
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    o.getOrThrow()
                    val previous = Ref.ObjectRef<Any?>()
                    // The assignment requires sw to be a subtype of nw; its l field supplies the
                    // upstream whose b receives the rw.
                    val base: nw = owner
                    val upstream = base.l
                    // A new ox2 is created for every run of this body, and byte 0 is passed to rw
                    // as it stands.
                    val itemCollector = rw(previous, scope, base, collector, 0.toByte())
                    argument = null
                    started = true
                    if (upstream.b(itemCollector, this) == suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
        }
    }
}
