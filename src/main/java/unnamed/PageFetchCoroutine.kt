/*
 * Reads and writes Long values in the preferences DataStore that belongs to a PageSource.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.firstOrNull

// Reads the stored value for the key, or the default when nothing is stored
internal suspend fun readPreference(
    source: PageSource,
    key: Preferences.Key<Long>,
    default: Long?,
): Long? {
    // Takes only the current snapshot. When the flow ends without emitting, the result is null and
    // the default is returned.
    val preferences = source.dataStore.data.firstOrNull()
    return preferences?.get(key) ?: default
}

internal suspend fun writePreference(
    source: PageSource,
    key: Preferences.Key<Long>,
    value: Long,
): Preferences {
    // edit applies the change atomically and returns the preferences snapshot that results from
    // it.
    return source.dataStore.edit { it[key] = value }
}
