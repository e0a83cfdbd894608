/*
 * Covers adding, viewing, deleting, reporting and saving event photos through MainActivity under
 * Robolectric against a FriendsServer. Its seed gains u-ben in g-freunde and an event e-party that
 * he created, with u-anna's yes and one photo p-ben whose bytes are stored. show opens a route
 * directly through ClipStore, pick hands files over through Device, and photosBy and addPhoto read
 * and extend the event's photos array on the server. tearDown waits for AppCache's coroutines to
 * end before stopping the server.
 */
package unnamed

import device.Device
import kotlinx.coroutines.job
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import net.landanix.friends.FriendsApp
import net.landanix.friends.MainActivity
import net.landanix.friends.does
import net.landanix.friends.screen
import net.landanix.friends.startSignedIn
import net.landanix.friends.until
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.FriendsServer
import server.FriendsServer.Companion.obj
import java.io.File

/** Photos and memories through the screens: Ben's past party, where Anna said yes, has Ben's photo. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FriendsApp::class)
class PhotosTest {
    private val server = FriendsServer(File("stubs/server/seed.json")).start().apply {
        users["u-ben"] = obj("id" to json("u-ben"), "name" to json("Ben"), "emoji" to json("🐻"))
        groups["g-freunde"] = FriendsServer.merge(groups["g-freunde"]!!, obj("memberIds" to JsonArray(listOf(json("u-anna"), json("u-ben")))))
        events["e-party"] = obj("id" to json("e-party"), "createdBy" to json("u-ben"), "title" to json("Party"), "emoji" to json("🎉"),
            "startsAt" to json("2026-12-01T18:00:00Z"), "groupIds" to JsonArray(listOf(json("g-freunde"))),
            "rsvps" to JsonArray(listOf(obj("userId" to json("u-anna"), "status" to json("yes")))),
            "photos" to JsonArray(listOf(obj("id" to json("p-ben"), "userId" to json("u-ben")))))
        // Bytes for p-ben, so that photo can be loaded as well as listed.
        photoBytes["e-party/p-ben"] = jpeg()
    }

    @After
    fun tearDown() {
        // A reload still running when the test ends would be dropped with the looper, and later loads would wait on it.
        until { AppCache.scope.coroutineContext.job.children.none() }
        server.stop()
        ClipStore.backStack.clear()
    }

    private fun json(text: String) = JsonPrimitive(text)
    private fun jpeg() = Device.photo()
    /**
     * Entries of e-party's photos array whose userId matches; rows without a userId never match.
     */
    private fun photosBy(userId: String) = server.events["e-party"]!!["photos"]!!.jsonArray.map { it.jsonObject }
        .filter { it["userId"]?.jsonPrimitive?.content == userId }

    private fun addPhoto(id: String, userId: String) {
        val event = server.events["e-party"]!!
        // Replaces the event with a merged copy whose photos array has one entry appended; no
        // bytes are stored for the new photo.
        server.events["e-party"] = FriendsServer.merge(event, obj("photos" to JsonArray(event["photos"]!!.jsonArray + obj("id" to json(id), "userId" to json(userId)))))
    }

    /**
     * Reading screen right after the open renders the route once before the test goes on.
     */
    private fun show(route: Any) = startSignedIn(server).also { ClipStore.open(route); it.screen }

    /**
     * A null entry is a file that cannot be read; the test fails unless Device.pick returns true.
     */
    private fun pick(app: ActivityController<MainActivity>, vararg files: ByteArray?) = assertTrue(Device.pick(app, *files))

    @Test
    fun addPhotosFromThePicker() {
        val app = show(EventScreen("e-party"))
        app.does("tap ＋ dazulegen")
        pick(app, jpeg(), jpeg())
        // Both picked photos must be uploaded for u-anna, and the count then includes p-ben: 1 + 2
        // = 3.
        until { photosBy("u-anna").size == 2 }
        until { app.screen.contains("3 Fotos") }
    }

    @Test
    fun aPictureThatCannotBeReadCountsAsFailed() {
        val app = show(EventScreen("e-party"))
        app.does("tap ＋ dazulegen")
        pick(app, null, jpeg())
        // One of two failed, shown as 1 / 2 with a warning, and only the readable one reaches the
        // server.
        until { app.screen.contains("⚠️  1 / 2") }
        assertEquals(1, photosBy("u-anna").size)
    }

    @Test
    fun viewThePhotosInTheViewer() {
        addPhoto("p-anna", "u-anna")
        val app = show(EventScreen("e-party"))
        app.does("tap Foto von Anna")
        // The added p-anna is second of two, and as u-anna's own photo it offers delete.
        assertTrue(app.screen, app.screen.contains("2 / 2") && app.screen.contains("🗑"))
        app.does("tap ‹ Zurück", "tap Foto von Ben")
        // u-ben's photo comes first and offers the report flag but no delete.
        assertTrue(app.screen, app.screen.contains("1 / 2") && app.screen.contains("⚑") && !app.screen.contains("🗑"))
    }

    @Test
    fun deleteOnesOwnPhoto() {
        addPhoto("p-anna", "u-anna")
        val app = show(PhotoViewer("e-party", "p-anna"))
        app.does("tap 🗑")
        until { photosBy("u-anna").isEmpty() }
        // After deleting, the viewer stays open on the one photo left.
        assertTrue(app.screen, app.screen.contains("1 / 1"))
    }

    @Test
    fun reportAnothersPhoto() {
        val app = show(PhotoViewer("e-party", "p-ben"))
        app.does("tap ⚑", "tap Spam")
        until { app.screen.contains("Gemeldet") }
        val report = server.reports.first()
        // The report carries kind post, the photo's owner as target and the chosen reason.
        assertEquals(listOf("post", "u-ben", "Spam"), listOf("kind", "targetId", "reason").map { report[it]!!.jsonPrimitive.content })
        app.does("tap OK")
    }

    @Test
    fun saveAnAlbumToTheGallery() {
        val app = show(ScreenRoute("photos"))
        until { app.screen.contains("🎉 Party · 1 Fotos") }
        app.does("tap Alle sichern")
        // Saving reports its count through a toast.
        until { ShadowToast.getTextOfLatestToast() == "1 Fotos gesichert" }
    }

    @Test
    fun thePhotosAppListsAlbumsAndMissingPhotosByGroup() {
        // A second group with only u-anna; choosing it hides the Party album that belongs to
        // g-freunde.
        server.groups["g-sport"] = obj("id" to json("g-sport"), "name" to json("Sport"), "memberIds" to JsonArray(listOf(json("u-anna"))))
        val app = show(ScreenRoute("photos"))
        until { app.screen.contains("🎉 Party · 1 Fotos") }
        assertTrue(app.screen, app.screen.contains("Deine Fotos fehlen"))
        app.does("tap Sport")
        assertFalse(app.screen, app.screen.contains("Party"))
        // Teilen in Freunde adds a photo by u-anna, which raises the album to 2 and ends the
        // missing-photos notice.
        app.does("tap Freunde", "tap Teilen")
        pick(app, jpeg())
        until { photosBy("u-anna").size == 1 }
        until { app.screen.contains("🎉 Party · 2 Fotos") && !app.screen.contains("Deine Fotos fehlen") }
    }

    @Test
    fun thePhotoRemindersTapOpensThePhotosApp() {
        val app = startSignedIn(server)
        // A push carrying open=photos must land on the photos app.
        app.does("push open=photos")
        until { app.screen.contains("Deine Fotos fehlen") }
    }
}
