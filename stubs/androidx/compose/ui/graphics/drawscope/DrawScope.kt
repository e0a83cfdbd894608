// Stand-in for androidx.compose.ui.graphics.drawscope (Jetpack Compose UI): the draw scope, its
// draw context, transform and canvas, and the stroke style. Nothing is drawn here (a renderer is
// not rebuilt): the draw calls do nothing, the context keeps its size and the canvas its save count.
// The static forms are the shapes the decompiled Java calls (R8's default bridges).
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Density

class Canvas {
    @JvmField var saveCount = 0
    fun save() { saveCount++ }
    fun restore() { saveCount-- }
    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {}
}

class DrawTransform {
    fun rotate(degrees: Float, pivot: Long) {}
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {}
}

/** The frame the context draws into. */
class DrawFrame(@JvmField val bounds: Rect)

class DrawContext(private var size: Long) {
    @JvmField val transform = DrawTransform()
    private val canvas = Canvas()
    fun getCanvas(): Canvas = canvas
    fun getSize(): Long = size
    fun setSize(size: Long) { this.size = size }
    fun getFrame(): DrawFrame = DrawFrame(Rect(0f, 0f, Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())))
    /** Saves the canvas and hands back the size to restore. */
    fun save(): Long = size.also { canvas.save() }
    fun clip(): DrawContext = this
    fun push() {}
}

/** A stroke's width and looks. */
class Stroke(@JvmField val width: Float, miter: Float, cap: Int, join: Int, mask: Int)

interface DrawScope : Density {
    fun getDrawContext(): DrawContext
    fun drawContext(): DrawContext = getDrawContext()
    fun getSize(): Long = getDrawContext().getSize()
    fun getLayoutDirection(): Any? = null
    fun drawLine(color: Long, start: Long, end: Long, strokeWidth: Float, mask: Int) {}

    companion object {
        @JvmStatic fun fillRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, mask: Int) {}
        @JvmStatic fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, style: Any?, blendMode: Int, mask: Int) {}
        @JvmStatic fun drawSegment(scope: DrawScope, paint: Any?, topLeft: Long, size: Long, cornerRadius: Long, style: Any?, mask: Int) {}
    }
}

/** The scope of a modifier that draws around its content; inner is the scope the content draws in. */
abstract class ContentDrawScope : DrawScope {
    @JvmField val inner: DrawScope = this
    abstract fun drawContent()
}
