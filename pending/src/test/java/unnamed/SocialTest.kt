package unnamed

import net.landanix.friends.FriendsApp
import net.landanix.friends.does
import net.landanix.friends.screen
import net.landanix.friends.startSignedIn
import net.landanix.friends.until
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.FriendsServer
import java.io.File

/** Groups, friends, profiles, invites and reports (issue [J]) through the screens, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FriendsApp::class)
class SocialTest {
    private val server = FriendsServer(File("stubs/server/seed.json")).start()

    @After
    fun tearDown() {
        server.stop()
        ClipStore.backStack.clear()
    }

    @Test
    fun groupListAndDetail() {
        val app = startSignedIn(server)
        app.does("tap Apps", "tap Gruppen")
        println(app.screen)
        app.does("tap Freunde")
        println(app.screen)
    }
}
