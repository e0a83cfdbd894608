/*
 * Stand-in for AndroidX DataStore's Preferences (androidx.datastore.preferences.core): typed keys,
 * a read-only snapshot, its mutable copy and edit, which changes a preferences DataStore in one
 * update.
 */
package androidx.datastore.preferences.core

import androidx.datastore.core.DataStore

abstract class Preferences internal constructor() {
    class Key<T>(val name: String) {
        override fun equals(other: Any?) = other is Key<*> && other.name == name

        override fun hashCode() = name.hashCode()

        override fun toString() = name
    }

    abstract operator fun <T> get(key: Key<T>): T?

    internal abstract fun asMap(): Map<Key<*>, Any>
}

class MutablePreferences internal constructor(private val map: MutableMap<Preferences.Key<*>, Any>) : Preferences() {
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: Preferences.Key<T>): T? = map[key] as T?

    override fun asMap(): Map<Preferences.Key<*>, Any> = map.toMap()

    operator fun <T> set(key: Preferences.Key<T>, value: T) {
        map[key] = value as Any
    }
}

suspend fun DataStore<Preferences>.edit(transform: suspend (MutablePreferences) -> Unit): Preferences =
    updateData { MutablePreferences(it.asMap().toMutableMap()).apply { transform(this) } }
