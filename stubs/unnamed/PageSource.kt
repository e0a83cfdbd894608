/*
 * Stand-in for the library owner of a preferences DataStore that PageFetchCoroutine reads and
 * writes (its real name is not known): a store kept in the SharedPreferences file of the given
 * name, holding Long, Int, Boolean, Float and String values.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PageSource(context: Context, name: String) {
    val dataStore: DataStore<Preferences> = SharedPreferencesDataStore(context.getSharedPreferences(name, Context.MODE_PRIVATE))
}

private class SharedPreferencesDataStore(private val prefs: SharedPreferences) : DataStore<Preferences> {
    private val mutex = Mutex()
    private val state = MutableStateFlow<Preferences>(
        MutablePreferences(prefs.all.entries.associate { Preferences.Key<Any>(it.key) to it.value!! }.toMutableMap()))

    override val data: StateFlow<Preferences> = state

    override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences = mutex.withLock {
        val updated = transform(state.value)
        val editor = prefs.edit().clear()
        for ((key, value) in updated.asMap()) {
            when (value) {
                is Long -> editor.putLong(key.name, value)
                is Int -> editor.putInt(key.name, value)
                is Boolean -> editor.putBoolean(key.name, value)
                is Float -> editor.putFloat(key.name, value)
                else -> editor.putString(key.name, value.toString())
            }
        }
        editor.commit()
        state.value = updated
        updated
    }
}
