/*
 * The app's card: a full-width rounded panel in a faint shade of the text colour, padded inside
 * (the screens' `Modifier.card(padding, radius)`).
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
