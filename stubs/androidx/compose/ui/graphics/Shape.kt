// Stand-in for androidx.compose.ui.graphics.Shape and RectangleShape (Jetpack Compose UI). Shapes
// are looks only: nothing is drawn, so a shape is a named value.
@file:JvmName("RectangleShapeKt")
package androidx.compose.ui.graphics

interface Shape

@get:JvmName("getRectangleShape")
val RectangleShape: Shape = object : Shape {
    override fun toString() = "RectangleShape"
}
