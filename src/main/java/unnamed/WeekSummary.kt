/*
 * A person's habit week as MutableGroupRenderer kind 2 lists it: the visible habits, each with its
 * emoji, name, colour, the days of the week (done or not, muted outside the habit's days) and its
 * count against an optional target, plus how many habits are private.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class WeekSummary(@JvmField val habits: List<HabitRow> = emptyList(), @JvmField val privateCount: Int = 0)

@Serializable
data class HabitRow(
    @JvmField val name: String = "",
    @JvmField val emoji: String? = null,
    @JvmField val color: String? = null,
    @JvmField val days: List<HabitDay> = emptyList(),
    @JvmField val count: Int = 0,
    @JvmField val target: Int? = null,
)

@Serializable
data class HabitDay(@JvmField val status: String = "open", @JvmField val muted: Boolean = false)
