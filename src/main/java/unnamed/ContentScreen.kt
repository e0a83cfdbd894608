/*
 * Another user's profile (ProfileRoute): avatar, name and handle, and the menu of what the user
 * can do about them (FriendStatusLambda kind 25: friendship, report, block), entries of MenuEntryUi.
 */
@file:JvmName("ContentScreenKt")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
fun ContentScreen(userId: String) {
    val contact = AppCache.findContact(userId)
    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        Headers.screenHeader(contact?.name ?: "Profil", ClipStore::navigateBack)
        PollUi.avatar(userId, 96f)
        Text(contact?.name ?: "?", color = Color(ThemeColors.getPrimaryColor().toULong()), fontSize = 22.sp, fontWeight = FontWeight.Bold)
        val handle = contact?.handle
        if (handle != null) Text("@$handle", color = Color(ThemeColors.getSecondaryColor().toULong()))
        if (userId != AppCache.getCurrentUser()?.id) FriendStatusLambda(userId, 25).invoke(currentComposer, 0)
    }
}

object MenuEntryUi {
    /** One menu entry, a tap runs [onClick]; a [color] of 0 is the text colour. */
    @Composable
    @JvmStatic
    fun MenuEntry(label: String, color: Long = 0L, onClick: () -> Unit) {
        TextButton(onClick = onClick) {
            Text(label, color = Color((if (color == 0L) ThemeColors.getPrimaryColor() else color).toULong()))
        }
    }
}
