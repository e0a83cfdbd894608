/*
 * Collects and sends bug or idea reports from state held in this singleton. captureScreenshot
 * records the current route, copies the window into a bitmap and then sets reportOpen to true
 * whether or not the copy worked. sendReport scales the stored shot, JPEG-encodes it as Base64
 * and posts it with the text to a session-specific endpoint. reset clears the flag and the shot
 * and can start a new session.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.PixelCopy
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.io.ByteArrayOutputStream
import java.util.UUID
import kotlin.math.min
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object BugReporter {
    val reportOpen: MutableState<Boolean> = mutableStateOf(false)
    @JvmField var lastScreenshot: Bitmap? = null
    /**
     * This is random per process and replaced only by reset(true). It forms part of the report
     * endpoint path.
     */
    private var sessionId: String = UUID.randomUUID().toString()
    private var route: String = "/"

    @JvmStatic
    fun reset(newSession: Boolean) {
        reportOpen.value = false
        lastScreenshot = null
        if (newSession) sessionId = UUID.randomUUID().toString()
    }

    // returnt null bei Erfolg, sonst eine Fehlermeldung
    suspend fun sendReport(text: String, idea: Boolean, includeScreenshot: Boolean): String? {
        return try {
            var dataUrl: String? = null
            var shot = lastScreenshot
            if (!includeScreenshot) shot = null
            if (shot != null) {
                // This caps the longer side at 1400 pixels: a 2800x1400 shot gives a scale of 0.5
                // and becomes 1400x700. Smaller shots keep a scale of 1 and are not copied.
                val scale = min(1f, 1400f / maxOf(shot.width, shot.height))
                var scaled = shot
                if (scale < 1f) {
                    val w = (shot.width * scale).toInt()
                    val h = (shot.height * scale).toInt()
                    scaled = Bitmap.createScaledBitmap(shot, w, h, true)
                }
                val buffer = ByteArrayOutputStream()
                // The Base64 text has no line breaks and is the only entry in shots. shots stays
                // empty when there is no screenshot.
                scaled.compress(Bitmap.CompressFormat.JPEG, 78, buffer)
                val encoded = Base64.encodeToString(buffer.toByteArray(), Base64.NO_WRAP)
                dataUrl = encoded
            }
            val endpoint = "api/bugs/$sessionId"
            val body = buildJsonObject {
                put("text", text)
                put("kind", if (idea) "idea" else "bug")
                put("route", route)
                put("source", "android")
                put("shots", JsonArray(listOfNotNull(dataUrl).map { JsonPrimitive(it) }))
                put("userAgent", "Android ${Build.VERSION.RELEASE} · ${Build.MANUFACTURER} ${Build.MODEL}")
                put("build", "android-0.9-9")
            }
            FriendsApi.request(endpoint, body = body)
            null
        } catch (e: Exception) {
            // Any exception from scaling, encoding or the request becomes the returned message.
            // One without a message falls back to the fixed no-connection text.
            e.message ?: "Keine Verbindung."
        }
    }

    fun captureScreenshot(activity: Activity?) {
        // Route für den Bericht
        val target = ClipStore.backStack.lastOrNull()
        // With an empty back stack, the route is the root route. A ScreenRoute entry maps to its app
        // id. Other entries use their lowercased class name, so an entry of class Foo gives /foo.
        route = if (target == null) "/" + ClipStore.currentTab.value else if (target is ScreenRoute) "/apps/${target.appId}" else "/" + target::class.simpleName.orEmpty().lowercase()

        val window = activity?.window
        val decorView = window?.decorView
        // A window that is not laid out has nothing to copy, so reportOpen flips at once with no
        // shot.
        if (window == null || decorView == null || decorView.width == 0) {
            lastScreenshot = null
            reportOpen.value = true
            return
        }
        val bmp = Bitmap.createBitmap(decorView.width, decorView.height, Bitmap.Config.ARGB_8888)
        val r = runCatching {
            PixelCopy.request(
                window, bmp,
                { result: Int ->
                    if (result == PixelCopy.SUCCESS) lastScreenshot = bmp
                    // This runs on the main looper when the copy completes. lastScreenshot is
                    // replaced only on success, so a failed copy keeps whatever was stored before.
                    reportOpen.value = true
                }, Handler(Looper.getMainLooper())
            )
        }
        // If the request throws, the callback never runs, so reportOpen is set here instead.
        if (r.exceptionOrNull() != null) reportOpen.value = true
    }

}
