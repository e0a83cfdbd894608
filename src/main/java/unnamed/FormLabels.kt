/*
 * The fixed labels of the event editor's fields and buttons (EventFormScreens), as the compiled
 * screen hands them to OutlinedTextField and TextButton.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object FormLabels {
    @JvmField val inputLabel: @Composable () -> Unit = { Text("Link oder Satz") }
    @JvmField val titleLabel: @Composable () -> Unit = { Text("Titel") }
    @JvmField val locationLabel: @Composable () -> Unit = { Text("Ort") }
    @JvmField val noteLabel: @Composable () -> Unit = { Text("Notiz") }
    @JvmField val removeImageLabel: @Composable RowScope.() -> Unit = { Text("Entfernen") }
}
