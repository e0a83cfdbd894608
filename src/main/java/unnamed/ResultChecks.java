/*
 * Hands ResultChecks.throwOnFailure and createFailure on to kotlin.ResultKt, whose Kotlin
 * declarations are internal and so cannot be called from the Kotlin files.
 */
package unnamed;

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
}
