/*
 * The settings screen's building blocks (InviteScreens.SettingsScreen): the card every section
 * sits in, the avatar, a row with icon, title, value and a tap action, a row with a switch, the
 * screen header, and the fixed texts of the invite and settings screens (ScreenLambdas).
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import coil3.compose.AsyncImage

object SettingsWidgets {
    /** A full-width rounded card in a shade of the text colour, padded [padding] inside (14 by default). */
    @JvmStatic
    fun card(modifier: Modifier, padding: Float, mask: Int): Modifier =
        modifier.fillMaxWidth()
            .background(Color(Color.copy(0.05f, ThemeColors.getPrimaryColor()).toULong()), RoundedCornerShape(Dp(ThemeColors.radius)))
            .padding(Dp(if (mask and 2 != 0) 14f else padding))

    @Composable
    @JvmStatic
    fun avatar(url: String?, size: Float, modifier: Modifier? = null) {
        AsyncImage(url, "Profilbild", (modifier ?: Modifier).size(Dp(size)), ContentScale.Crop)
    }

    /** Icon, title and an optional value; a tap runs [onClick] while [enabled]. A [color] of 0 is the text colour. */
    @Composable
    @JvmStatic
    fun settingsRow(icon: String, title: String, value: String? = null, color: Long = 0L, enabled: Boolean = true, onClick: () -> Unit) {
        Row(Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(Dp(10f))) {
            Text(icon)
            Text(title, color = Color((if (color == 0L) ThemeColors.getPrimaryColor() else color).toULong()))
            if (value != null) Text(value, color = Color(ThemeColors.getSecondaryColor().toULong()))
        }
    }
}

object SwitchRows {
    @Composable
    @JvmStatic
    fun switchRow(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
        Row(Modifier.fillMaxWidth()) {
            Text(label, color = Color(ThemeColors.getPrimaryColor().toULong()))
            Switch(checked, onChange)
        }
    }
}

object Headers {
    /** The screen's title, with "‹" before it when there is a way back. */
    @Composable
    @JvmStatic
    fun screenHeader(title: String, onBack: (() -> Unit)? = null) {
        Row(Modifier.fillMaxWidth().padding(Dp(14f))) {
            if (onBack != null) TextButton(onClick = onBack) { Text("‹") }
            Text(title, color = Color(ThemeColors.getPrimaryColor().toULong()))
        }
    }
}

/**
 * The fixed labels, titles and texts that the invite and settings screens hand to fields, buttons
 * and dialogs. The texts are those of DialogContent's kinds 9-14 and ComposeContentRouter's "QR-Code
 * scannen" and "Aufheben" buttons (both still in pending/); button labels take the button's RowScope.
 */
object ScreenLambdas {
    @JvmField val CODE_LABEL: @Composable () -> Unit = { Text("KFWM-7Q2A") }
    @JvmField val FIRST_NAME_LABEL: @Composable () -> Unit = { Text("Vorname") }
    @JvmField val LAST_NAME_LABEL: @Composable () -> Unit = { Text("Nachname") }
    @JvmField val ALT_BUTTON_LABEL: @Composable RowScope.() -> Unit = { Text("▦  QR-Code scannen", fontWeight = FontWeight.Bold) }
    @JvmField val CALENDAR_DIALOG_TITLE: @Composable () -> Unit = { Text("Kalender spiegeln") }
    @JvmField val SIGN_OUT_DIALOG_TITLE: @Composable () -> Unit = { Text("Abmelden?") }
    @JvmField val SIGN_OUT_DIALOG_TEXT: @Composable () -> Unit = { Text("Zurück kommst du nur mit einem neuen Code.") }
    @JvmField val DELETE_DIALOG_TITLE: @Composable () -> Unit = { Text("Konto wirklich löschen?") }
    @JvmField val DELETE_DIALOG_TEXT: @Composable () -> Unit = {
        Text("Alles von dir wird gelöscht, auch dein Habit-Game. Das lässt sich nicht rückgängig machen. Geteilte Ausgaben bleiben für die anderen ohne deinen Namen.")
    }
    @JvmField val UNBLOCK_BUTTON_LABEL: @Composable RowScope.() -> Unit = { Text("Aufheben") }
    /** The invite screen's "Mit Google anmelden" button: ComposeContentRouter's kind 20. */
    @JvmField val GOOGLE_BUTTON_LABEL = ComposableLambdaImpl(20, false, ComposeContentRouter(20.toByte()))
}
