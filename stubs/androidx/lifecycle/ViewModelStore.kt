// Stand-in for androidx.lifecycle's ViewModelStore and ViewModelStoreOwner (AndroidX
// lifecycle-viewmodel): the store an activity keeps for its view models.
package androidx.lifecycle

open class ViewModelStore {
    private val values = LinkedHashMap<String, Any>()

    fun put(key: String, value: Any) {
        values[key] = value
    }

    operator fun get(key: String): Any? = values[key]

    fun keys(): Set<String> = HashSet(values.keys)

    fun clear() {
        for (value in values.values) (value as? AutoCloseable)?.close()
        values.clear()
    }
}

interface ViewModelStoreOwner {
    val viewModelStore: ViewModelStore
}
