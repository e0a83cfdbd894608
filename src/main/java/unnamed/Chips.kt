/*
 * A chip that is on or off (the event editor's group chips): its label, selectable, tinted with the
 * accent while selected.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.selectable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object Chips {
    @Composable
    @JvmStatic
    fun selectableChip(label: String, selected: Boolean, onClick: () -> Unit) {
        val background = if (selected) ThemeColors.getTertiaryColor() else ThemeColors.getBaseColor()
        Text(label, Modifier.background(Color(background.toULong())).selectable(selected, onClick = onClick))
    }
}
