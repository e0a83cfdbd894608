/*
 * Library pieces that the first commit's EventPhotosKt.kt carried besides the photo screens:
 * Compose's text selection handle (showDraggableArea, isLayoutVisible), the SavedStateHandle
 * attachment of lifecycle-viewmodel (attachToLifecycle) and the modifier-local read of Compose UI
 * (readLocal). Their types (DraggableState, HandleController, LocalConsumer...) are not in the
 * stand-ins, so this file stays in pending/.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.lifecycle.Lifecycle

@Composable
fun showDraggableArea(enabled: Boolean, direction: TextDirection, state: DraggableState) {
    // Observer and provider are rebuilt when state or enabled changes.
    val observer = remember(state, enabled) { HandleDragObserver(state, enabled) }
    val positionProvider = remember(state, enabled) { HandlePositionProvider(state, enabled) }
    val handlesCrossed = TextRange.isReversed(state.currentValue().selection)
    // The selection keeps its start in the upper and its end in the lower 32 bits.
    val offset = (if (enabled) state.currentValue().selection shr 32 else state.currentValue().selection and 0xffffffffL).toInt()
    // Without a layout state or layout result, the handle gets a line height of 0.
    val lineHeight = state.layoutState?.layoutResult()?.let { TextMeasures.lineHeight(it.layout, offset) } ?: 0f

    DragHandle(
        positionProvider,
        enabled,
        direction,
        handlesCrossed,
        lineHeight = lineHeight,
        modifier = Modifier.pointerInput(observer) { detectHandleDrag(observer) }
    )
}

fun attachToLifecycle(owner: Owner, registry: LifecycleOwner, lifecycle: Lifecycle) {
    val impl = owner.impl
    // The lookup by tag runs under the implementation's lock, so it does not race with other
    // changes to the closeables map.
    val closeable = synchronized(impl.lock) {
        impl.closeables.get("androidx.lifecycle.savedstate.vm.tag") as AutoCloseable?
    }
    val controller = closeable as HandleController?
    if (controller != null && !controller.isAttached) {
        controller.attachTo(registry, lifecycle)
        val state = lifecycle.currentState
        // Between INITIALIZED and STARTED, recreation is left to a RecreationObserver. In
        // INITIALIZED or at STARTED and beyond, it is scheduled right away.
        if (state != LifecycleState.INITIALIZED && state < LifecycleState.STARTED) {
            lifecycle.addObserver(RecreationObserver(lifecycle, registry))
            return
        }
        registry.scheduleRecreation()
    }
}

fun readLocal(node: LocalConsumer, local: LocalKey): Any? {
    // Reading requires an attached node; a detached node ends in an IllegalStateException before
    // any lookup.
    if (!(node as NodeElement).node.isAttached) {
        Errors.illegalState("Cannot read CompositionLocal because the Modifier node is not currently attached.")
    }
    // Values are read from the layout node that the modifier node belongs to.
    val locals = NodeLookup.requireLayoutNode(node).compositionLocals as CompositionLocalMap
    return CompositionLocalLookup.read(locals, local)
}

fun isLayoutVisible(state: DraggableState, isStartHandle: Boolean): Boolean {
    val root = state.layoutState
    if (root == null) {
        return false
    }

    // No layout state or no coordinates means the handle counts as not visible.
    val coordinates = root.coordinates() ?: return false
    val bounds = CoordinateMath.visibleBounds(coordinates)
    // The check is inclusive, so a handle exactly on the edge of the visible bounds still counts
    // as visible.
    return CoordinateMath.containsInclusive(state.handlePosition(isStartHandle), bounds)
}
