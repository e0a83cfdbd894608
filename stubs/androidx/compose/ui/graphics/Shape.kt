// Stand-in for androidx.compose.ui.graphics.Shape and RectangleShape (Jetpack Compose UI). Shapes
// are looks only: nothing is drawn, so a shape is a named value.
@file:JvmName("RectangleShapeKt")
package androidx.compose.ui.graphics

interface Shape {
    /** The outline at a packed size; nothing is drawn, so it keeps the shape and the size. */
    fun createOutline(size: Long, layoutDirection: Any?, density: Any?): Outline = Outline(this, size)
}

class Outline(@JvmField val shape: Shape, @JvmField val size: Long)

@get:JvmName("getRectangleShape")
val RectangleShape: Shape = object : Shape {
    override fun toString() = "RectangleShape"
}
