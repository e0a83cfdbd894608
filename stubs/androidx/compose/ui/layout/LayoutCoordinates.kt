// Stand-in for androidx.compose.ui.layout.LayoutCoordinates and ContentScale (Jetpack Compose UI).
// Nothing is laid out, so coordinates have no size and are never attached.
package androidx.compose.ui.layout

import androidx.compose.ui.geometry.Rect

interface LayoutCoordinates {
    val isAttached: Boolean
    fun localBoundingBoxOf(sourceCoordinates: LayoutCoordinates, clipBounds: Boolean = true): Rect
    /** A packed local offset in the root's coordinates; nothing is laid out, so they coincide. */
    fun localToRoot(relativeToLocal: Long): Long = relativeToLocal
    /** A packed offset in the source's coordinates, in these; nothing is laid out, so they coincide. */
    fun localPositionOf(sourceCoordinates: LayoutCoordinates, relativeToSource: Long): Long = relativeToSource
}

/** How an image fills its bounds; looks only. */
interface ContentScale {
    companion object {
        val Crop: ContentScale = Named("Crop")
        val Fit: ContentScale = Named("Fit")
        val FillBounds: ContentScale = Named("FillBounds")
        val FillWidth: ContentScale = Named("FillWidth")
        val FillHeight: ContentScale = Named("FillHeight")
        val Inside: ContentScale = Named("Inside")
        val None: ContentScale = Named("None")
    }
    private class Named(val name: String) : ContentScale {
        override fun toString() = name
    }
}
