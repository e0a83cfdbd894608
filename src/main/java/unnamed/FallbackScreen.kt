/*
 * The screen for a route that no other screen shows (FriendStatusLambda's default): its text.
 */
@file:JvmName("FallbackScreenKt")

package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun FallbackScreen(text: String) {
    Text(text)
}
