/*
 * A Compose host state's shown entry (R8-renamed, under the names ScreenStore uses, like
 * material3's snackbar data): the source it shows, and the wait until it is dismissed, which ends
 * when the host cancels it for a newer entry.
 */
package unnamed

import kotlinx.coroutines.awaitCancellation

interface ListSource

class ListHolder(val source: ListSource) {
    suspend fun awaitDismiss(): Nothing = awaitCancellation()
}
