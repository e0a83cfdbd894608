/*
 * Hands the decompiled coroutine bodies' base class on to kotlin-stdlib's SuspendLambda, which is
 * internal to Kotlin callers but public on the JVM.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    protected SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
