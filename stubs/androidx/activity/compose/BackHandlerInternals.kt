// Stand-in for the internals of the newer androidx.activity.compose BackHandler (AndroidX
// activity-compose), as the inlined BackHandler body in DashboardContent.backHandler names them:
// the state holds the owner's dispatchers, the effect is the registered back callback, and a back
// press runs the latest onBack (a suspend block over the back events) on the remembered scope.
package androidx.activity.compose

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.navigationevent.NavigationEventDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

/** The dispatchers of the owner; the effect is registered with the back dispatcher while composed. */
class BackHandlerState(val navigationEventDispatcher: NavigationEventDispatcher?, val backDispatcher: OnBackPressedDispatcher?) {
    fun add(effect: BackHandlerEffect) {
        backDispatcher?.addCallback(effect.callback)
    }

    fun remove(effect: BackHandlerEffect) {
        effect.callback.remove()
    }
}

/** The key hash and owner the effect was made for. */
data class BackHandlerArgs(val keyHash: Long, val owner: Any?)

/** The back callback: runs the latest onBack on [scope] when back is pressed while enabled. */
class BackHandlerEffect(val scope: CoroutineScope, val args: BackHandlerArgs) {
    @JvmField
    var onBack: Function2<Any?, Any?, Any?>? = null

    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            @Suppress("UNCHECKED_CAST")
            val block = onBack as? suspend (Flow<Any?>) -> Unit ?: return
            scope.launch { block(emptyFlow()) }
        }
    }
}

/** Side effect (kind 24): hands the latest onBack to the effect after each composition. */
class BackHandlerDispatch(private val effect: BackHandlerEffect, private val onBack: Function2<Any?, Any?, Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        effect.onBack = onBack
    }
}

/** Disposable effect over enabled (kind 3): the callback takes part only while enabled. */
class OnBackCallback(private val kind: Byte, private val effect: BackHandlerEffect, private val enabled: Boolean) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        effect.callback.isEnabled = enabled
        return scope.onDispose {}
    }
}
