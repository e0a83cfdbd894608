/*
 * The app's own composition locals, as the screens consume them. actionScope: the coroutine scope
 * that the plan tab's RSVP buttons launch their answer in (RsvpClickLambda); unless a screen
 * provides another, it is the app-wide scope of AppCache.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import kotlinx.coroutines.CoroutineScope

object CompositionLocals {
    @JvmField
    val actionScope: ProvidableCompositionLocal<CoroutineScope> = staticCompositionLocalOf { AppCache.scope }
}
