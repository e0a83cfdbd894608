/*
 * The app's small shared widgets, as the screens call them (PollUi.avatar, PollUi.showToggleButton).
 * Only the members that the compiled screens call are here.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row

object PollUi {
    /** A person's avatar by user id: their emoji, else the first letter of their name. */
    @Composable
    @JvmStatic
    fun avatar(userId: String?, size: Float, modifier: Modifier? = null) {
        val me = AppCache.getCurrentUser()
        val contact = userId?.let { AppCache.findContact(it) }
        val emoji = if (me != null && me.id == userId) me.emoji else contact?.emoji
        val name = if (me != null && me.id == userId) me.name else contact?.name ?: "?"
        Box((modifier ?: Modifier).size(size.dp), contentAlignment = Alignment.Center) {
            Text(emoji ?: name.take(1).uppercase())
        }
    }

    /** A small button of an icon and a label, filled for the main action. */
    @Composable
    @JvmStatic
    fun showToggleButton(icon: String, label: String, filled: Boolean = false, onClick: () -> Unit) {
        if (filled) Button(onClick) { Text("$icon $label") } else OutlinedButton(onClick) { Text("$icon $label") }
    }

    /** A section's title above its card, with optional content at its end. */
    @Composable
    @JvmStatic
    fun sectionTitle(title: String, modifier: Modifier? = null, trailing: (@Composable () -> Unit)? = null) {
        Row((modifier ?: Modifier).padding(horizontal = 16.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(title, color = Color(ThemeColors.getSecondaryColor().toULong()), fontWeight = FontWeight.Bold)
            if (trailing != null) trailing()
        }
    }

    /** A round button showing a symbol, described for screen readers; filled for the main action. */
    @Composable
    @JvmStatic
    fun iconButton(symbol: String, description: String, filled: Boolean = false, onClick: () -> Unit) {
        val modifier = Modifier.semantics { contentDescription = description }
        if (filled) Button(onClick, modifier) { Text(symbol) } else TextButton(onClick, modifier) { Text(symbol) }
    }

    /** A list's heading with an optional link at its end, e.g. "Heute" with "Kalender ›". */
    @Composable
    @JvmStatic
    fun showTextLink(title: String, linkText: String? = null, onClick: (() -> Unit)? = null) {
        sectionTitle(title) {
            if (linkText != null && onClick != null) TextButton(onClick) { Text("$linkText ›") }
        }
    }
}
