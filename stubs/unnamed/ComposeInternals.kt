/*
 * Library pieces (Jetpack Compose UI, foundation and runtime internals) that the library kinds of
 * the merged lambda classes StateUpdateLambda and LambdaWrapper use, under the names the files give
 * them: placement and drawing captures, text-link styles, input-session and scroll captures. Nothing
 * is laid out or drawn here (a renderer is not rebuilt), so these only carry the values handed to
 * them; no screen of the app reaches these kinds.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope

/** The composition-local value holder. */
interface ValueHolder

/** The scope a computed composition-local value reads others in. */
interface LocalValueScope

/** A listener of dispatched events, and the event. */
interface BaseListener
open class DispatchEvent

/** An int held for its readers (get) and writers (set). */
class IntCell(private var value: Int) {
    fun get(): Int = value
    fun set(value: Int) { this.value = value }
}

/** Inline content of a text: the measured items and where each goes (nothing is measured here). */
object HighlightLists {
    @JvmStatic fun collect(measurables: List<*>, items: Any?): ArrayList<Any?>? = null
}

class ItemsHolder(@JvmField val items: Any?)

/** A packed integer offset, boxed. */
class SizeValue(@JvmField val value: Long)

/** A packed size, boxed. */
class PackedSize(@JvmField val packed: Long)

/** The effect launched on a scope (kind 2: reads the holder); nothing runs in it here. */
class Effect(private val holder: Any?, private val continuation: Any?, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

/** A disposable effect with nothing to undo. */
class EmptyResult : DisposableEffectResult {
    override fun dispose() {}
}

class PositionHolder(@JvmField val state: IntCell)

/** Events queued with their listeners; onEvent reports one by number. */
class EventSink {
    @JvmField val events = ArrayList<Any?>()
    @JvmField var lastEvent = -1
    fun onEvent(event: Int) { lastEvent = event }
}

class Event2(@JvmField val event: Any?, @JvmField val listener: Any?)

/** An offset node's values (offset and whether it follows the layout direction). */
class LineParams(@JvmField val offsetX: Float, @JvmField val offsetY: Float, @JvmField val rtlAware: Boolean)
class LineParams2(@JvmField val offsetX: Float, @JvmField val offsetY: Float, @JvmField val rtlAware: Boolean)

/** A placement block over a list of placeables (kind 4: each at its offset); nothing is placed here. */
class PlacementLambda(private val items: List<*>, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = Unit
}

/** The owner of a result that completes once. */
class SubscriptionOwner {
    @JvmField var result: Any? = null
    @JvmField var completed = false
    fun complete(value: Any?) {
        if (!completed) { result = value; completed = true }
    }
}

enum class SessionState { Active, ShutDown }

class SessionStateCell(@JvmField var value: SessionState = SessionState.Active) {
    fun update(expected: SessionState?, value: SessionState) { this.value = value }
}

/** A text input session: its lock, the error it shut down with, and its state. */
class TextInputSession {
    @JvmField val lock = Any()
    @JvmField var shutdownError: Throwable? = null
    @JvmField val state = SessionStateCell()
}

class WrapperHolder(@JvmField val state: MutableState<Any?>)
class Wrapper(@JvmField val fetcher: Any?, @JvmField val snapshot: Any?)
class ImageSnapshot

/** A click action for the semantics tree: runs the callback and reports it handled. */
class TrueAfterClick(private val callback: () -> Any?, private val kind: Byte) : () -> Boolean {
    override fun invoke(): Boolean { callback(); return true }
}

enum class Direction { Vertical, Horizontal }
class ScrollAxis(@JvmField val axis: Direction)
class ScrollDelta(@JvmField val delta: Long, @JvmField val reverse: Boolean)

/** The scroll frame a delta is dispatched to, with its source. */
class StateFrame {
    @JvmField var consumed = 0L
    fun dispatch(source: Int, delta: Long) { consumed = delta }
}

class PlacementOffset(@JvmField val offset: Long)

/** The colour an outline is drawn in, read on each draw. */
fun interface ColorProducer {
    fun value(): Long
}

/** The cache of a modifier that draws with a cached outline. */
class ClipJobBase(@JvmField val scope: DrawScope) {
    @JvmField var cache: Any? = null
}

/** A draw callback (kind 10: runs its block on the draw scope). */
class Wrapper2(private val block: (Any?) -> Any?, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = block(scope)
}

/** What a cached draw hands back: the callback that draws. */
class DrawResult(private val kind: Byte) {
    @JvmField var callback: Any? = null
}

class CloseHandle {
    @JvmField var closed = false
    fun close() { closed = true }
}

/** Text-link styles: a style and the ones for focused, hovered and pressed links, merged in that order. */
class Segment(@JvmField val values: Map<String, Any?>) {
    fun merge(other: Segment?): Segment = if (other == null) this else Segment(values + other.values)
}

class ValueData(@JvmField val base: Segment?, @JvmField val firstLayer: Segment?, @JvmField val secondLayer: Segment?,
                @JvmField val thirdLayer: Segment?)

class BoundEntry(@JvmField val source: Any?, @JvmField val start: Int, @JvmField val end: Int)
class BindingInfo(@JvmField val flags: IntCell)
class FlagBox { @JvmField var value = false }

/** The registration of a link's merged style: its handle and the owner it registers with. */
class StyleRegistration(@JvmField val owner: StyleOwner) {
    @JvmField var handle: Any? = null
}

class StyleOwner {
    @JvmField val registered = ArrayList<Any?>()
    fun register(effect: Any?): Any? = effect.also { registered.add(it) }
}

class Effect2(@JvmField val flags: FlagBox, @JvmField val entry: BoundEntry, @JvmField val style: Segment?, private val kind: Byte)

class NumberHolder(@JvmField val animatedValue: MutableState<Any?>)

/** The colours of a dial's drawing. */
class CoordinateFrame(@JvmField val color: Long, @JvmField val accentColor: Long)

/** Kind 21's draw of a resolved outline in a colour; nothing is drawn here. */
object OutlineDraw {
    @JvmStatic fun drawOutline(scope: DrawScope, outline: Any?, color: Long) {}
}

/** A text's layout as a link's clip reads it: the text it was made for, its lines and boxes. */
class LinkTextInput(@JvmField val text: Any?)
class LinkParagraphs { fun getLineForOffset(offset: Int): Int = 0 }
class LinkBox(@JvmField val left: Float, @JvmField val top: Float)
class LinkPath { @JvmField var offset = 0L; fun translate(offset: Long) { this.offset = offset } }
class LinkTextLayout(@JvmField val input: LinkTextInput, @JvmField val paragraph: LinkParagraphs) {
    fun getPathForRange(start: Int, end: Int): LinkPath = LinkPath()
    fun getBoundingBox(offset: Int): LinkBox = LinkBox(0f, 0f)
}

/** The links of a text: the text, its layout state, and the range of a link in a layout. */
class LinkScope(@JvmField val metrics: Any?, @JvmField val layoutState: MutableState<Any?>) {
    companion object {
        @JvmStatic fun findRange(entry: BoundEntry, layout: LinkTextLayout): BoundEntry? = entry
    }
}

/** A link's clip shape, the path of its range. */
class LinkShape(@JvmField val path: LinkPath) : Shape

/** A graphics layer's settings. */
class LayerScope {
    private var shape: Any? = null
    private var clip = false
    private var scaleX = 1f
    private var scaleY = 1f
    private var alpha = 1f
    fun setShape(shape: Any?) { this.shape = shape }
    fun setClip(clip: Boolean) { this.clip = clip }
    fun setScaleX(scaleX: Float) { this.scaleX = scaleX }
    fun setScaleY(scaleY: Float) { this.scaleY = scaleY }
    fun setAlpha(alpha: Float) { this.alpha = alpha }
}
