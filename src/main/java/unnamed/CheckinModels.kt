/*
 * Models read by the first commit's hand-written serializers: the daily check-in (Checkin,
 * CheckinSerializer; GET/PUT api/checkin) and the free-evening levels of a group's next days
 * (Levels, LevelsSerializer; POST api/polls/levels). Each takes the serializer's mask of the
 * fields it read and fills the rest with defaults.
 */
package unnamed

import android.content.Context
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/** One answer of a day: mood gut, geht_so or hilfe, and who was alerted. */
@Serializable
data class CheckinEntry(
    @JvmField val date: String,
    @JvmField val mood: String,
    @JvmField val alerts: List<String> = emptyList(),
)

/** Someone's check-in settings and answers: the user's own (Checkin.me) or a watched person's. */
@Serializable
data class CheckinItem(
    @JvmField val id: String? = null,
    @JvmField @SerialName("remindAt") val askTime: String? = null,
    @JvmField val alertTime: String? = null,
    @JvmField val pausedUntil: String? = null,
    @JvmField val entries: List<CheckinEntry> = emptyList(),
    @JvmField @SerialName("groupIds") val categoryIds: List<String> = emptyList(),
    @JvmField @SerialName("memberIds") val contactIds: List<String> = emptyList(),
    @JvmField val viewerCount: Int = 0,
    @JvmField val notifiedViewerCount: Int = 0,
)

/** The check-in state: the user's own, requests to watch them, their own requests, the people they watch. */
@Serializable(with = CheckinTypedSerializer::class)
class Checkin(
    @JvmField val today: String = DateUtils.today(),
    @JvmField val me: CheckinItem? = null,
    @JvmField val requests: List<String> = emptyList(),
    @JvmField val asked: List<String> = emptyList(),
    @JvmField val people: List<CheckinItem> = emptyList(),
) {
    constructor(seen: Int, today: String?, me: CheckinItem?, requests: List<*>?, asked: List<*>?, people: List<*>?) : this(
        if (seen and 1 != 0) today!! else DateUtils.today(), me,
        if (seen and 4 != 0) requests!!.map { it as String } else emptyList(),
        if (seen and 8 != 0) asked!!.map { it as String } else emptyList(),
        if (seen and 16 != 0) people!!.map { it as CheckinItem } else emptyList(),
    )

    companion object {
        /** CheckinSerializer's serializers of the list elements 2 to 4. */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(null, null,
            lazy { ListSerializer(String.serializer()) }, lazy { ListSerializer(String.serializer()) },
            lazy { ListSerializer(CheckinItem.serializer()) })
    }
}

// The first commit's serializers are raw Java classes; these hand them on under their model's type.
@Suppress("UNCHECKED_CAST")
object CheckinTypedSerializer : KSerializer<Checkin> by (CheckinSerializer.INSTANCE as KSerializer<Checkin>)

@Suppress("UNCHECKED_CAST")
object LevelsTypedSerializer : KSerializer<Levels> by (LevelsSerializer.INSTANCE as KSerializer<Levels>)

/** Keeps the last check-in state in the "account" prefs, for the reminder when the app is not running. */
fun Prefs.saveSession(context: Context, checkin: Checkin) {
    context.getSharedPreferences("account", Context.MODE_PRIVATE).edit()
        .putString("checkin", FriendsApi.json.encodeToString(CheckinTypedSerializer, checkin)).apply()
}

@Serializable
data class LevelDay(val date: String, val level: String)

/** How many of a group's members are free on each coming day; tooSmall when the group is too small to tell. */
@Serializable(with = LevelsTypedSerializer::class)
class Levels(@JvmField val days: List<LevelDay> = emptyList(), @JvmField val tooSmall: Boolean = false) {
    constructor(seen: Int, days: List<*>?, tooSmall: Boolean) :
        this(if (seen and 1 != 0) days!!.map { it as LevelDay } else emptyList(), seen and 2 != 0 && tooSmall)

    companion object {
        /** LevelsSerializer's serializer of the days list. */
        @JvmField
        val lazySerializers: Array<Lazy<KSerializer<*>>> = arrayOf(lazy { ListSerializer(LevelDay.serializer()) })
    }
}
