/*
 * The event editor's actions (EventFormScreens.EventEditorContent): field changes, the speech and
 * link draft, the flyer image, the audience chips, the dialogs' switches and the save. The draft
 * states are handed on by position, as EventFormScreens.importFlyerFromLink takes them: title,
 * place, note, emoji, all-day, date, hour, minute, duration, link, flyer, then the input text.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.speech.RecognizerIntent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import java.time.Instant
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** A field's change (kinds 11-18: all-day, input text, emoji, title, place, note, open, approval): the new value into its state. */
class EditorFieldSetter(private val state: MutableState<Any?>, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}

/** "Einsprechen": starts the speech recognizer (German, free form); its answer goes to SpeechResultHandler. */
class SpeakClick(private val recognizer: ManagedActivityResultLauncher<Intent, *>, private val status: MutableState<String?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        status.value = null
        recognizer.launch(
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, "de-DE")
        )
    }
}

/** "Lesen": drafts the event from the typed link or sentence. */
class ReadDraftClick(
    private val input: MutableState<String>, private val scope: CoroutineScope, private val busy: MutableState<Boolean>,
    private val status: MutableState<String?>, private val context: Context, private val title: MutableState<Any?>,
    private val place: MutableState<Any?>, private val note: MutableState<Any?>, private val emoji: MutableState<Any?>,
    private val allDay: MutableState<Any?>, private val date: MutableState<Any?>, private val hour: MutableState<Any?>,
    private val minute: MutableState<Any?>, private val duration: MutableState<Any?>, private val link: MutableState<Any?>,
    private val flyer: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        EventFormScreens.importFlyerFromLink(scope, busy, status, context, title, place, note, emoji, allDay, date, hour, minute,
            duration, link, flyer, input, input.value, null)
    }
}

/** The editor's start: a new event takes the flyer image (and its caption) that another app shared (ShareInbox). */
class SharedDraftEffect(
    private val editor: EventEditorRequest, private val input: MutableState<String>, private val scope: CoroutineScope,
    private val busy: MutableState<Boolean>, private val status: MutableState<String?>, private val context: Context,
    private val title: MutableState<Any?>, private val place: MutableState<Any?>, private val note: MutableState<Any?>,
    private val emoji: MutableState<Any?>, private val allDay: MutableState<Any?>, private val date: MutableState<Any?>,
    private val hour: MutableState<Any?>, private val minute: MutableState<Any?>, private val duration: MutableState<Any?>,
    private val link: MutableState<Any?>, private val flyer: MutableState<Any?>, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        val uri = ShareInbox.imageUri ?: return
        if (!editor.isNew) return
        val caption = ShareInbox.imageCaption
        ShareInbox.imageUri = null
        ShareInbox.imageCaption = null
        if (caption != null) input.value = caption
        EventFormScreens.importFlyerFromLink(scope, busy, status, context, title, place, note, emoji, allDay, date, hour, minute,
            duration, link, flyer, input, caption, uri)
    }
}

/** The draft itself: the server reads the link or sentence and the flyer image; what it finds fills the form. */
class DraftImportJob(
    private val uri: Uri?, private val text: String?, private val context: Context, private val title: MutableState<Any?>,
    private val place: MutableState<Any?>, private val note: MutableState<Any?>, private val emoji: MutableState<Any?>,
    private val allDay: MutableState<Any?>, private val date: MutableState<Any?>, private val hour: MutableState<Any?>,
    private val minute: MutableState<Any?>, private val duration: MutableState<Any?>, private val link: MutableState<Any?>,
    private val flyer: MutableState<Any?>, private val status: MutableState<String?>, private val input: MutableState<String>,
    private val busy: MutableState<Boolean>, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val image = uri?.let { readBytes(context, it) }
            val draft = FriendsApi.draftEvent(text, image)
            draft.title?.let { title.value = it }
            draft.location?.let { place.value = it }
            draft.note?.let { note.value = it }
            draft.emoji?.let { emoji.value = it }
            draft.url?.let { link.value = it }
            draft.flyer?.let { flyer.value = it }
            allDay.value = draft.allDay
            draft.startsAt?.let { Instant.parse(it) }?.let { start ->
                val time = start.atZone(DateUtils.zone)
                date.value = DateUtils.dateKey(start)
                hour.value = time.hour
                minute.value = time.minute
                duration.value = draft.endsAt?.let { Instant.parse(it).epochSecond - start.epochSecond }
            }
            input.value = ""
        } catch (e: Exception) {
            status.value = e.message ?: "Das konnte ich nicht lesen."
        } finally {
            busy.value = false
        }
    }
}

/** The picked flyer image: its bytes become the event's new image. */
class FlyerPickResult(
    private val scope: CoroutineScope, private val context: Context, private val imageBytes: MutableState<ByteArray?>,
    private val dismissed: MutableState<Boolean>,
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        if (uri == null) return
        scope.launch {
            imageBytes.value = runCatching { readBytes(context, uri) }.getOrElse { return@launch }
            dismissed.value = false
        }
    }
}

/** The image button: opens the picker for an image. */
class PickFlyerClick(private val picker: ManagedActivityResultLauncher<String, *>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        picker.launch("image/*")
    }
}

/** The date chip (kind 0) and the time chip (kind 1): show their dialog. */
class ShowDialogClick(private val shown: MutableState<Boolean>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        shown.value = true
    }
}

/** Kind 2 "Entfernen": drops the picked image and any stored or flyer image; kind 1 "Abstimmen lassen": a poll for the title in the first chosen group. */
class EditorImageAction(private val first: MutableState<Any?>, private val second: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        if (kind.toInt() == 1) {
            val groups = second.value as Set<*>
            ClipStore.open(PollDraft(first.value as String, groups.firstOrNull() as String?))
        } else {
            first.value = null
            second.value = true
        }
    }
}

/** An invitee chip: adds the person to the invitees or takes them out. */
class InviteeToggle(private val kind: Byte, private val contact: Contact, private val invitees: MutableState<Set<String>>, private val selected: Boolean) : () -> Unit {
    override fun invoke() {
        invitees.value = if (selected) invitees.value - contact.id else invitees.value + contact.id
    }
}

/** "Speichern": saves the form (EventSaveLambda) once, showing the error line when it fails. */
class SaveEventClick(
    private val scope: CoroutineScope, private val busy: MutableState<Any?>, private val error: MutableState<Any?>,
    private val event: Meetup, private val allDay: MutableState<Any?>, private val date: MutableState<Any?>,
    private val hour: MutableState<Any?>, private val minute: MutableState<Any?>, private val duration: MutableState<Any?>,
    private val title: MutableState<Any?>, private val place: MutableState<Any?>, private val note: MutableState<Any?>,
    private val open: MutableState<Any?>, private val approval: MutableState<Any?>, private val emoji: MutableState<Any?>,
    private val link: MutableState<Any?>, private val groups: MutableState<Any?>, private val invitees: MutableState<Any?>,
    private val imageBytes: MutableState<Any?>, private val dismissed: MutableState<Any?>, private val flyer: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        busy.value = true
        error.value = null
        Launcher.launch(scope, null, EventSaveLambda(event, allDay, date, hour, minute, duration, title, place, note, open, approval,
            emoji, link, groups, invitees, imageBytes, dismissed, flyer, busy, error, null), 3)
    }
}

/** The bytes of the picked file, read on the IO dispatcher; null when the provider gives no stream. */
suspend fun readBytes(context: Context, uri: Uri): ByteArray? =
    withContext(Dispatchers.IO) { context.contentResolver.openInputStream(uri)?.use { it.readBytes() } }
