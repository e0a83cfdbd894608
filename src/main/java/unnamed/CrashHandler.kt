/*
 * The app's uncaught-exception handler: writes the crash (time, thread, stack trace) to
 * files/crashes/ so that CrashUploader can send it at the next start, then hands the crash on to
 * the handler that was installed before.
 */
package unnamed

import android.content.Context
import java.io.File

class CrashHandler(
    private val previous: Thread.UncaughtExceptionHandler?,
    private val context: Context,
) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, error: Throwable) {
        try {
            val directory = File(context.filesDir, "crashes")
            directory.mkdirs()
            File(directory, "crash-${System.currentTimeMillis()}.txt")
                .writeText("Thread: ${thread.name}\n" + error.stackTraceToString())
        } catch (ignored: Throwable) {
            // Writing the report must not hide the crash itself.
        }
        previous?.uncaughtException(thread, error)
    }
}
