/*
 * Stand-in for the bundled SVG parser's pieces (R8-renamed; under the names the first-commit files
 * use): the element bases and contracts that its elements (AbstractSignalHandler, BaseBinding,
 * MarkerItem, SymbolIconType, StopSegment, TextLayer, TextTag, TspanElement) extend, the style set,
 * the path parts PathBuilder records (the path it replays, the command handler, the marker point,
 * the arc helper) and the document builder that XmlContentHandler feeds. Nothing in the app parses
 * SVG, so the bases only carry what their elements declare.
 */
package unnamed

import android.graphics.Matrix
import org.xml.sax.Attributes
import org.xml.sax.SAXException
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

interface SignalListener
interface Dispatchable

/** An element's style. */
open class StyleSet

/** An element bound to a view. */
abstract class Binding

/** The view a binding is shown in. */
open class HostView

interface NamedElement {
    fun kind(): String
}

interface IconProvider {
    fun getIconKey(): String
}

/** An element of the document. */
open class b43

/** An element base, named by [o]. */
abstract class z33 : b43() {
    abstract fun o(): String
}

/** An element that holds children: [f] lists them, [m] adds one. */
interface x33 {
    fun f(): List<*>
    fun m(element: b43)
}

/** A text container with positions, named by [nodeName]. */
abstract class PositionedTextContainer {
    abstract fun nodeName(): String
}

interface TransformHolder {
    fun setTransform(matrix: Matrix?)
}

/** A text reference's base: its text root and its kind. */
abstract class BaseTag {
    abstract fun getStyle(): TextLayer?
    abstract fun getKind(): String
}

/** An element inside a text. */
interface Tagged

/** A text span's base: its text root and its tag name. */
abstract class SvgElement {
    abstract fun getLayer(): TextLayer?
    abstract fun getTagName(): String
}

/** A path's commands: a move, a cubic, an arc, a close, a quadratic and a line. */
interface m33 {
    fun a(x: Float, y: Float)
    fun b(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float)
    fun c(rx: Float, ry: Float, angle: Float, largeArc: Boolean, sweep: Boolean, x: Float, y: Float)
    fun close()
    fun d(x1: Float, y1: Float, x2: Float, y2: Float)
    fun e(x: Float, y: Float)
}

/** A recorded path, which [o] replays into a handler. */
fun interface jj2 {
    fun o(handler: m33)
}

/** A marker point at (a, b) and its direction, the sum of the unit directions added to it. */
class t43(@JvmField val a: Float, @JvmField val b: Float, dx: Float, dy: Float) {
    @JvmField var dx = 0f
    @JvmField var dy = 0f

    init {
        add(dx, dy)
    }

    /** Adds the direction from this point on to (x, y). */
    fun a(x: Float, y: Float) = add(x - a, y - b)

    /** Adds [other]'s direction. */
    fun b(other: t43) = add(other.dx, other.dy)

    private fun add(x: Float, y: Float) {
        val length = hypot(x, y)
        if (length != 0f) {
            dx += x / length
            dy += y / length
        }
    }
}

class a53 {
    companion object {
        /**
         * Hands the SVG arc from (x0, y0) to (x, y) to [builder] as cubic curves, one per quarter turn
         * at most (the SVG spec's endpoint-to-centre conversion); a zero radius gives a line, and an
         * arc that ends where it starts gives nothing.
         */
        @JvmStatic
        fun a(x0: Float, y0: Float, rx: Float, ry: Float, angle: Float, largeArc: Boolean, sweep: Boolean, x: Float, y: Float, builder: m33) {
            if (x0 == x && y0 == y) return
            if (rx == 0f || ry == 0f) {
                builder.e(x, y)
                return
            }
            var radiusX = abs(rx).toDouble()
            var radiusY = abs(ry).toDouble()
            val phi = Math.toRadians(angle % 360.0)
            val cosPhi = cos(phi)
            val sinPhi = sin(phi)
            val halfX = (x0 - x) / 2.0
            val halfY = (y0 - y) / 2.0
            val x1 = cosPhi * halfX + sinPhi * halfY
            val y1 = -sinPhi * halfX + cosPhi * halfY
            val scale = x1 * x1 / (radiusX * radiusX) + y1 * y1 / (radiusY * radiusY)
            if (scale > 1) {
                radiusX *= sqrt(scale)
                radiusY *= sqrt(scale)
            }
            val rx2 = radiusX * radiusX
            val ry2 = radiusY * radiusY
            var factor = sqrt(maxOf(0.0, (rx2 * ry2 - rx2 * y1 * y1 - ry2 * x1 * x1) / (rx2 * y1 * y1 + ry2 * x1 * x1)))
            if (largeArc == sweep) factor = -factor
            val centreX1 = factor * radiusX * y1 / radiusY
            val centreY1 = -factor * radiusY * x1 / radiusX
            val centreX = cosPhi * centreX1 - sinPhi * centreY1 + (x0 + x) / 2.0
            val centreY = sinPhi * centreX1 + cosPhi * centreY1 + (y0 + y) / 2.0
            val start = atan2((y1 - centreY1) / radiusY, (x1 - centreX1) / radiusX)
            var extent = atan2((-y1 - centreY1) / radiusY, (-x1 - centreX1) / radiusX) - start
            if (sweep && extent < 0) extent += 2 * PI else if (!sweep && extent > 0) extent -= 2 * PI
            val segments = maxOf(1, ceil(abs(extent) / (PI / 2)).toInt())
            val step = extent / segments
            val handle = 4.0 / 3.0 * tan(step / 4)
            fun px(ux: Double, uy: Double) = (cosPhi * radiusX * ux - sinPhi * radiusY * uy + centreX).toFloat()
            fun py(ux: Double, uy: Double) = (sinPhi * radiusX * ux + cosPhi * radiusY * uy + centreY).toFloat()
            var theta = start
            for (i in 0 until segments) {
                val cos1 = cos(theta)
                val sin1 = sin(theta)
                theta += step
                val cos2 = cos(theta)
                val sin2 = sin(theta)
                val last = i == segments - 1
                builder.b(
                    px(cos1 - handle * sin1, sin1 + handle * cos1), py(cos1 - handle * sin1, sin1 + handle * cos1),
                    px(cos2 + handle * sin2, sin2 - handle * cos2), py(cos2 + handle * sin2, sin2 - handle * cos2),
                    if (last) x else px(cos2, sin2), if (last) y else py(cos2, sin2),
                )
            }
        }
    }
}

/** A processing instruction's data. */
class ProcessingInstruction(@JvmField val data: String?)

class XmlParseException(message: String?) : SAXException(message)

/** Builds the document from the parser's events. */
interface XmlBuilder {
    fun startDocument()
    fun startElement(uri: String?, localName: String?, qName: String?, attributes: Attributes?)
    fun endElement(uri: String?, localName: String?, qName: String?)
    fun text(text: String)

    companion object {
        /** Takes a processing instruction; none (style sheets included) changes the document here. */
        @JvmStatic
        fun process(instruction: ProcessingInstruction) {}
    }
}
