// Stand-in for the composition locals of androidx.compose.ui.platform (Jetpack Compose UI):
// LocalContext, LocalResources, LocalConfiguration, LocalView, LocalDensity, LocalUriHandler,
// LocalClipboardManager, LocalClipboard, LocalFocusManager and LocalSoftwareKeyboardController. AbstractComposeView
// provides them for its composition.
@file:JvmName("AndroidCompositionLocals_androidKt")
package androidx.compose.ui.platform

import android.content.ClipData
import android.content.ClipboardManager as AndroidClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density

val LocalContext: ProvidableCompositionLocal<Context> = staticCompositionLocalOf { error("CompositionLocal LocalContext not present") }
val LocalResources: ProvidableCompositionLocal<Resources> = staticCompositionLocalOf { error("CompositionLocal LocalResources not present") }
val LocalConfiguration: ProvidableCompositionLocal<Configuration> = staticCompositionLocalOf { error("CompositionLocal LocalConfiguration not present") }
val LocalView: ProvidableCompositionLocal<View> = staticCompositionLocalOf { error("CompositionLocal LocalView not present") }
/**
 * Unprovided, this gives Density(1f) in this stub, while Compose's LocalDensity throws.
 */
val LocalDensity: ProvidableCompositionLocal<Density> = staticCompositionLocalOf { Density(1f) }
val LocalUriHandler: ProvidableCompositionLocal<UriHandler> = staticCompositionLocalOf { error("CompositionLocal LocalUriHandler not present") }
val LocalClipboardManager: ProvidableCompositionLocal<ClipboardManager> = staticCompositionLocalOf { error("CompositionLocal LocalClipboardManager not present") }
val LocalClipboard: ProvidableCompositionLocal<Clipboard> = staticCompositionLocalOf { error("CompositionLocal LocalClipboard not present") }
/**
 * Unprovided, these give do-nothing instances here, while in Compose LocalFocusManager throws and
 * LocalSoftwareKeyboardController gives null.
 */
val LocalFocusManager: ProvidableCompositionLocal<FocusManager> = staticCompositionLocalOf { FocusManager() }
val LocalSoftwareKeyboardController: ProvidableCompositionLocal<SoftwareKeyboardController?> = staticCompositionLocalOf { SoftwareKeyboardController() }

interface UriHandler {
    fun openUri(uri: String)
}

/** Opens a link with an ACTION_VIEW intent, as the real AndroidUriHandler does. */
class AndroidUriHandler(private val context: Context) : UriHandler {
    override fun openUri(uri: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

interface ClipboardManager {
    fun setText(annotatedString: AnnotatedString)
    fun getText(): AnnotatedString?
}

/** The system clipboard. */
class AndroidClipboardManager(context: Context) : ClipboardManager {
    private val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as AndroidClipboardManager
    override fun setText(annotatedString: AnnotatedString) =
        clipboard.setPrimaryClip(ClipData.newPlainText("plain text", annotatedString.text))
    override fun getText(): AnnotatedString? =
        clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.let { AnnotatedString(it.toString()) }
}

/** The newer clipboard API: here only its platform clipboard, which callers read directly. */
interface Clipboard {
    val nativeClipboard: AndroidClipboardManager
}

class AndroidClipboard(context: Context) : Clipboard {
    override val nativeClipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as AndroidClipboardManager
}

/** No focus moves here: nothing has focus without a real window. */
class FocusManager {
    /**
     * Does nothing in this stub, while Compose's clearFocus clears the focus.
     */
    fun clearFocus(force: Boolean = false) {}
}

class SoftwareKeyboardController {
    /**
     * hide and show do nothing in this stub, while Compose's ask the system to hide or show the
     * soft keyboard.
     */
    fun hide() {}
    fun show() {}
}
