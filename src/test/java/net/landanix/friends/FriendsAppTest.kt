/*
 * Tests that FriendsApp.onCreate reads stored state back into process-wide singletons. Each test
 * writes preferences and files into the Robolectric application's storage, calls onCreate
 * directly, then checks ThemeColors, AppCache, AccountController and SessionManager. A
 * FriendsServer seeded from stubs/server/seed.json is started before each test, and its base URL
 * is put in the friends.api system property before onCreate runs.
 */
package net.landanix.friends

import android.content.Context
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.FriendsServer
import unnamed.AccountController
import unnamed.AppCache
import unnamed.AppState
import unnamed.CacheEntry
import unnamed.FriendsApi
import unnamed.Session
import unnamed.SessionManager
import unnamed.ThemeColors
import unnamed.ThemePreset
import unnamed.UserProfile

/** FriendsApp.onCreate restores the stored look, home cache, sign-in and game session, and sends saved crashes. */
@RunWith(RobolectricTestRunner::class)
class FriendsAppTest {
    private lateinit var server: FriendsServer
    /**
     * A getter rather than a stored value, so each use fetches the current test's application; the
     * cast fails unless that application is a FriendsApp.
     */
    private val app get() = RuntimeEnvironment.getApplication() as FriendsApp

    @Before
    fun setUp() {
        server = FriendsServer(File("stubs/server/seed.json")).start()
        System.setProperty("friends.api", server.baseUrl)
    }

    @After
    fun tearDown() = server.stop()

    private fun prefs(name: String) = app.getSharedPreferences(name, Context.MODE_PRIVATE)

    @Test
    fun startRestoresStoredStateAndUploadsCrashes() {
        val home = AppState(UserProfile("u-anna", "Anna"), categories = listOf(CacheEntry("g-freunde", "Freunde")))
        prefs("look").edit().putString("look", "NACHT").commit()
        // The account preferences get two entries: a token the running server issued for u-anna,
        // and a Session serialized with FriendsApi.json under the key lion, which onCreate must
        // decode back.
        prefs("account").edit().putString("token", server.issueToken("u-anna"))
            .putString("lion", FriendsApi.json.encodeToString(Session.serializer(), Session("a", "r", 4e9))).commit()
        File(app.filesDir, "home.json").writeText(FriendsApi.json.encodeToString(AppState.serializer(), home))
        // parentFile is non-null because the path has a directory part; mkdirs creates crashes/
        // before the write.
        val crash = File(app.filesDir, "crashes/crash-1.txt").apply { parentFile!!.mkdirs(); writeText("boom") }

        app.onCreate()

        assertEquals(ThemePreset.NACHT, ThemeColors.getTheme())
        assertEquals(home, AppCache.getCache())
        assertTrue(AccountController.isLoggedIn())
        assertEquals("a", SessionManager.session!!.accessToken)
        assertTrue(SessionManager.isLoggedIn())
        val until = System.currentTimeMillis() + 5000
        // The upload finishes after onCreate returns, so this polls every 20 ms for up to 5 s
        // until a report has arrived and the file is gone. If time runs out, the loop simply ends
        // and the assertions below fail.
        while ((server.bugs.isEmpty() || crash.exists()) && System.currentTimeMillis() < until) Thread.sleep(20)
        // single() also requires exactly one report; trim removes the quotes that a JSON string
        // element keeps in toString.
        assertEquals("crash", server.bugs.values.single()["kind"].toString().trim('"'))
        assertFalse(crash.exists())
    }

    @Test
    fun corruptCacheAndNoTokenStartEmpty() {
        // A truncated JSON object and a non-JSON session string must both be treated as absent
        // rather than crash startup. With no look stored, the theme is PAPIER.
        File(app.filesDir, "home.json").writeText("{\"user\": ")
        prefs("account").edit().putString("lion", "not json").commit()

        app.onCreate()

        assertNull(AppCache.getCache())
        assertFalse(AccountController.isLoggedIn())
        assertNull(SessionManager.session)
        assertEquals(ThemePreset.PAPIER, ThemeColors.getTheme())
    }
}
