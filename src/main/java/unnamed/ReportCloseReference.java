/* The reference ReportManager::close (the report confirmation's "Schliessen", DialogMessageLambda kind 25). */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Carries the reference data given to FunctionReferenceImpl (name, owner, signature) for
 * reflection and comparison. Invoking it ignores that data and only closes the report dialog
 * through ReportManager.
 */
public final class ReportCloseReference extends FunctionReferenceImpl implements Function0 {
    public final byte kind;

    public ReportCloseReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ReportManager.close();
        return Unit.INSTANCE;
    }
}
