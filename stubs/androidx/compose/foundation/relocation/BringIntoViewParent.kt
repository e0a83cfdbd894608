// Stand-in for androidx.compose.foundation.relocation.BringIntoViewParent (Jetpack Compose
// foundation): a node that scrolls a child into view. Nothing scrolls here.
package androidx.compose.foundation.relocation

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

fun interface BringIntoViewParent {
    suspend fun bringChildIntoView(childCoordinates: LayoutCoordinates, boundsProvider: () -> Rect?)
}
