/*
 * Base continuation that accepts a parent only when its context is the empty context, and always
 * reports the empty context itself.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;
public abstract class RestrictedSuspensionContinuation extends RestrictedContinuationImpl {
    public RestrictedSuspensionContinuation(Continuation continuation) {
        super(continuation);
        // A null continuation passes, but any other context reports an error.
        if (!(continuation == null || continuation.getContext() == EmptyCoroutineContext.INSTANCE)) {
            Errors.illegalArgument("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
