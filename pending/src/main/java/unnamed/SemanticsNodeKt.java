/*
 * Compose UI's semantics node of a layout node, as the app bundled it (it came merged into
 * EventUiKt): g finds the first semantics modifier in the node chain. Library code: no screen of
 * the app calls it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Paint;
import android.text.Layout;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import net.landanix.friends.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.GroupingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlin.Unit;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

public final class SemanticsNodeKt {
    /**
     * Walks layoutNode's modifier node chain from M.g to the first ha3 node reachable through
     * nodes whose kind bits contain 8. It wraps that node's i field in a ja3 together with
     * mergingEnabled, layoutNode and a configuration. The outer loop follows n links and enters
     * only nodes with bit 8 in k. After each node it checks bit 8 in l and stops once that bit is
     * gone. If no ha3 is found, found.getClass() throws NullPointerException.
     */
    public static final ja3 g(LayoutNode layoutNode, boolean mergingEnabled) {
        // aggregate reads bit 8 of the first node's l. When it is 0 the walk never starts and the
        // method goes straight to the null check.
        l52 node = (l52) layoutNode.M.g;
        int aggregate = node.l & 8;
        l52 found = null;
        if (aggregate != 0) {
            search: for (; node != null; node = node.n) {
                // Nodes without bit 8 in k are passed over, but the walk still moves on through n.
                if ((node.k & 8) != 0) {
                    l52 current = node;
                    x82 stack = null;
                    // The inner loop visits current and any delegates it exposes. It leaves the
                    // labeled outer loop immediately when current is an ha3.
                    while (current != null) {
                        if (current instanceof ha3) {
                            found = current;
                            break search;
                        }
                        // Only a zh0 with bit 8 in k is expanded. Its delegate list x is scanned
                        // for entries with bit 8 in k.
                        if ((current.k & 8) != 0 && current instanceof zh0) {
                            l52 delegate = ((zh0) current).x;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.n) {
                                if ((delegate.k & 8) != 0) {
                                    // The first matching delegate becomes current directly. From
                                    // the second on, the previous current is pushed once and every
                                    // further match is pushed too. For delegates A (bit 8), B
                                    // (none), C (bit 8), A becomes current, then C pushes A and C,
                                    // and count ends at 2.
                                    if (++count == 1) {
                                        current = delegate;
                                    } else {
                                        // The stack is allocated lazily with 16 slots, only when a
                                        // node has two or more matching delegates.
                                        if (stack == null) {
                                            stack = new x82(0, new l52[16]);
                                        }
                                        if (current != null) {
                                            stack.b(current);
                                            current = null;
                                        }
                                        stack.b(delegate);
                                    }
                                }
                            }
                            // With exactly one match, the loop continues straight into that
                            // delegate and never touches the stack.
                            if (count == 1) {
                                continue;
                            }
                        }
                        // With zero or several matches, the next current is whatever vr4.e yields
                        // for the stack; a null result ends the inner loop.
                        current = vr4.e(stack);
                    }
                }
                // The outer walk stops at the first node whose l lacks bit 8, even if n points
                // further.
                if ((node.l & 8) == 0) {
                    break;
                }
            }
        }
        // Throws NullPointerException when the walk ended without an ha3.
        found.getClass();
        // The found node is cast to ha3 and back to l52 only to read its i field, which ja3
        // receives as the first argument.
        l52 coordinatorNode = ((l52) (ha3) found).i;
        ea3 configuration = layoutNode.w();
        // A null w() result is replaced by a new ea3, so ja3 always gets a non-null configuration.
        ea3 resolved = configuration == null ? new ea3() : configuration;
        return new ja3(coordinatorNode, mergingEnabled, layoutNode, resolved);
    }
}
