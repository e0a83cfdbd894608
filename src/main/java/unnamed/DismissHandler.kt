/*
 * Closes the help sheet and marks its guide seen (HelpScreens.showHelpSheet): kind 1 the back
 * button, kind 2 the "Überspringen" card.
 */
package unnamed

import android.content.Context

class DismissHandler(@JvmField val context: Context, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() = GuideState.markGuideSeen(context)
}
