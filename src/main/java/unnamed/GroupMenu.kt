/*
 * The actions of a group's top bar (GroupScreensKt, through EventDetailContent kind 3):
 * GroupLambda (kind 5) "In die Gruppe einladen" makes an invite to the group (POST api/invites
 * {groupId}) and shows its link in the screen's banner, or the error; NavigateAction kind 6
 * "Gruppe verwalten" opens the group editor, kind 7 "Neuer Termin" the event editor on a new event
 * of the group today.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GroupLambda(
    private val scope: CoroutineScope,
    private val error: MutableState<Any?>,
    private val groupId: String,
    private val group: CacheEntry,
    private val highlight: MutableState<Any?>,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        error.value = null
        scope.launch {
            try {
                highlight.value = Pair(AppCache.postInvite(groupId), "Komm in die Gruppe ${group.label()}:")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error.value = e.message
            }
        }
    }
}

class NavigateAction(private val groupId: String, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        if (kind.toInt() == 6) ClipStore.open(GroupEditorRoute(groupId)) else ClickAction.planOn(DateUtils.today(), groupId)
    }
}
