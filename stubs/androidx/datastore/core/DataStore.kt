/*
 * Stand-in for AndroidX DataStore's DataStore (androidx.datastore.core), which no reachable
 * registry serves: a flow of the stored value and its atomic update.
 */
package androidx.datastore.core

import kotlinx.coroutines.flow.Flow

interface DataStore<T> {
    val data: Flow<T>

    suspend fun updateData(transform: suspend (t: T) -> T): T
}
