/*
 * The filter of the plan tab's event feed (EventRsvpUi.renderEventsScreen / renderFilterBar):
 * all events, the ones waiting for the user's answer ("Für dich"), open ones ("Offen"), the free
 * evenings instead of events ("Frei"), one category (TagFilter, by the key EventCategories
 * resolves) or one group (CategoryFilter, by the group's id). Local state only.
 */
package unnamed

sealed class FilterMode

object FilterAll : FilterMode()

object FilterForMe : FilterMode()

object FilterOpen : FilterMode()

object FilterNone : FilterMode()

data class TagFilter(@JvmField val key: String) : FilterMode()

data class CategoryFilter(@JvmField val id: String) : FilterMode()
