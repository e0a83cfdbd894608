// Hands FileUtils.readText (the R8 form of readText$default) on to kotlin.io: UTF-8 text.
package unnamed

import java.io.File

object FileUtils {
    @JvmStatic fun readText(file: File): String = file.readText()
}
