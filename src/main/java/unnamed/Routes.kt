/*
 * The routes that ClipStore's back stack holds, each shown full screen by the root composable
 * (AppStore kind 22). A bug report names the route by its lowercased class name, a ScreenRoute
 * by "/apps/<appId>".
 */
package unnamed

/** A group's detail screen. */
data class GroupRoute(@JvmField val groupId: String)

/**
 * One of the apps of the dashboard (people, photos, money, shopping, clips, game, checkin), shown
 * by DashboardContent.categoryContent; label is the argument its screen takes, if any.
 */
data class ScreenRoute @JvmOverloads constructor(@JvmField val appId: String, @JvmField val label: String? = null)

/** An event's detail screen. */
data class EventScreen(@JvmField val eventId: String)

/** One photo of an event, full screen. */
data class PhotoViewer(@JvmField val eventId: String, @JvmField val photoId: String)

/** A poll to create, from the event editor's "Abstimmen lassen". */
data class PollDraft(@JvmField val title: String, @JvmField val groupId: String?)

/** A new expense ("＋ Ausgabe"), optionally for a group. */
data class ReceiptInput(@JvmField val groupId: String?)

/** The group editor: a new group (null) or an existing one. */
data class GroupEditorRoute(@JvmField val groupId: String?)

/** Another user's profile. */
data class ProfileRoute(@JvmField val userId: String)

/** A calendar day (a day key such as 2026-12-16). */
data class DayRoute(@JvmField val date: String)

/** The own profile. */
object OwnProfileRoute

object SettingsRoute

object FriendsRoute

object HabitsRoute
