/*
 * The merged lambda classes of the check-in screens (SharingStatusScreens: StatusScreen,
 * ScheduleEditor, ShareSheet, HourGrid) and of its flow layout (ColumnLayout, LayoutContainer),
 * each built as new X(captures..., kind). The check-in calls go through CheckinRepository.request,
 * which stores the answered state and returns null or the error text:
 *   PUT api/checkin {remindAt, groupIds, memberIds, pausedUntil}  join, change, pause and resume
 *   DELETE api/checkin                                             leave
 *   PUT api/checkin/{today} {mood}                                 the day's answer
 *   PUT | DELETE api/checkin/asked/{id}                            ask to watch someone, withdraw
 *   DELETE api/checkin/requests/{id}                               decline someone's request
 * Accepting a request opens the editor with the requester chosen; saving makes the request done.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

private fun ids(values: Collection<*>) = AppCache.toLabels(values.map { it as String })

/** Sends one check-in call and shows its error, if any, in the repository's error state. */
private fun checkinCall(path: String, method: String, context: Context? = null) {
    CheckinRepository.scope.launch {
        CheckinRepository.request(path, method, context = context)?.let { CheckinRepository.errorState.value = it }
    }
}

/**
 * Flips a screen state: kind 6 closes the leave dialog, 7 closes the editor, 8, 13 and 16 open it
 * (no one chosen beforehand), 9 and 15 open the share sheet, 17 closes it, 14 asks whether to
 * leave; kinds 11 and 12 move the ask time half an hour earlier or later (48 steps a day); 28 and 29
 * close the event editor's date and time dialogs.
 */
class qb(private val state: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            7 -> state.value = null
            8, 13, 16 -> state.value = ""
            9, 14, 15 -> state.value = true
            6, 17, 28, 29 -> state.value = false
            11 -> state.value = ((state.value as Int) + 47) % 48
            12 -> state.value = ((state.value as Int) + 1) % 48
        }
    }
}

/** A request by id: kind 0 declines the request of that person, kind 1 withdraws one's own request to them. */
class px(private val id: String, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        checkinCall(if (kind.toInt() == 0) "api/checkin/requests/$id" else "api/checkin/asked/$id", "DELETE")
    }
}

/** Kind 1: accepts a request by opening the editor with the requester chosen as one who sees the answers. */
class pu(private val id: String, private val editorTarget: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        editorTarget.value = id
    }
}

/**
 * Kind 15 (context, mood): answers today's check-in with the mood ("gut", "geht_so", "hilfe"),
 * as the notification's answer does. Kind 16 (contact, chosen ids): chooses or unchooses the
 * contact as one who sees the answers.
 */
class a2(private val first: Any?, private val second: Any?, private val kind: Byte) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind.toInt()) {
            16 -> {
                val chosen = second as MutableState<Any?>
                val id = (first as Contact).id
                val ids = chosen.value as Set<String>
                chosen.value = if (id in ids) ids - id else ids + id
            }
            15 -> {
                val context = first as Context
                CheckinRepository.scope.launch {
                    CheckinRepository.request("api/checkin/" + DateUtils.today(), "PUT", buildJsonObject { put("mood", second as String) }, context)
                        ?.let { CheckinRepository.errorState.value = it }
                }
            }
        }
    }
}

/** Kind 0: chooses or unchooses a group (category) as one whose members see the answers; kind 2 the event editor's group chips. */
class sx(private val category: CacheEntry, private val chosen: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val ids = chosen.value as Set<String>
        chosen.value = if (category.id in ids) ids - category.id else ids + category.id
    }
}

/** Kind 4: names a mood button by its label. */
class d4(private val label: String, private val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = label
    }
}

/** Kind 0: "112 anrufen" opens the dialer with the emergency number. */
class qx(private val context: Context, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:112"))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

/** Kind 11: the check-in screen's effect, loading the check-in state when the screen opens. */
class g(private val scope: CoroutineScope, private val context: Context, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        CheckinRepository.checkin(context)
    }
}

/**
 * Kind 2 (scope, context, own, checkin, error): pauses the check-in for a week (until six days
 * after today) or, while paused, resumes it; the settings are sent as they are.
 */
class h8(private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?,
         private val fifth: Any?, private val kind: Byte) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind.toInt() != 2) return
        val own = third as CheckinItem
        val until = if (own.pausedUntil != null) null else DateUtils.plusDays((fourth as Checkin).today, 6)
        val body = buildJsonObject {
            put("remindAt", own.askTime)
            put("groupIds", ids(own.categoryIds))
            put("memberIds", ids(own.contactIds))
            put("pausedUntil", until)
        }
        (first as CoroutineScope).launch {
            (fifth as MutableState<Any?>).value = CheckinRepository.request("api/checkin", "PUT", body, second as Context)
        }
    }
}

/** Kind 1: the pause button's label, by whether one's check-in is paused. */
class ov(private val own: CheckinItem, private val kind: Byte) : (RowScope, Composer, Int) -> Unit {
    private val content: @Composable RowScope.() -> Unit = {
        Text(if (own.pausedUntil != null) "Fortsetzen" else "Pausieren")
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        (content as ComposableLambda)(scope, composer, changed)
    }
}

/** Kind 2 (scope, context, dialog, error): the leave dialog's "Beenden": leaves the check-in (everything of one's own is deleted). */
class pm(private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?,
         private val kind: Byte) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val content: @Composable () -> Unit = {
        if (kind.toInt() == 2) {
            TextButton(onClick = {
                (third as MutableState<Any?>).value = false
                (first as CoroutineScope).launch {
                    (fourth as MutableState<Any?>).value = CheckinRepository.request("api/checkin", "DELETE", context = second as Context)
                }
            }) { SharingContent.leaveConfirmText.invoke(this, currentComposer, 0) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}

/** Kind 1: the leave dialog's "Abbrechen". */
class f8(private val dialog: MutableState<Any?>, private val kind: Byte) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        TextButton(onClick = { dialog.value = false }) { SharingContent.leaveCancelText.invoke(this, currentComposer, 0) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}

/** Kind 0: the share sheet's "Schliessen". */
class rx(private val onClose: () -> Unit, private val kind: Byte) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        TextButton(onClick = onClose) { SharingContent.closeSheetText.invoke(this, currentComposer, 0) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}

/**
 * The share sheet's body: the people one may ask to watch (not yet asked or watched), each with
 * "Fragen" (PUT api/checkin/asked/{id}), and the links for someone without the app: one to watch
 * them and, while one takes part, one asking them to watch oneself (POST api/invites {checkin}),
 * shared as text through the device.
 */
class pd(private val scope: CoroutineScope, private val context: Context, private val hasStatus: Boolean,
         private val excludedIds: Set<*>, private val onClose: () -> Unit, private val error: MutableState<Any?>) : (Composer, Int) -> Unit {
    private fun shareLink(checkin: String, text: String) {
        scope.launch {
            try {
                val response = FriendsApi.request("api/invites", "POST", buildJsonObject {
                    put("groupId", JsonPrimitive(null as String?))
                    put("eventId", JsonPrimitive(null as String?))
                    put("checkin", checkin)
                })
                val link = FriendsApi.json.decodeFromString(InviteLink.serializer(), response).link
                EventUiKt.shareText(context, "$text $link")
                onClose()
            } catch (e: Exception) {
                error.value = e.message ?: "Keine Verbindung."
            }
        }
    }

    private val content: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            val me = AppCache.getCurrentUser()?.id
            val people = AppCache.getContacts().filter { it.id != me && it.id !in excludedIds }
            if (people.isNotEmpty()) Text("Wen möchtest du fragen?")
            for (person in people) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(person.name, Modifier.weight(1f))
                    TextButton(onClick = {
                        scope.launch { error.value = CheckinRepository.request("api/checkin/asked/${person.id}", "PUT", context = context) }
                    }) { Text("Fragen") }
                }
            }
            TextButton(onClick = { shareLink("watch", "Darf ich nach dir schauen? Ein Tipp am Tag:") }) {
                SharingContent.linkWithoutAppText.invoke(this, currentComposer, 0)
            }
            if (hasStatus) {
                TextButton(onClick = { shareLink("me", "Schau nach mir – ein Tipp am Tag:") }) {
                    SharingContent.linkWatchMeText.invoke(this, currentComposer, 0)
                }
            }
            (error.value as String?)?.let { Text("⚠️  $it") }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}

/**
 * The editor's save: sends the ask time and the chosen groups and people (keeping a pause),
 * then sets the daily reminder and closes the editor, or shows the error.
 */
class tx(private val scope: CoroutineScope, private val saving: MutableState<Any?>, private val context: Context,
         private val time: String, private val onDone: () -> Unit, private val categories: MutableState<Any?>,
         private val contacts: MutableState<Any?>, private val error: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        val body = buildJsonObject {
            put("remindAt", time)
            put("groupIds", ids(categories.value as Set<*>))
            put("memberIds", ids(contacts.value as Set<*>))
            put("pausedUntil", CheckinRepository.value.me?.pausedUntil)
        }
        saving.value = true
        scope.launch {
            val failure = CheckinRepository.request("api/checkin", "PUT", body, context)
            saving.value = false
            error.value = failure
            // Saved, the daily reminder is set at once (as after a home load), then the editor closes.
            if (failure == null) { AppCache.syncJob?.onCacheUpdated(); onDone() }
        }
    }
}

/**
 * The save buttons' labels, "…" while saving: kind 2 the check-in editor's ("Mitmachen" to join,
 * "Speichern" to change), kind 4 the event editor's ("Termin anlegen" for a new event, else "Speichern").
 */
class j4(private val own: Any?, private val saving: MutableState<Any?>, private val kind: Byte) : (RowScope, Composer, Int) -> Unit {
    private val content: @Composable RowScope.() -> Unit = {
        Text(
            if (saving.value == true) "…"
            else if (kind.toInt() == 4) (if ((own as EventEditorRequest).isNew) "Termin anlegen" else "Speichern")
            else if (own == null) "Mitmachen" else "Speichern"
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        (content as ComposableLambda)(scope, composer, changed)
    }
}

/** The restart blocks: kind 5 and 6 StatusScreen (xc). */
class xc(private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        SharingStatusScreens.StatusScreen(updateChangedFlags(changed or 1), composer)
    }
}

/** Kind 2: restarts ShareSheet. */
class c8(private val hasStatus: Boolean, private val onClose: () -> Unit, private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        SharingStatusScreens.ShareSheet(hasStatus, onClose, composer, updateChangedFlags(changed or 1))
    }
}

/** Kind 0: restarts ScheduleEditor; kind 1 the event editor's TextChip. */
class ux(private val first: Any?, private val second: Any?, private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        if (kind.toInt() == 1) EventFormScreens.TextChip(first as String, second as () -> Unit, composer, updateChangedFlags(changed or 1))
        else SharingStatusScreens.ScheduleEditor(first as String?, second as () -> Unit, composer, updateChangedFlags(changed or 1))
    }
}

/** Kind 8: restarts HourGrid. */
class r7(private val kind: Byte, private val changed: Int, private val list: List<*>, private val today: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        SharingStatusScreens.HourGrid(list, today, composer, updateChangedFlags(changed or 1))
    }
}

/** Restarts ColumnLayout (the flow row) with the values it used. */
class p01(private val modifier: Modifier, private val horizontal: Arrangement.HorizontalOrVertical,
          private val vertical: Arrangement.HorizontalOrVertical, private val alignment: Alignment, private val maxItems: Int,
          private val maxLines: Int, private val content: ComposableLambda, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        SharingStatusScreens.ColumnLayout(modifier, horizontal, vertical, alignment, maxItems, maxLines, content, composer,
            updateChangedFlags(changed or 1))
    }
}

/** Kind 3: restarts LayoutContainer (the flow row's body). */
class wc(private val modifier: Modifier, private val horizontal: Arrangement.HorizontalOrVertical,
         private val vertical: Arrangement.HorizontalOrVertical, private val alignment: Alignment, private val overflow: FlowRowOverflow,
         private val content: ComposableLambda, private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        SharingStatusScreens.LayoutContainer(modifier, horizontal, vertical, alignment, overflow, content, composer,
            updateChangedFlags(changed or 1))
    }
}
