// Scope factories that the first-commit files call: a kotlinx.coroutines CoroutineScope on
// Dispatchers.IO with a SupervisorJob, so one failed job does not cancel the others.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object CoroutineScopes {
    @JvmStatic fun io(): CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    @JvmStatic fun create(): CoroutineScope = io()
}
