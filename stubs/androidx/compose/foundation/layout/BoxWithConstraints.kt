// Stand-in for androidx.compose.foundation.layout's BoxWithConstraints (Jetpack Compose foundation):
// one box whose content reads its constraints. Nothing is measured here, so the bounds are the
// screen's size (LocalConfiguration) in pixels of LocalDensity.
@file:JvmName("BoxWithConstraintsKt")
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Constraints
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

interface BoxWithConstraintsScope : BoxScope

/** The scope as the decompiled content reads it: the density and the packed constraints (Constraints.bounded). */
class BoxWithConstraintsScopeImpl(@JvmField val density: ScopeDensity, @JvmField val constraints: Long) :
    BoxWithConstraintsScope, BoxScope by BoxScopeInstance

/** The scope's density; toDp gives the unboxed dp of a pixel count, as Java calls it. */
class ScopeDensity(override val density: Float) : Density {
    @JvmName("toDp")
    fun pixelsToDp(pixels: Int): Float = pixels / density
}

@Composable
fun BoxWithConstraints(modifier: Modifier = Modifier, content: @Composable BoxWithConstraintsScope.() -> Unit) {
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current.density
    val scope = BoxWithConstraintsScopeImpl(
        ScopeDensity(density),
        Constraints.bounded((configuration.screenWidthDp * density).toInt(), (configuration.screenHeightDp * density).toInt())
    )
    Box(modifier) { scope.content() }
}
