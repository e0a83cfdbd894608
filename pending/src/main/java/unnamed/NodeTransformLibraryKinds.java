/*
 * Compose internals that R8 merged into NodeTransform, moved here: cancelling a pending request,
 * deactivated-node and owner checks, reading view-tree, platform and element locals off a layout
 * node, observing and releasing scopes, a border style from a list, size and offset unpacking.
 * Their request, node, local, scope and geometry types are Compose internals that the UI stand-in
 * does not have, and no app code builds these kinds, so this file stays in pending/.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import java.util.List;
import java.util.Map;
import net.landanix.friends.R;
import androidx.compose.ui.node.LayoutNode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsModifierKt;

final class NodeTransformLibraryKinds {
    private NodeTransformLibraryKinds() {
    }

    static Object invoke(byte kind, Object obj) {
        ComposeRuntime undoManager = null;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 2: {
                Request request = (Request) obj;
                request.getClass();
                PendingRequest pendingRequest = (PendingRequest) request;
                // Clears the active flag before canceling the request, and always reports false.
                pendingRequest.active = false;
                RequestQueue.cancel(pendingRequest);
                return Boolean.FALSE;
            }
            case 3:
                ((StateHolderWrapper) obj).getClass();
                // Starts a coroutine-style launch on ClipRepository's scope and returns a new
                // Result at once, without waiting for it.
                Launcher.launch(ClipRepository.scope, null, new LaunchBlock(2, null, (byte) 1), 3);
                return new Result();
            case 5: {
                Node node = (Node) obj;
                if (node instanceof ComposeRuntime) {
                    undoManager = (ComposeRuntime) node;
                    result = undoManager;
                }
                // A deactivated runtime node is only logged, not rejected.
                if (result != null && undoManager.deactivated) {
                    Diagnostics.warn("Apply is called on deactivated node " + node);
                }
                return unit;
            }
            case 7: {
                LayoutNode layoutNode = (LayoutNode) obj;
                LocalKey localKey = ViewLocals.navigationOwner;
                layoutNode.getClass();
                // Starts at the view held by the layout node's navigation-owner local and walks up
                // the parent chain. It returns the first view tag stored under the navigation
                // dispatcher key.
                View view = ((ResourceHolder) NodeLocals.getLocal(layoutNode, localKey)).handle;
                while (view != null) {
                    Object tag = view.getTag(R.id.view_tree_navigation_event_dispatcher_owner);
                    if (tag != null) {
                        result = tag;
                        break;
                    }
                    ViewParent parent = ViewHelpers.parentOf(view);
                    // The walk stops at the first parent that is not a View, and the result is
                    // then null.
                    if (parent instanceof View) {
                        view = (View) parent;
                    } else {
                        view = null;
                    }
                }
                return result;
            }
            case 8: {
                LayoutNode layoutNode2 = (LayoutNode) obj;
                ElementKey elementKey = LocalKeys.elementKey;
                layoutNode2.getClass();
                // Returns the first element of the local list, or null when the list is empty.
                return (Element) CollectionsKt.firstOrNull((Iterable) NodeLocals.getLocal(layoutNode2, elementKey));
            }
            case 9: {
                LayoutNode layoutNode3 = (LayoutNode) obj;
                LocalKey localKey2 = LocalKeys.platformKey;
                layoutNode3.getClass();
                return ((PlatformContext) NodeLocals.getLocal(layoutNode3, localKey2)).getUriHandler();
            }
            case 10: {
                LayoutNode layoutNode4 = (LayoutNode) obj;
                LocalKey localKey3 = LocalKeys.platformKey;
                layoutNode4.getClass();
                return ((PlatformContext) NodeLocals.getLocal(layoutNode4, localKey3)).getSoundEffect();
            }
            case 11:
            case 25: {
                RenderScope renderScope = (RenderScope) obj;
                return unit;
            }
            case 12: {
                Ownable ownable = (Ownable) obj;
                // Narrows the input to OwnerHolder when it is one, and otherwise returns null.
                return ownable instanceof OwnerHolder ? (OwnerHolder) ownable : result;
            }
            case 14: {
                SemanticsPropertyReceiver scope2 = (SemanticsPropertyReceiver) obj;
                Callback callback = new Callback((byte) 16);
                Callback callback2 = new Callback((byte) 17);
                // Registers the two callbacks as a pair that observes the scope.
                ScopeUtils.observe(scope2, new CallbackPair(callback, callback2));
                return unit;
            }
            case 17:
                ScopeUtils.release((Scope) obj);
                return unit;
            case 18:
                ScopeUtils.release((Scope) obj);
                return unit;
            case 20: {
                List list = (List) obj;
                Object defaultStyle = BorderStyle.DEFAULT;
                // The list must hold an Integer at index 0 and a Float at index 1. The full list
                // is passed on as the border source.
                Object first = list.get(0);
                first.getClass();
                int intValue = (Integer) first;
                Object second = list.get(1);
                second.getClass();
                float floatValue = (Float) second;
                ListBorderSource borderSource = new ListBorderSource(list, (byte) 0);
                return new BorderStyle(intValue, floatValue, borderSource);
            }
            case 23:
                return ValueResolver.resolve(obj);
            case 24: {
                Offset offset = (Offset) obj;
                return unit;
            }
            case 26: {
                Measurable measurable = (Measurable) obj;
                // Ignores the measurable and returns fixed default sizing.
                return SizeDefaults.create(0.0f, 0.0f, null, 7);
            }
            case 27: {
                PackedSize packedSize = (PackedSize) obj;
                return new IntSize(0L);
            }
            case 28:
                return (PackedSize) obj;
            default: {
                PackedOffset packedOffset = (PackedOffset) obj;
                // The upper 32 bits hold x and the lower 32 bits hold y, each as float bits.
                long j = packedOffset.packed;
                float intBitsToFloat = Float.intBitsToFloat((int) (4294967295L & j));
                return new Vec2(Float.intBitsToFloat((int) (j >> 32)), intBitsToFloat);
            }
        }
    }
}
