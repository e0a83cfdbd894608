/*
 * AndroidX DataStore's writer (its internal writeData, under the name DataStoreUpdater uses): it
 * writes a new value and optionally updates the cached one.
 */
package unnamed

interface DataMigration {
    suspend fun writeData(value: Any?, updateCache: Boolean): Any?
}
