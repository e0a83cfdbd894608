/* The fixed pieces of the clips screen's dialogs (AppUiUtils.showClipboardLink): the title of the "save a link" dialog. */
package unnamed

import androidx.compose.material3.emitText
import androidx.compose.runtime.Composer

object DialogLambdas {
    @JvmField
    val DEFAULT_CONTENT: (Composer, Int) -> Unit = { composer, _ -> emitText(composer, null, "Link merken") }
}
