/*
 * Base continuation that accepts a parent only when its context is the empty context, and always
 * reports the empty context itself.
 */
package unnamed;

public abstract class RestrictedSuspensionContinuation extends BaseContinuation {
    public RestrictedSuspensionContinuation(ContinuationHandle continuation) {
        super(continuation);
        // A null continuation passes, but any other context reports an error.
        if (!(continuation == null || continuation.getContext() == EmptyContext.INSTANCE)) {
            StateChecks.reportError("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final ExecutionContext getContext() {
        return EmptyContext.INSTANCE;
    }
}
