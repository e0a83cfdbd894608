/*
 * Applies one transform to the in-memory data under the store lock, and only while initialization
 * is not complete.
 */
package unnamed

import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.sync.Mutex

class DataStoreUpdater(
    val store: Mutex,
    val initialized: BooleanRef,
    val dataRef: ObjectRef<Any?>,
    val migration: DataMigration
) {

    suspend fun updateData(transform: suspend (Any?) -> Any?): Any? {
        val writer = migration
        store.lock()
        try {
            if (initialized.element) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }
            val current = dataRef.element
            val block = transform as suspend (Any?) -> Any?

            val transformResult = block(current)
            // Only write when the transform actually changed the data
            return if (transformResult == dataRef.element) {
                dataRef.element
            } else {
                // The write comes before dataRef is updated, so a failing write leaves the old
                // value in place; the check that skips unchanged data uses ==.
                writer.writeData(transformResult, false)
                dataRef.element = transformResult
                dataRef.element
            }
        } finally {
            // The unlock runs in finally, so it also happens when the initialized check throws.
            store.unlock(null)
        }
    }
}
