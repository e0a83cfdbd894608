/*
 * A chip of the habit list (TaskUtils.HabitGroupList): an offered habit that a tap chooses.
 */
package unnamed

import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ResponseButton {
    @Composable
    @JvmStatic
    fun chip(label: String, selected: Boolean, onClick: () -> Unit) {
        OutlinedButton(onClick) {
            Text(label, color = Color((if (selected) ThemeColors.getTertiaryColor() else ThemeColors.getPrimaryColor()).toULong()))
        }
    }
}
