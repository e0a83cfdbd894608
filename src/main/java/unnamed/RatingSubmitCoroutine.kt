/*
 * Sends a rating to the API without failing the caller, and animates a list forward by a step that
 * is capped at item 300.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

// Sends the rating; any failure is ignored
internal suspend fun submitRating(stars: Int, note: String) {
    // Goes out as a PUT on the main client. A missing token, a network error or any other
    // exception is swallowed, and the response is discarded.
    runCatching {
        FriendsApi.request(
            "api/rating",
            body = buildJsonObject {
                put("stars", stars)
                put("note", note.trim())
                put("build", "android-0.9")
            },
        )
    }
}

// Scrolls ahead by the given step, never past item 300
internal suspend fun scrollAhead(listState: LazyListState, step: Int, index: State<Int>) {
    val target = index.value + step
    // Example: an index of 295 with a step of 10 gives 305, so the list scrolls to 300.
    listState.animateScrollToItem(if (target > 300) 300 else target)
}
