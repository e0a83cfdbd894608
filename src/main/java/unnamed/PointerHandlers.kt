/*
 * The help sheet's pointer handler (HelpScreens.showHelpSheet): it takes the sheet's touches, so
 * that none reaches the screen beneath.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

object PointerHandlers {
    @JvmField
    val DEFAULT = PointerInputEventHandler { }
}
