/*
 * The library pieces that EventActionJob's first three kinds name (Compose foundation internals
 * merged into it): kind 0 settles an anchored drag state on its nearest anchor, kind 1 shows the
 * floating text toolbar as an Android action mode until it ends, kind 2 holds a pending request
 * while it is awaited. Only the members that EventActionJob calls.
 */
package unnamed

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.math.abs
import kotlinx.coroutines.CompletableDeferred

/** The positions of a drag state's anchors. */
class DraggableAnchors(private val positions: Map<Any?, Float>) {
    fun closest(offset: Float): Any? = positions.minByOrNull { abs(it.value - offset) }?.key
    fun positionOf(value: Any?): Float = positions[value] ?: Float.NaN
    fun hasAnchorFor(value: Any?): Boolean = value in positions
}

/** The current offset of a drag. */
class DragOffset(var value: Float = 0f) {
    fun current(): Float = value
}

/** An anchored drag state: its anchors, its offset, and the value it rests on. */
class AnchoredState(private val positions: Map<Any?, Float>, initial: Any?, val confirmChange: (Any?) -> Boolean = { true }) {
    val offset = DragOffset(positions[initial] ?: 0f)
    val currentValue: MutableState<Any?> = mutableStateOf(initial)
    val settledValue: MutableState<Any?> = mutableStateOf(initial)
    fun anchors() = DraggableAnchors(positions)
    val anchors: DraggableAnchors get() = anchors()
    fun requireOffset(): Float = offset.current()
}

/** Reads a state for a tracked block: kind 2 the anchored state's value, kind 22 a state's value. */
class StateReader(private val source: Any?, private val kind: Byte) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = if (kind.toInt() == 2) (source as AnchoredState).currentValue.value else (source as MutableState<Any?>).value
}

/** The drag of kind 0: the caller's block gets the offset, the anchors and the value read. */
class DragBlock(private val block: Function3<Any?, Any?, Any?, Any?>, private val state: AnchoredState, private val kind: Byte) {
    fun run(value: Any?) {
        block(state.offset, state.anchors(), value)
    }
}

/** Runs a drag block with the value its reader reads. */
fun runTracked(reader: StateReader, block: DragBlock) = block.run(reader())

/** Resets the text selection's drag tracking once the toolbar is gone. */
fun interface SelectionTracker {
    fun reset()
}

/** The view that shows the floating toolbar, with the action mode it shows and the tasks that show and hide it. */
class ActionModeHost(val view: View, val tracker: SelectionTracker) {
    var callbackWrapper: ((ActionModeCallbacks) -> ActionModeCallbacks?)? = null
    var showTask: Runnable? = null
    var hideTask: Runnable? = null
    var actionMode: ActionMode? = null
}

/** Completed when the action mode ends. */
class ModeCompletion {
    val signal = CompletableDeferred<Unit>()
}

/** The toolbar's entries: a label and an action each. */
class ToolbarItems(val labels: List<String>, val actions: List<() -> Unit>)

/** Kind 0 fills the menu with the toolbar's entries, kind 1 runs the entry that was clicked. */
class ActionItemHandler(private val host: ActionModeHost, private val items: ToolbarItems, private val kind: Int) {
    fun handle(menu: Menu?, item: MenuItem?): Boolean {
        if (kind == 0) {
            items.labels.forEachIndexed { index, label -> menu?.add(0, index, index, label) }
        } else {
            item?.let { items.actions.getOrNull(it.itemId)?.invoke() }
            host.actionMode?.finish()
        }
        return true
    }
}

/** The action mode's callbacks; its end completes the wait. */
class ActionModeCallbacks(val completion: ModeCompletion, val onCreate: ActionItemHandler, val onClick: ActionItemHandler, val view: View)

/** Android's callback over the toolbar's callbacks. */
class ModeCallbackAdapter(private val callbacks: ActionModeCallbacks) : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?) = callbacks.onCreate.handle(menu, null)
    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = false
    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?) = callbacks.onClick.handle(null, item)
    override fun onDestroyActionMode(mode: ActionMode?) {
        callbacks.completion.signal.complete(Unit)
    }
}

/** Shows the action mode on the view's own thread; no mode at all ends the wait. */
class ShowActionModeTask(private val host: ActionModeHost, private val callbacks: ActionModeCallbacks,
                         private val completion: ModeCompletion, private val kind: Int) : Runnable {
    override fun run() {
        host.actionMode = host.view.startActionMode(ModeCallbackAdapter(callbacks), ActionMode.TYPE_FLOATING)
        if (host.actionMode == null) completion.signal.complete(Unit)
    }
}

/** Kind 4: hides the host's action mode on the view's own thread. */
class HostRunnable(private val host: ActionModeHost, private val kind: Int) : Runnable {
    override fun run() {
        host.actionMode?.finish()
        host.actionMode = null
    }
}

/** A request that someone awaits; completion answers it. */
class PendingRequest(val completion: CompletableDeferred<Unit> = CompletableDeferred()) {
    @JvmField var active: Boolean = true
}

/** Holds the request being awaited, if any. */
class ActiveHolder(val active: MutableState<PendingRequest?> = mutableStateOf(null))
