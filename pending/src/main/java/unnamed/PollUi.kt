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
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.unit.dp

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

    /** An empty list's placeholder: a large symbol over a line of text. */
    @Composable
    @JvmStatic
    fun emptyState(icon: String, text: String) {
        Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(icon)
            Text(text)
        }
    }

    /** A card's modifier: full width, a faint panel, padded inside (14 dp unless given; bit 2 of defaults). */
    @JvmStatic
    fun applyDefaultCardModifier(modifier: Modifier, padding: Float, defaults: Int): Modifier =
        modifier.fillMaxWidth()
            .background(Color(Color.copy(0.05f, ThemeColors.getPrimaryColor()).toULong()), RoundedCornerShape(ThemeColors.radius.dp))
            .padding((if (defaults and 2 != 0) 14f else padding).dp)
}
