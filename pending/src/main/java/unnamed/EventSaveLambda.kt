/*
 * Saves an edited h32 entry as a coroutine body. It reads the form values held in the MutableState fields,
 * derives start and end instants, builds an updated copy through h32.a and hands it with the
 * attachment to sb1.a.t. f builds a fresh instance through r, which passes on every captured field
 * with a new completion, then runs t. When the store call returns, saving is set to false, and
 * then either o92.a runs on success or errorText receives the text from sb1.e or a fixed message.
 * started makes a resumed call skip straight to that tail.
 */
package unnamed

import java.time.Instant
import androidx.compose.runtime.MutableState

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
class EventSaveLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Set just before the store call, so a later t takes the resume branch and reads the stored
     * Boolean from o.
     */
    var started: Boolean = false
    /**
     * Its f flag steers how the end is derived, and its r field decides whether the stored image
     * may be dropped.
     */
    val event: h32
    val allDay: MutableState
    val startDate: MutableState
    val startHour: MutableState
    val startMinute: MutableState
    /**
     * A Long count of seconds added to start, or null when there is none.
     */
    val offsetSeconds: MutableState
    val title: MutableState
    val notes: MutableState
    val recurrence: MutableState
    val hidden: MutableState
    val reminderEnabled: MutableState
    val url: MutableState
    val category: MutableState
    val attendees: MutableState
    val guests: MutableState
    val attachment: MutableState
    val uploadEnabled: MutableState
    val fallbackMessage: MutableState
    /**
     * Both are written only after the store call finishes: saving in every case, errorText only on
     * failure.
     */
    val saving: MutableState
    val errorText: MutableState

    constructor(
        event: h32,
        allDay: MutableState,
        startDate: MutableState,
        startHour: MutableState,
        startMinute: MutableState,
        offsetSeconds: MutableState,
        title: MutableState,
        notes: MutableState,
        recurrence: MutableState,
        hidden: MutableState,
        reminderEnabled: MutableState,
        url: MutableState,
        category: MutableState,
        attendees: MutableState,
        guests: MutableState,
        attachment: MutableState,
        uploadEnabled: MutableState,
        fallbackMessage: MutableState,
        saving: MutableState,
        errorText: MutableState,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        this.event = event
        this.allDay = allDay
        this.startDate = startDate
        this.startHour = startHour
        this.startMinute = startMinute
        this.offsetSeconds = offsetSeconds
        this.title = title
        this.notes = notes
        this.recurrence = recurrence
        this.hidden = hidden
        this.reminderEnabled = reminderEnabled
        this.url = url
        this.category = category
        this.attendees = attendees
        this.guests = guests
        this.attachment = attachment
        this.uploadEnabled = uploadEnabled
        this.fallbackMessage = fallbackMessage
        this.saving = saving
        this.errorText = errorText
    }

    /**
     * The scope is only cast; r does not keep it.
     */
    override fun f(value: Any?, completion: Any?): Any? {
        val scope = value as CoroutineScope?
        return (r(completion as Continuation<Any?>?, scope) as EventSaveLambda).t(Unit)
    }

    override fun r(k: Continuation<Any?>?, o: Any?): Continuation<Any?> {
        val savingState = saving
        val errorState = errorText
        return EventSaveLambda(
            event, allDay, startDate, startHour, startMinute, offsetSeconds, title, notes, recurrence,
            hidden, reminderEnabled, url, category, attendees, guests, attachment, uploadEnabled,
            fallbackMessage, savingState, errorState, k
        )
    }

    override fun t(o: Any?): Any? {
        val wasStarted = started
        val noValue: String? = null
        val result: Any?
        if (wasStarted) {
            if (!wasStarted) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(o)
            result = o
        } else {
            ResultChecks.throwOnFailure(o)
            val store = sb1.a
            val current = event
            val eventFlag = current.f
            val allDayState: MutableState = allDay
            val isAllDay = allDayState.value as Boolean
            val dateState: MutableState = startDate
            val start: Instant
            // All-day entries take their start from the date string alone through lf0.i; otherwise
            // lf0.b combines the hour and minute values with the date.
            if (isAllDay) {
                start = lf0.i(dateState.value as String?)
            } else {
                val date = dateState.value as String?
                start = lf0.b((startHour.value as Number).toInt(), (startMinute.value as Number).toInt(), date)
            }
            val duration = offsetSeconds.value as Long?
            val end: Instant? = if ((allDayState.value as Boolean) && eventFlag && duration != null)
                start.plusSeconds(duration)
            else if (allDayState.value as Boolean) lf0.i(lf0.a(dateState.value as String?, 1))
            else if (!eventFlag && duration != null && duration > 0L) start.plusSeconds(duration)
            else null
            // The title goes through Strings.trim and toString, while notes, recurrence and url each go
            // through pr4.d.
            val trimmedTitle = Strings.trim(title.value as String?).toString()
            val allDayValue = allDayState.value as Boolean
            val notesText = pr4.d(notes.value as String?)
            val recurrenceText = pr4.d(recurrence.value as String?)
            val hiddenState: MutableState = hidden
            val isHidden = hiddenState.value as Boolean
            // A hidden entry never keeps its reminder.
            val remind = if (hiddenState.value as Boolean) false else reminderEnabled.value as Boolean
            // The attendee and guest sets pass through e10.h0; the null arguments and the constant
            // 3655683 go to h32.a as they stand.
            val updated = h32.a(
                current, trimmedTitle, start, end, allDayValue, pr4.d(url.value as String?), notesText,
                category.value as String?, recurrenceText, isHidden, e10.h0(attendees.value as Set<*>?),
                e10.h0(guests.value as Set<*>?), null, null, null, remind, null, null, 3655683
            )
            val image = attachment.value as ByteArray?
            val uploadState: MutableState = uploadEnabled
            // True only when upload is on and the current entry already has an r value.
            val dropImage = (uploadState.value as Boolean) && current.r != null
            val message = fallbackMessage.value as String?
            val imageText = if (!(uploadState.value as Boolean)) message else noValue
            started = true
            result = store.t(updated, image, dropImage, imageText, this)
            val suspended = COROUTINE_SUSPENDED
            if (result == suspended) {
                return suspended
            }
        }
        // Whether it comes directly or through resume, the store result must be a Boolean at this
        // point.
        val saved = result as Boolean
        saving.value = false
        if (saved) {
            o92.a()
        } else {
            // When sb1.e holds null, the fixed message is shown instead.
            val error = sb1.e.value as String?
            val shown = if (error == null) "Nicht gesichert \u2014 probier es noch einmal." else error
            errorText.value = shown
        }
        return Unit
    }
}
