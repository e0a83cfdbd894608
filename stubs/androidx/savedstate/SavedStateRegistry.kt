// Stand-in for androidx.savedstate's SavedStateRegistry, SavedStateRegistryOwner and
// ViewTreeSavedStateRegistryOwner (AndroidX savedstate): providers whose bundles are saved with the
// owner's instance state and handed back after it is recreated.
package androidx.savedstate

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import net.landanix.friends.R

class SavedStateRegistry internal constructor() {
    fun interface SavedStateProvider {
        fun saveState(): Bundle
    }

    private val providers = LinkedHashMap<String, SavedStateProvider>()
    private var restored: Bundle? = null

    var isRestored: Boolean = false
        private set

    fun registerSavedStateProvider(key: String, provider: SavedStateProvider) {
        require(key !in providers) { "SavedStateProvider with the given key is already registered" }
        providers[key] = provider
    }

    fun unregisterSavedStateProvider(key: String) {
        providers.remove(key)
    }

    /** The bundle saved under [key] before the owner was recreated, handed out once. */
    fun consumeRestoredStateForKey(key: String): Bundle? {
        // Before performRestore this returns null in this stub, unlike AndroidX, which throws when
        // restored state is asked for before the registry is restored.
        val bundle = restored?.getBundle(key)
        restored?.remove(key)
        return bundle
    }

    internal fun performRestore(savedState: Bundle?) {
        // A second restore is accepted here, unlike AndroidX, which throws when the registry was
        // already restored.
        restored = savedState?.getBundle(SAVED_COMPONENTS_KEY)
        isRestored = true
    }

    internal fun performSave(outBundle: Bundle) {
        val components = Bundle()
        restored?.let { components.putAll(it) }
        for ((key, provider) in providers) components.putBundle(key, provider.saveState())
        if (!components.isEmpty) outBundle.putBundle(SAVED_COMPONENTS_KEY, components)
    }

    private companion object {
        const val SAVED_COMPONENTS_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key"
    }
}

/** Creates the registry of [owner] and restores and saves it for the owner. */
class SavedStateRegistryController private constructor(private val owner: SavedStateRegistryOwner) {
    val savedStateRegistry = SavedStateRegistry()

    fun performRestore(savedState: Bundle?) = savedStateRegistry.performRestore(savedState)
    fun performSave(outBundle: Bundle) = savedStateRegistry.performSave(outBundle)

    companion object {
        @JvmStatic
        fun create(owner: SavedStateRegistryOwner) = SavedStateRegistryController(owner)
    }
}

interface SavedStateRegistryOwner : LifecycleOwner {
    val savedStateRegistry: SavedStateRegistry
}

object ViewTreeSavedStateRegistryOwner {
    @JvmStatic
    fun set(view: View, owner: SavedStateRegistryOwner?) = view.setTag(R.id.view_tree_saved_state_registry_owner, owner)

    @JvmStatic
    fun get(view: View): SavedStateRegistryOwner? {
        var current: View? = view
        while (current != null) {
            (current.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner)?.let { return it }
            current = current.parent as? View
        }
        return null
    }
}
