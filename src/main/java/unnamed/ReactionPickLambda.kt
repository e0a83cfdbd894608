/*
 * An emoji of the reaction picker (EventRsvpUi.renderReactionPicker, kind 10): reacts to the event
 * with it (PUT api/events/{id}/reactions {emoji}; the same emoji again takes the reaction back),
 * then closes the picker.
 */
package unnamed

import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class ReactionPickLambda(
    private val meetup: Meetup,
    private val emoji: String,
    private val onDismiss: (() -> Unit)?,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        AppCache.scope.launch {
            AppCache.runAction {
                FriendsApi.request("api/events/${meetup.id}/reactions", body = buildJsonObject { put("emoji", emoji) })
            }
        }
        onDismiss?.invoke()
    }
}
