// Stand-in for androidx.compose.ui.Alignment (Jetpack Compose UI): named alignment values with the
// companion constants the screens use. Nothing is laid out, so an alignment only names itself.
package androidx.compose.ui

interface Alignment {
    interface Horizontal
    interface Vertical

    companion object {
        val TopStart = BiasAlignment("TopStart")
        val TopCenter = BiasAlignment("TopCenter")
        val TopEnd = BiasAlignment("TopEnd")
        val CenterStart = BiasAlignment("CenterStart")
        val Center = BiasAlignment("Center")
        val CenterEnd = BiasAlignment("CenterEnd")
        val BottomStart = BiasAlignment("BottomStart")
        val BottomCenter = BiasAlignment("BottomCenter")
        val BottomEnd = BiasAlignment("BottomEnd")
        val Top = BiasAlignment("Top")
        val CenterVertically = BiasAlignment("CenterVertically")
        val Bottom = BiasAlignment("Bottom")
        val Start = BiasAlignment("Start")
        val CenterHorizontally = BiasAlignment("CenterHorizontally")
        val End = BiasAlignment("End")
    }
}

/** One value serves as a 2D, horizontal or vertical alignment, since it is only named here. */
class BiasAlignment(val name: String) : Alignment, Alignment.Horizontal, Alignment.Vertical {
    override fun toString() = name
}
