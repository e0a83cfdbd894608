/*
 * The event editor's route: the event to edit, or a new one (isNew) that has no id yet.
 */
package unnamed

data class EventEditorRequest(@JvmField val event: Meetup, @JvmField val isNew: Boolean)
