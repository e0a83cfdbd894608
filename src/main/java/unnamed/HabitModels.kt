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
    val key: String,
    val label: String,
    val emoji: String? = null,
    val color: String? = null,
    val kind: String = "build",
    val weeklyGoal: Int = 7,
    val weight: Double = 1.0,
    val isPrivate: Boolean = false,
    val hasQuantity: Boolean = false,
    val unit: String? = null,
    val endsOn: String? = null,
) {
    /** Abstinence habits count relapses, not a number of days per week. */
    fun hasWeeklyGoal(): Boolean = kind != "abstinence"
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
    val weight: Double = 1.0,
    @JsonNames("is_private") val isPrivate: Boolean = false,
    @JsonNames("has_quantity") val hasQuantity: Boolean = false,
    val unit: String? = null,
    @JsonNames("ends_on") val endsOn: String? = null,
) {
    fun toHabit() = Habit(key, label, emoji, color, kind, weeklyGoal ?: 7, weight, isPrivate, hasQuantity, unit, endsOn)

    /** Active and not past its end date. */
    fun isOngoing(): Boolean = active && (endsOn == null || endsOn >= DateUtils.today())
}

@Serializable
data class HabitsResponse(val habits: List<RemoteHabit> = emptyList())
