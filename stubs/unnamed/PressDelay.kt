// Stand-in for the press delay of Compose foundation's clickable nodes (R8-renamed, under the names
// DelayedDestinationUpdate uses): the tap timeout a press waits before it is shown, and the two
// slots (primary, secondary) that keep the press once it is emitted.
package unnamed

import android.view.ViewConfiguration
import androidx.compose.foundation.interaction.Interaction

object Timing {
    val delayMillis: Long get() = ViewConfiguration.getTapTimeout().toLong()
}

class DestinationHolder {
    var primary: Interaction? = null
    var secondary: Interaction? = null
}
