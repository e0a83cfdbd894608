// Stand-in for androidx.activity.result's ActivityResultRegistry, ActivityResultRegistryOwner,
// ActivityResultLauncher, ActivityResultCallback, ActivityResult and PickVisualMediaRequest (AndroidX
// activity): a launcher turns its input into an intent through its contract, the registry starts
// it under a request code, and the result comes back to the callback parsed by the same contract.
package androidx.activity.result

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

fun interface ActivityResultCallback<O> {
    fun onActivityResult(result: O)
}

abstract class ActivityResultLauncher<I> {
    abstract val contract: ActivityResultContract<I, *>

    @JvmOverloads
    fun launch(input: I, options: Any? = null) = launchInput(input)

    protected abstract fun launchInput(input: I)
    abstract fun unregister()
}

abstract class ActivityResultRegistry {
    private class Entry(val contract: ActivityResultContract<*, *>, val callback: ActivityResultCallback<*>)

    private val keyToCode = HashMap<String, Int>()
    private val entries = HashMap<Int, Entry>()
    private var nextCode = 0x10000

    /** Starts the contract's intent for [input]; its result comes back through dispatchResult(requestCode, ...). */
    abstract fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I)

    fun <I, O> register(key: String, contract: ActivityResultContract<I, O>, callback: ActivityResultCallback<O>): ActivityResultLauncher<I> {
        val code = keyToCode.getOrPut(key) { nextCode++ }
        entries[code] = Entry(contract, callback)
        return object : ActivityResultLauncher<I>() {
            override val contract = contract
            override fun launchInput(input: I) = onLaunch(code, contract, input)
            override fun unregister() {
                entries.remove(code)
                keyToCode.remove(key)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun dispatchResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val entry = entries[requestCode] ?: return false
        val result = (entry.contract as ActivityResultContract<Any?, Any?>).parseResult(resultCode, data)
        (entry.callback as ActivityResultCallback<Any?>).onActivityResult(result)
        return true
    }

    /** Hands a result known without starting anything (e.g. a permission already granted). */
    @Suppress("UNCHECKED_CAST")
    fun <O> dispatchResult(requestCode: Int, result: O): Boolean {
        val entry = entries[requestCode] ?: return false
        (entry.callback as ActivityResultCallback<O>).onActivityResult(result)
        return true
    }
}

interface ActivityResultRegistryOwner {
    val activityResultRegistry: ActivityResultRegistry
}

class ActivityResult(@JvmField val resultCode: Int, @JvmField val data: Intent?)

class PickVisualMediaRequest(
    val mediaType: ActivityResultContracts.PickVisualMedia.VisualMediaType = ActivityResultContracts.PickVisualMedia.ImageAndVideo,
)
