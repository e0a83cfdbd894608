/*
 * The Habit-Game's habits: one kept on this phone (Habit) and one as the game backend answers it
 * (RemoteHabit, GET api/game/habits), whose fields arrive in the backend's snake_case too.
 */
@file:OptIn(ExperimentalSerializationApi::class)

package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class Habit(
    @JvmField val key: String,
    @JvmField val label: String,
    @JvmField val emoji: String? = null,
    @JvmField val color: String? = null,
    @JvmField val kind: String = "build",
    @JvmField val weeklyGoal: Int = 7,
    @JvmField val weight: Int = 2,
    @JvmField val hasQuantity: Boolean = false,
    @JvmField val unit: String? = null,
    @JvmField val isPrivate: Boolean = false,
    @JvmField val endsOn: String? = null,
) {
    /** Abstinence habits count relapses, not a number of days per week. */
    fun hasWeeklyGoal(): Boolean = kind != "abstinence"

    /** Only a habit of one's own (no key yet) may still choose between doing and leaving. */
    @JvmField
    val kindLocked: Boolean = key.isNotEmpty()

    companion object {
        /** The habits the game's setup offers, and those of them chosen at first. */
        @JvmField
        val presets: List<Habit> = listOf(
            Habit("sport", "Sport", "🏃", "#E8743B", weeklyGoal = 3),
            Habit("water", "Wasser trinken", "💧", "#3B8BE8"),
            Habit("read", "Lesen", "📚", "#8B5CF6", weeklyGoal = 5),
            Habit("meditate", "Meditieren", "🧘", "#10B981", weeklyGoal = 4),
            Habit("sleep", "Früh schlafen", "😴", "#64748B", kind = "sleep", weeklyGoal = 5),
            Habit("smoking", "Nicht rauchen", "🚭", "#EF4444", kind = "abstinence"),
        )

        @JvmField
        val presetKeys: Set<String> = setOf("sport", "water")
    }
}

@Serializable
data class RemoteHabit(
    val id: Long,
    val key: String,
    val label: String = "",
    val emoji: String? = null,
    val color: String? = null,
    val kind: String = "build",
    val active: Boolean = true,
    @JsonNames("weekly_goal") val weeklyGoal: Int? = null,
    val weight: Double = 2.0,
    @JsonNames("is_private") val isPrivate: Boolean = false,
    @JsonNames("has_quantity") val hasQuantity: Boolean = false,
    val unit: String? = null,
    @JsonNames("ends_on") val endsOn: String? = null,
) {
    fun toHabit() = Habit(key, label, emoji, color, kind, weeklyGoal ?: 7, weight.toInt(), hasQuantity, unit, isPrivate, endsOn)

    /** Active and not past its end date. */
    fun isOngoing(): Boolean = active && (endsOn == null || endsOn >= DateUtils.today())
}

@Serializable
data class HabitsResponse(val habits: List<RemoteHabit> = emptyList())
