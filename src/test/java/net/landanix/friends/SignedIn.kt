/* Test helpers: a start signed in as a seeded user against the server stand-in, and waiting for the server's answers. */
package net.landanix.friends

import android.content.Context
import android.content.Intent
import android.os.Looper
import device.Device
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.FriendsServer
import unnamed.AppCache
import unnamed.ClipStore
import unnamed.ShareInbox

/** Starts the app with [userId]'s token stored, as after an earlier sign-in, and waits for the home snapshot. */
fun startSignedIn(server: FriendsServer, intent: Intent? = null, userId: String = "u-anna"): ActivityController<MainActivity> {
    // Also ends a load that an earlier test left waiting for a main-looper message that Robolectric's reset dropped.
    Device.pointAt(server)
    // A fresh start opens on the plan tab with nothing shared yet (both are process-wide; an earlier test may have left them).
    ClipStore.currentTab.value = "plan"
    ShareInbox.sharedText.value = null
    val app = RuntimeEnvironment.getApplication()
    app.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("token", server.issueToken(userId)).commit()
    app.onCreate()
    val activity = Device.launch(server, intent)
    until { AppCache.getCache() != null }
    Device.settle(activity)
    return activity
}

/** Runs the main looper until the condition holds (server calls answer on other threads). */
fun until(condition: () -> Boolean) {
    for (i in 0 until 200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(25)
    }
    throw AssertionError("timed out")
}

/** Taps, types... as Device reads them; fails when nothing on the screen matches. */
fun ActivityController<MainActivity>.does(vararg lines: String) {
    for (line in lines) {
        val problem = Device.input(this, line)
        if (problem != null) throw AssertionError("$line: $problem\n" + Device.screen(this))
    }
}

val ActivityController<MainActivity>.screen: String get() = Device.screen(this)
