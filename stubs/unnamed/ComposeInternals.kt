/*
 * Library pieces (Jetpack Compose UI, foundation and runtime internals) that the library kinds of
 * the merged lambda classes StateUpdateLambda and LambdaWrapper use, under the names the files give
 * them: placement and drawing captures, text-link styles, input-session and scroll captures. Nothing
 * is laid out or drawn here (a renderer is not rebuilt), so these only carry the values handed to
 * them; no screen of the app reaches these kinds.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.invokeComposable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope

/** The composition-local value holder: its value, computed in the scope of the other locals. */
interface ValueHolder {
    fun compute(scope: LocalValueScope): Any?
}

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
open class EventSink {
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

/** The clock dial of a time picker as its selector is drawn: the selector's position, its size and
 * the animated angle of the hand. */
class ClockDial(@JvmField val angle: AngleCell, private val radius: Float, private val selector: Long, @JvmField val model: DialModel) {
    @JvmField val hourFocus = FocusRequester()
    @JvmField val minuteFocus = FocusRequester()

    fun getRadius(): Float = radius
    fun positionOf(): Long = selector

    companion object {
        /** The x and y of a packed offset, and the centre of a packed size. */
        @JvmStatic fun x(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())
        @JvmStatic fun y(packed: Long): Float = Float.fromBits(packed.toInt())
        @JvmStatic fun center(size: Long): Long =
            ((x(size) / 2f).toBits().toLong() shl 32) or ((y(size) / 2f).toBits().toLong() and 0xffffffffL)
    }
}

class AngleCell(@JvmField var value: Float) {
    fun current(): Any? = value
}

class DialModel(@JvmField val layoutInfo: DialValue)
class DialValue(private val value: Int) { fun currentValue(): Int = value }

/** The clock dial's pieces: a dial of hours (index 0) or minutes (1), the separator, its colours. */
object RotaryDials {
    @JvmStatic fun dial(modifier: Modifier, value: Int, dial: ClockDial?, index: Int, colors: Any?, onClick: Function0<*>?, composer: Composer, changed: Int) {}
    @JvmStatic fun separator(modifier: Modifier, composer: Composer, changed: Int) {}
    @JvmStatic fun currentHour(dial: ClockDial?): Int = dial?.model?.layoutInfo?.currentValue() ?: 0
    @JvmStatic fun colors(state: Any?, composer: Composer): Any? = state
}

/** The dial's draw (kinds 0 and 3) and input (kind 1) blocks; nothing is drawn or touched here. */
class DialLambda(private val dial: ClockDial?, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = Unit
}

/** An input modifier over a handler block; there is no touch here. */
object PointerModifiers {
    @JvmStatic fun pointerInput(modifier: Modifier, block: Function1<*, *>): Modifier = modifier
}

/** The drag of a text handle: the handle's position, its bounds check and the haptic listener. */
enum class PointerType { Cursor, SelectionStart, SelectionEnd }

class MapRepository(@JvmField val listener: Any?) {
    private var handle: PointerType? = null
    private var position = 0L
    fun updateHandle(type: PointerType, position: Long) { handle = type; this.position = position }
    fun currentOffset(): Long = position
    fun checkBounds(offset: Long): Boolean = true
}

class Notifier {
    @JvmField var finished = false
    fun finish() { finished = true }
}

/** Provides composition-local values to a content block. */
interface ValueProvider {
    fun provide(values: Array<Any?>, content: Function1<*, *>?, composer: Composer, changed: Int)
}

/** A border's rectangle: its edges, whether it is empty, its width, and its packed corner and size. */
class BorderRect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    fun isEmpty(): Boolean = left >= right || top >= bottom
    fun width(): Float = right - left
    fun cornerX(): Long = (left.toBits().toLong() shl 32) or (top.toBits().toLong() and 0xffffffffL)
    fun cornerY(): Long = (width().toBits().toLong() shl 32) or ((bottom - top).toBits().toLong() and 0xffffffffL)
}

class BorderBounds(@JvmField val packedSize: Long)

/** A packed corner radius shrunk by half a stroke, never below zero. */
object Interpolate {
    @JvmStatic fun lerpRange(half: Float, corner: Long): Long {
        val x = maxOf(0f, Float.fromBits((corner ushr 32).toInt()) - half)
        val y = maxOf(0f, Float.fromBits(corner.toInt()) - half)
        return (x.toBits().toLong() shl 32) or (y.toBits().toLong() and 0xffffffffL)
    }
}

/** A decay animation's step, in the scaled units the fling converts to and from. */
class Decay(@JvmField val initial: Float) {
    fun toLong(value: Float): Long = value.toLong()
    fun scaleDown(value: Float): Float = value
    fun scaleUp(value: Float): Float = value
    fun step(initial: Float, playTimeNanos: Long, kind: Int): Float = 0f
}

class FrameState(@JvmField val animation: Decay)

/** A tooltip host: its state, the controller that shows and hides it, and the effects keyed on it. */
class HostState {
    companion object {
        @JvmField val STATE_CLASS: Class<*> = HostState::class.java
    }
}

class HostController(@JvmField val state: HostState)

class HostEffectLambda(private val controller: HostController, private val continuation: Any?, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

fun interface ContentHost {
    fun show(state: HostState?, content: Any?, composer: Composer, changed: Int)
}

/** An alert dialog's content: title and text, its colours, padding and width. */
class DialogSpec(private val title: Any?, private val body: Any?) {
    fun title(): Any? = title
    fun body(): Any? = body
}

class DialogColors
class DialogSizes(@JvmField val maxWidth: Float)

object DialogPadding {
    @JvmField val DEFAULT = androidx.compose.foundation.layout.PaddingValues(24f, 24f, 24f, 24f)
}

object DialogLayout {
    fun content(title: Any?, body: Any?, colors: Any?, modifier: Modifier, maxWidth: Float, composer: Composer, changed: Int) {
        invokeComposable(title, composer)
        invokeComposable(body, composer)
    }
}

/*
 * LambdaWrapper's kinds that nothing in this build creates: a row of an item, a header, a section, a
 * chart, and the confirm buttons of list, rename, task and choice dialogs. What they show is not
 * known, so they show nothing and their buttons only close their dialog.
 */
class ItemModel
class SectionModel
class ChartData
class ChartRange
class ChartStyle
class ListEditor
class ListEntry
class NameEditor
class TaskModel
class TaskEntry
class PendingChoice

object ItemRows {
    @JvmStatic fun itemRow(item: ItemModel?, onChange: Function1<*, *>?, onClick: Function0<*>?, composer: Composer, changed: Int) {}
}

object HeaderRows {
    @JvmStatic fun header(title: String?, subtitle: String?, onChange: Function1<*, *>?, composer: Composer, changed: Int) {}
}

object Sections {
    @JvmStatic fun section(section: SectionModel?, onClick: Function0<*>?, onChange: Function1<*, *>?, composer: Composer, changed: Int) {}
}

object Charts {
    @JvmStatic fun chart(data: ChartData?, range: ChartRange?, style: ChartStyle?, composer: Composer, changed: Int) {}
}

/** A dialog's confirm: closes the dialog (its state, the last capture). */
class ButtonActionLambda(private val editor: Any?, private val value: Any?, private val state: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() { state.value = false }
}

class TaskConfirmLambda(private val model: TaskModel?, private val entry: TaskEntry?, private val state: MutableState<Any?>) : () -> Unit {
    override fun invoke() { state.value = false }
}

class PendingChoiceLambda(private val choice: Any?, private val state: MutableState<Any?>, private val other: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() { state.value = null }
}
