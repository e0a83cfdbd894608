/*
 * The Habit-Game backend's sign-in: the session kept in the "account" prefs under "lion"
 * (expiresAt in epoch seconds), and the answers of the login and token routes (expiresIn in
 * seconds from now). The token route's snake_case names are accepted too.
 */
@file:OptIn(ExperimentalSerializationApi::class)

package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class Session(val accessToken: String, val refreshToken: String, val expiresAt: Double)

@Serializable
data class TokenResponse(
    @JsonNames("access_token") val accessToken: String,
    @JsonNames("refresh_token") val refreshToken: String,
    @JsonNames("expires_in") val expiresIn: Long = 3600,
)

@Serializable
data class LoginResponse(val session: TokenResponse? = null)

/** One habit's tick on one day (the week pack's entries; POST api/game/log sends the same). */
@Serializable
data class PackEntry(
    @JvmField val habitKey: String,
    @JvmField val date: String,
    @JvmField val done: Boolean = false,
    @JvmField val relapse: Boolean = false,
    @JvmField val value: Double? = null,
)

/** The rules of a week: its habits with their points. */
@Serializable
data class PackRules(@JvmField val habits: List<@Serializable(with = LionHabitSerializer::class) LionHabit> = emptyList())

/** A week of the game (GET api/game/bootstrap): the ticks and the rules. */
@Serializable
data class WeekPack(@JvmField val entries: List<PackEntry> = emptyList(), @JvmField val rules: PackRules? = null)

/** Today's state of one habit: status open, done or relapse, and the amount when it counts one. */
@Serializable
data class LionItem(
    @JvmField val habitKey: String,
    @JvmField val label: String = "",
    @JvmField val emoji: String? = null,
    @JvmField val status: String = "open",
    @JvmField val value: Double? = null,
)

/**
 * Today (GET api/mobile/today): the day (id), the habits' states, how many are done (completed)
 * and how many are active.
 */
@Serializable
data class LionState(
    @JvmField val id: String,
    @JvmField val entries: List<LionItem> = emptyList(),
    @JvmField val completed: Int = 0,
    @JvmField val activeCount: Int = 0,
)

/**
 * One player of the group's race (GET api/together): the week's points so far; id tells the
 * players apart on the race track (the name when the answer carries none), colorHex is the
 * colour of their bubble's ring and border.
 */
@Serializable
data class RaceEntry(
    @JvmField val name: String = "",
    @JvmField val emoji: String? = null,
    @JvmField val isSelf: Boolean = false,
    @JvmField val weekTotal: Double = 0.0,
    @JvmField val id: String = name,
    @JvmField val colorHex: String? = null,
)

/** The group's race this week. */
@Serializable
data class TodayData(@JvmField val entries: List<RaceEntry> = emptyList())

/**
 * A tick as recordEntry made it, to be sent: the week, the status before it, the entry, the
 * points it was given here (null when none) and the entry it replaced.
 */
data class LogEntry(
    val weekIndex: Int,
    val previousStatus: LionState?,
    val habitKey: String,
    val date: String,
    val done: Boolean,
    val relapse: Boolean,
    val value: Double?,
    val points: Double?,
    val oldEntry: PackEntry?,
)

/** A day of a game week: its key, the weekday ("Mo") and the date ("15.12."). */
data class DayItem(@JvmField val date: String, @JvmField val label: String, @JvmField val detail: String)

/** One cell of the week grid: the day and the habit's state on it (missed: a past day left open). */
data class HabitStatus(@JvmField val day: DayItem, @JvmField val done: Boolean, @JvmField val missed: Boolean, @JvmField val overdue: Boolean)
