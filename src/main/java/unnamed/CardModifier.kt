/*
 * The app's card: a full-width rounded panel in a faint shade of the text colour, padded inside
 * (the screens' `Modifier.card(padding, radius)`), and the tinted card of a poll.
 */
@file:JvmName("CardModifier")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.card(padding: Dp = 14.dp, radius: Dp = Dp(ThemeColors.radius)): Modifier =
    fillMaxWidth()
        .background(Color(Color.copy(0.05f, ThemeColors.getPrimaryColor()).toULong()), RoundedCornerShape(radius))
        .padding(padding)

/** A card tinted with the given colour (a poll's card), rounded by radius, with no padding of its own. */
fun Modifier.tintedCard(color: Color, radius: Float): Modifier =
    fillMaxWidth().background(color.copy(alpha = 0.12f), RoundedCornerShape(Dp(radius)))
