/*
 * Checks AppCache.fetchHome against a seeded FriendsServer. After signing in as u-anna, it loads
 * the home, exposes its entries and events, and writes it as JSON to the file set in
 * AppCache.cache. A second load with a token the server rejects signs the account out and clears
 * the token, but leaves the cached home unchanged.
 */
package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.FriendsServer

/** The home data loads from the server stand-in, is cached to home.json, and a rejected sign-in signs out. */
@RunWith(RobolectricTestRunner::class)
class AppCacheTest {
    private lateinit var server: FriendsServer

    @Before
    fun setUp() {
        server = FriendsServer(File("stubs/server/seed.json")).start()
        System.setProperty("friends.api", server.baseUrl)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun homeLoadsAndIsCached() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // Prefs gets its store and AppCache its file by hand, since this test never calls
        // onCreate.
        Prefs.prefs = app.getSharedPreferences("account", Context.MODE_PRIVATE)
        AccountController.signIn(server.issueToken("u-anna"), null)
        AppCache.cache = File(app.filesDir, "home.json")

        AppCache.fetchHome()
        val home = AppCache.getCache()!!
        assertEquals("Anna", home.user.name)
        assertEquals(listOf("Freunde"), AppCache.getActiveEntries().map { it.name })
        assertEquals("Grillen am See", AppCache.findEvent("e-grillen")!!.title)
        // The written file decodes back to the same AppState that is held in memory.
        assertEquals(home, FriendsApi.json.decodeFromString(AppState.serializer(), AppCache.cache.readText()))

        Prefs.putString("token", "revoked")
        AppCache.fetchHome()
        assertFalse(AccountController.isLoggedIn())
        assertNull(Prefs.read("token"))
        assertEquals(home, AppCache.getCache())
    }
}
