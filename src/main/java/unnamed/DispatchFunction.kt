/*
 * The semantics of the help sheet's page dots (HelpScreens.showHelpSheet, kind 26): none, the dots
 * are cleared for accessibility.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class DispatchFunction(@JvmField val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {}
}
