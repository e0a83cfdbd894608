/*
 * Calls FriendsApi and SessionManager directly inside runBlocking, without any screen, using the
 * plain Application class. setUp starts a FriendsServer from seed.json and sets the friends.api
 * and friends.game system properties to its base URL. It also gives Prefs real SharedPreferences,
 * so tokens and sessions are stored and read back. The tests follow each flow in order, from
 * failure to success to being shut out. They cover the result and exception types returned for a
 * wrong invite code, a missing token, a rejected token and a rejected game session.
 */
package unnamed

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.FriendsServer
import java.io.File

/** Joining with an invite code, the signed-in calls and the Habit-Game login, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FriendsApiTest {
    private lateinit var server: FriendsServer

    @Before
    fun setUp() {
        server = FriendsServer(File("stubs/server/seed.json")).start()
        // Both properties point at the same server, so API and game calls reach one instance.
        System.setProperty("friends.api", server.baseUrl)
        System.setProperty("friends.game", server.baseUrl)
        // This must be set before any call reads or writes the stored token.
        Prefs.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun joinWithInviteCodeThenTheHomeSnapshotLoads() = runBlocking {
        val wrong = FriendsApi.join("NOPE", "Ben", null)
        assertEquals(JoinFailure(ErrorBody("Diesen Code gibt es nicht.")), wrong)
        try {
            // No token is stored yet, so this must throw MissingTokenException. The AssertionError
            // line runs only if the call returns normally.
            FriendsApi.get("api/home")
            throw AssertionError("a call without a token went out")
        } catch (expected: MissingTokenException) {
        }

        val joined = FriendsApi.join("FREUNDE1", "Ben", "🐻") as JoinSuccess
        assertEquals("Freunde", joined.groupName)
        // The returned token is stored in Prefs, which signs the calls that follow.
        Prefs.putString("token", joined.authToken)
        FriendsApi.request("api/free/2030-06-21", body = buildJsonObject { put("state", "free") })
        FriendsApi.request("api/events/e-grillen/reactions", body = buildJsonObject { put("emoji", "🔥") })
        FriendsApi.request("api/events/e-grillen/rsvp", body = buildJsonObject { put("status", "yes") })
        // The snapshot as AppCache decodes it: Meetup, free evenings and reactions through their serializers.
        val home = FriendsApi.json.decodeFromString(AppState.serializer(), FriendsApi.get("api/home"))
        assertEquals("Ben", home.user.name)
        val event = home.events.single()
        // The seeded yes from u-anna comes first, then the new member's yes from the RSVP call
        // above.
        assertEquals("Grillen am See" to listOf("u-anna", joined.userId), event.title to event.idsWithStatus("yes"))
        assertEquals(listOf(Reaction(joined.userId, "🔥")), event.reactions)
        // The date marked "free" comes back as a Holiday for the new member.
        assertEquals(listOf(Holiday(joined.userId, "2030-06-21")), home.holidays)

        // A token the server does not know must raise AuthException rather than return data.
        Prefs.putString("token", "revoked")
        try {
            FriendsApi.get("api/home")
            throw AssertionError("a rejected token went unnoticed")
        } catch (expected: AuthException) {
        }
    }

    @Test
    fun gameLoginWithTicketKeepsTheSessionAndSyncsHabits() = runBlocking {
        // The game login starts from a Friends token the server issued for u-anna.
        Prefs.putString("token", server.issueToken("u-anna"))
        val habits = arrayListOf(Habit("walk", "Spazieren"), Habit("tea", "Tee", kind = "abstinence"))
        assertTrue(SessionManager.friendsLogin(true, habits))
        assertTrue(SessionManager.isLoggedIn())
        // The session is persisted as JSON under the key "lion", and it must equal
        // SessionManager.session.
        val stored = FriendsApi.json.decodeFromString(Session.serializer(), Prefs.read("lion")!!)
        assertEquals(SessionManager.session, stored)

        val remote = FriendsApi.json.decodeFromString(HabitsResponse.serializer(), SessionManager.request("GET", "api/game/habits")).habits
        // The synced habits come back with weekly goal 7 for "walk" and none for the abstinence
        // habit "tea".
        assertEquals(listOf("walk" to 7, "tea" to null), remote.map { it.key to it.weeklyGoal })

        // Clearing the server's game sessions invalidates the stored one. The next request must
        // throw ApiException, log the user out and delete the stored session.
        server.gameSessions.clear()
        try {
            SessionManager.request("GET", "api/game/habits")
            throw AssertionError("a rejected session went unnoticed")
        } catch (expected: ApiException) {
        }
        assertFalse(SessionManager.isLoggedIn())
        assertNull(Prefs.read("lion"))
    }
}
