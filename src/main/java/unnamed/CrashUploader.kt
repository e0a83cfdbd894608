/*
 * Sends the crash reports that CrashHandler saved as bug reports of kind "crash"
 * (PUT api/bugs/{id}, like BugReporter's), one per file, and deletes each file once it is sent.
 * A file that cannot be sent stays for the next start. FriendsApp launches it on the IO scope.
 */
package unnamed

import android.os.Build
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class CrashUploader(
    private val files: Array<File>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (file in files) {
            try {
                val body = buildJsonObject {
                    put("text", file.readText())
                    put("kind", "crash")
                    put("source", "android")
                    put("userAgent", "Android ${Build.VERSION.RELEASE} · ${Build.MANUFACTURER} ${Build.MODEL}")
                    put("build", "android-0.9-9")
                }
                FriendsApi.request("api/bugs/${UUID.randomUUID()}", body = body)
                file.delete()
            } catch (e: Exception) {
                // Kept for the next start.
            }
        }
    }
}
