/*
 * Hands ResultChecks.throwOnFailure, createFailure and exceptionOrNull on to kotlin.Result, whose
 * Kotlin declarations are internal and so cannot be called from the Kotlin files.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
