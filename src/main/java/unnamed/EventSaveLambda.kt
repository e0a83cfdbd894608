/*
 * Saves an edited Meetup as a coroutine body. It reads the form values held in the MutableState fields,
 * derives start and end instants, builds an updated copy through Meetup.copy$default and hands it with the
 * attachment to AppCache.uploadEvent. invoke builds a fresh instance through create, which passes on every captured field
 * with a new completion, then runs invokeSuspend. When the store call returns, saving is set to false, and
 * then either ClipStore.navigateBack runs on success or errorText receives AppCache.errorMessage or a fixed message.
 * started makes a resumed call skip straight to that tail.
 */
package unnamed

import java.time.Instant

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
/** The form's states, as the editor holds them (values of any type). */
private typealias MutableState = androidx.compose.runtime.MutableState<Any?>

class EventSaveLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Set just before the store call, so a later invokeSuspend takes the resume branch and reads the
     * stored Boolean from its result.
     */
    var started: Boolean = false
    /**
     * Its allDay flag steers how the end is derived, and its image decides whether the stored image
     * may be dropped.
     */
    val event: Meetup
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
        event: Meetup,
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
     * The scope is only cast; create does not keep it.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val scope = value as CoroutineScope?
        return (create(scope, completion as Continuation<*>) as EventSaveLambda).invokeSuspend(Result.success(Unit))
    }

    override fun create(o: Any?, k: Continuation<*>): Continuation<Unit> {
        val savingState = saving
        val errorState = errorText
        return EventSaveLambda(
            event, allDay, startDate, startHour, startMinute, offsetSeconds, title, notes, recurrence,
            hidden, reminderEnabled, url, category, attendees, guests, attachment, uploadEnabled,
            fallbackMessage, savingState, errorState, k as Continuation<Any?>
        )
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        val wasStarted = started
        val noValue: String? = null
        val result: Any?
        if (wasStarted) {
            if (!wasStarted) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            result = o.getOrThrow()
        } else {
            o.getOrThrow()
            val store = AppCache
            val current = event
            val eventFlag = current.allDay
            val allDayState: MutableState = allDay
            val isAllDay = allDayState.value as Boolean
            val dateState: MutableState = startDate
            val start: Instant
            // All-day entries take their start from the date string alone through startOfDay; otherwise
            // atTime combines the hour and minute values with the date.
            if (isAllDay) {
                start = DateUtils.startOfDay(dateState.value as String)
            } else {
                val date = dateState.value as String?
                start = DateUtils.atTime((startHour.value as Number).toInt(), (startMinute.value as Number).toInt(), date!!)
            }
            val duration = offsetSeconds.value as Long?
            val end: Instant? = if ((allDayState.value as Boolean) && eventFlag && duration != null)
                start.plusSeconds(duration)
            else if (allDayState.value as Boolean) DateUtils.startOfDay(DateUtils.plusDays(dateState.value as String, 1))
            else if (!eventFlag && duration != null && duration > 0L) start.plusSeconds(duration)
            else null
            // The title goes through Strings.trim and toString, while notes, recurrence and url each go
            // through Strings.nonBlankOrNull.
            val trimmedTitle = Strings.trim(title.value as String).toString()
            val allDayValue = allDayState.value as Boolean
            val notesText = Strings.nonBlankOrNull(notes.value as String?)
            val recurrenceText = Strings.nonBlankOrNull(recurrence.value as String?)
            val hiddenState: MutableState = hidden
            val isHidden = hiddenState.value as Boolean
            // A hidden entry never keeps its reminder.
            val remind = if (hiddenState.value as Boolean) false else reminderEnabled.value as Boolean
            // The attendee and guest sets pass through toList; the null arguments and the constant
            // 3655683 go to Meetup.copy$default as they stand.
            val updated = Meetup.`copy$default`(
                current, trimmedTitle, start, end, allDayValue, Strings.nonBlankOrNull(url.value as String?), notesText,
                category.value as String?, recurrenceText, isHidden, (attendees.value as Set<*>).toList(),
                (guests.value as Set<*>).toList(), null, null, null, remind, null, null, 3655683
            )
            val image = attachment.value as ByteArray?
            val uploadState: MutableState = uploadEnabled
            // True only when upload is on and the current entry already has an image.
            val dropImage = (uploadState.value as Boolean) && current.image != null
            val message = fallbackMessage.value as String?
            val imageText = if (!(uploadState.value as Boolean)) message else noValue
            started = true
            result = (store::uploadEvent as (Meetup, ByteArray?, Boolean, String?, Continuation<Any?>) -> Any?)(updated, image, dropImage, imageText, this)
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
            ClipStore.navigateBack()
        } else {
            // When AppCache.errorMessage holds null, the fixed message is shown instead.
            val error = AppCache.errorMessage.value
            val shown = if (error == null) "Nicht gesichert \u2014 probier es noch einmal." else error
            errorText.value = shown
        }
        return Unit
    }
}
