// Stand-in for androidx.activity.compose (AndroidX activity-compose): rememberLauncherForActivityResult
// and the composition locals it and BackHandler read. The registry and back dispatcher come from
// LocalActivityResultRegistryOwner / LocalOnBackPressedDispatcherOwner when a host provides them,
// else from the current ComponentActivity.
@file:JvmName("ActivityResultRegistryKt")

package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

val LocalActivityResultRegistryOwner = compositionLocalOf<ActivityResultRegistryOwner?> { CurrentOwner }
val LocalOnBackPressedDispatcherOwner = compositionLocalOf<OnBackPressedDispatcherOwner?> { CurrentOwner }

/** The locals' default, made once: it hands on to the activity current when it is used, as activity-compose finds it each time. */
private object CurrentOwner : ActivityResultRegistryOwner, OnBackPressedDispatcherOwner {
    private val activity: ComponentActivity get() = checkNotNull(CurrentActivity.activity) { "No ComponentActivity" }
    override val activityResultRegistry get() = activity.activityResultRegistry
    override val onBackPressedDispatcher get() = activity.onBackPressedDispatcher
    override val lifecycle get() = activity.lifecycle
}

/** The most recently created ComponentActivity still alive: the owner when no host provides one. */
object CurrentActivity {
    @Volatile
    var activity: ComponentActivity? = null
}

/** A launcher that stays registered while it is in the composition and calls the latest [onResult]. */
class ManagedActivityResultLauncher<I, O> internal constructor(
    private val launcher: ActivityResultLauncher<I>,
) : ActivityResultLauncher<I>() {
    override val contract: ActivityResultContract<I, *> get() = launcher.contract
    override fun launchInput(input: I) = launcher.launch(input)
    override fun unregister() = launcher.unregister()
}

@Composable
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
): ManagedActivityResultLauncher<I, O> {
    val currentOnResult = rememberUpdatedState(onResult)
    val owner = checkNotNull(LocalActivityResultRegistryOwner.current) { "No ActivityResultRegistryOwner" }
    val key = remember { java.util.UUID.randomUUID().toString() }
    // Screens make a new contract object on every pass; one of the same class does the same, so the
    // registration is kept (a new one would lose its result when the old one is disposed after it).
    val launcher = remember(owner, contract.javaClass) {
        owner.activityResultRegistry.register(key, contract, ActivityResultCallback<O> { currentOnResult.value(it) })
    }
    DisposableEffect(launcher) { onDispose { launcher.unregister() } }
    return remember(launcher) { ManagedActivityResultLauncher<I, O>(launcher) }
}
