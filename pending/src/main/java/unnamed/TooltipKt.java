/*
 * Compose material3's tooltip box as the app bundled it (it came merged into EventUiKt): a shows the
 * anchor content through j and, while the state is visible, the popup through h. They share one
 * jx3 state, one CoroutineScope scope and one MutableState flag, which a creates and passes down.
 * Library code: no screen of the app calls it.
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

public final class TooltipKt {
    /**
     * Lays out a box that hosts the anchor content through j on every run and adds the popup
     * through h only while state.b() is true. It creates the CoroutineScope scope and the visible flag that
     * both children share, and registers a TooltipDismissAction tied to state with ko4.a. Besides
     * its five parameters it also gives constant arguments (null, false, true, false) their own
     * mask slots, so the mask spans nine slots and the shifts that forward flags to h and j can
     * read every one of them.
     */
    public static final void a(gx3 tooltipScope, ComposableLambda tooltip, jx3 state, Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-1221877520);
        int dirty;
        // Each argument owns a three-bit slot: bits 1-3 for tooltipScope, 4-6 for tooltip, 7-9 for
        // state, 10-12 for modifier, and so on up to content at bits 25-27. If the caller already
        // filled a slot in changed, that value is kept as given. Otherwise the slot gets its upper
        // value (4, 32, 256 …) when the composer check returns true and its lower value (2, 16,
        // 128 …) when it returns false.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(tooltipScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(tooltip) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // For state, bit 0x200 in changed chooses composer.h over composer.f for the check.
            // The same bit is consulted again further down when deciding whether the dismiss
            // action must be rebuilt.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // The constants take bits 13-15 (null), 16-18 (false), 19-21 (true) and 22-24 (false).
            // The shifts below forward the true slot to j's first slot and the last false slot to
            // j's fourth slot.
            dirty |= composer.changedInstance(null) ? 16384 : 8192;
        }
        int zero = 0;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(false) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(true) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(false) ? 8388608 : 4194304;
        }
        // Content's slot is bits 25-27, so 33554432 and 67108864 are the usual lower and upper
        // values 2 and 4 shifted left by 24.
        int dirtyAll = (0x6000000 & changed) == 0 ? dirty | (composer.changedInstance(content) ? 67108864 : 33554432) : dirty;
        // 0x2492493 keeps bit 0 plus the lower bit of each of the nine slots (bits 1, 4, 7 … 25),
        // and 38347922 is that same mask without bit 0. The second argument is therefore false
        // only when bit 0 is clear and every slot holds its lower value. For example, tooltip at
        // 16 with all other slots low gives equality, while tooltip at 32 leaves bit 4 clear and
        // forces the body to run.
        if (composer.shouldExecute((0x2492493 & dirtyAll) != 38347922, dirtyAll & 1)) {
            // ko4.g runs only when the read returns the Composer.Companion.getEmpty() marker, and the result is written
            // back with k0. On later runs the stored scope is read again, so h and j always
            // receive the same CoroutineScope instance.
            Object scopeValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeValue == empty) {
                scopeValue = EffectsKt.rememberCoroutineScope(composer, 0);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            // visible starts as a MutableState holding Boolean.FALSE. Passing this one object to both h and
            // j is the only link between the popup and the anchor.
            Object visibleValue = composer.rememberedValue();
            if (visibleValue == empty) {
                visibleValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(visibleValue);
            }
            MutableState visible = (MutableState) visibleValue;
            composer.startReplaceGroup(-1104742522);
            composer.endReplaceGroup();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            // When composer.getInserting() is true a new node is created through k with wo1.X; otherwise n0 is
            // called. The four oa1 setters then apply measure policy, local map, composite key
            // hash and modifier in the same order used for every node in this class.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            Updater.init(composer);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // Both branches open a group with their own key and close it with p(false), so the
            // call sequence stays balanced whether or not the popup is shown.
            if (state.b()) {
                composer.startReplaceGroup(-1891243071);
                h(tooltipScope, state, scope, false, visible, tooltip, composer,
                        dirtyAll << 15 & 0x380000 | (dirtyAll & 0xe | 0x30000 | dirtyAll >> 3 & 0x70 | dirtyAll >> 6 & 0x380));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1890863476);
                composer.endReplaceGroup();
            }
            // Remaps flags for j. The constant-true slot moves down 18 to j's bits 1-3, and state
            // moves down 3 to bits 4-6. The last false slot moves down 12 to bits 10-12, and
            // modifier moves up 3 from bits 10-12 to 13-15. Content moves down 9 from bits 25-27
            // to 16-18, and 0x180 marks visible's slot as given.
            j(state, visible, modifier, content, composer,
                    dirtyAll >> 18 & 0xe | 0x180 | dirtyAll >> 3 & 0x70 | dirtyAll >> 12 & 0x1c00 | dirtyAll << 3 & 0xe000 | dirtyAll >> 9 & 0x70000);
            composer.endNode();
            // stateChanged is 1 when state's slot holds 256, or when bit 0x200 is set and
            // composer.changedInstance(state) returns true. In either case, or on the first run, a fresh
            // TooltipDismissAction for the current state replaces the stored one before ko4.a
            // receives it.
            int stateChanged = (dirtyAll & 0x380) == 256 || (dirtyAll & 0x200) != 0 && composer.changedInstance(state) ? 1 : zero;
            Object dismissValue = composer.rememberedValue();
            if (stateChanged != 0 || dismissValue == empty) {
                dismissValue = new TooltipDismissAction(state, (byte) 9);
                composer.updateRememberedValue(dismissValue);
            }
            EffectsKt.DisposableEffect(state, (Function1) dismissValue, composer, 0);
        } else {
            // V() replaces the whole body on the skip path. The restart registration below runs on
            // both paths.
            composer.skipToGroupEnd();
        }
        // The lambda keeps the original arguments and the incoming changed, not dirtyAll, so a
        // rerun recomputes the mask from scratch.
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new EventCardUpdate(tooltipScope, tooltip, state, modifier, content, changed);
        }
    }

    /**
     * Emits the popup through oa.a. It reads the tooltip_description string from resources and
     * wraps it with tooltip in ContentLambdaTwo variant 3. The dismiss callback is a
     * TooltipContent holding state, scope and visible, and placement comes from TooltipPlacement
     * with 22 and focusable. Its mask has seven slots: tooltipScope, state, a constant null,
     * scope, focusable, visible and tooltip.
     */
    public static final void h(gx3 tooltipScope, jx3 state, CoroutineScope scope, boolean focusable, MutableState visible, ComposableLambda tooltip, Composer composer, int changed) {
        composer.startRestartGroup(-1413720282);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(tooltipScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // For state, bit 0x40 in changed selects composer.h instead of composer.f. The invalid
            // check below uses the same bit.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // A constant null occupies bits 7-9; a forwards its own null slot into this position.
            dirty |= composer.changedInstance(null) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(focusable) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(visible) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(tooltip) ? 1048576 : 524288;
        }
        int zero = 0;
        // 0x92493 keeps bit 0 plus the lower bits 1, 4, 7, 10, 13, 16 and 19 of the seven slots,
        // and 599186 is the same mask without bit 0. The body may be skipped only when every slot
        // holds its lower value and bit 0 is clear.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // The string is read again on every run that is not skipped; it is not stored in a
            // slot.
            String description = ((Resources) composer.consume(AndroidCompositionLocals_androidKt.getLocalResources())).getString(R.string.tooltip_description);
            // invalid becomes 1 if any of these holds: the null slot equals 256, the state slot
            // equals 32, bit 0x40 is set with a true composer.changedInstance(state), the scope slot equals
            // 2048, bit 0x1000 is set with a true composer.changedInstance(scope), or the visible slot equals
            // 131072. tooltipScope, focusable and tooltip are not tested because TooltipContent
            // does not capture them.
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(state)) ? 0 : 1)
                    | ((dirty & 0x1c00) != 2048 && ((dirty & 0x1000) == 0 || !composer.changedInstance(scope)) ? 0 : 1)
                    | ((0x70000 & dirty) == 131072 ? 1 : zero);
            Object dismissValue = composer.rememberedValue();
            if (invalid != 0 || dismissValue == Composer.Companion.getEmpty()) {
                dismissValue = new TooltipContent(state, scope, visible, (byte) 2);
                composer.updateRememberedValue(dismissValue);
            }
            // dirty & 0xe | 0xc00 forwards tooltipScope's slot and fills oa.a's fourth slot, which
            // holds the content lambda.
            oa.a(tooltipScope, (Function0) dismissValue, new TooltipPlacement(22, focusable), ComposableLambdaKt.rememberComposableLambda(-1287705660, true, new ContentLambdaTwo(description, tooltip, (byte) 3), composer, 0), composer, dirty & 0xe | 0xc00,
                    0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TooltipButtonUpdate(tooltipScope, state, scope, focusable, visible, tooltip, changed, (byte) 0);
        }
    }

    /**
     * Wraps content in a box whose modifier carries all of the tooltip anchor's behavior. Two
     * yk3.b layers add TooltipModifier variants 0 and 1 for state, and a dj2 adds AnchorAction
     * variant 5 with the tooltip_label string. so4.c adds AnchorAction variant 4, and mp4.g adds a
     * TooltipPointer with state, visible and a local longPressed flag. longPressed is created once
     * and shared by the last two pieces. The modifier chain itself is rebuilt on every run that is
     * not skipped.
     */
    public static final void j(jx3 state, MutableState visible, Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(1873232064);
        int dirty;
        // The first slot checks the constant true, and bits 10-12 check the constant false. a
        // forwards its own slots for these constants into both positions.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(true) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(visible) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(false) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 plus the lower bits 1, 4, 7, 10, 13 and 16 of the six slots, and
        // 74898 is that mask without bit 0. The body may be skipped only when all slots are low
        // and bit 0 is clear.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Object scopeValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeValue == empty) {
                scopeValue = EffectsKt.rememberCoroutineScope(composer, 0);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            // Like the description in h, the label is read from resources on every run that is not
            // skipped.
            String label = ((Resources) composer.consume(AndroidCompositionLocals_androidKt.getLocalResources())).getString(R.string.tooltip_label);
            Object pressedValue = composer.rememberedValue();
            if (pressedValue == empty) {
                pressedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(pressedValue);
            }
            MutableState longPressed = (MutableState) pressedValue;
            // The first yk3.b wraps modifier and the second wraps the result, so the order is
            // modifier, then variant 0, then variant 1.
            Modifier gestures = SuspendingPointerInputFilterKt.pointerInput(SuspendingPointerInputFilterKt.pointerInput(modifier, state, new TooltipModifier(state, (byte) 0)), state, new TooltipModifier(state, (byte) 1));
            AnchorAction semantics = new AnchorAction(label, scope, state, (byte) 5);
            // The semantics layer is added with Q before the so4.c and mp4.g layers, so it sits
            // closest to the gesture modifiers.
            Modifier anchor = mp4.g(so4.c(gestures.Q(new dj2(semantics)), new AnchorAction(scope, longPressed, state, (byte) 4)), new TooltipPointer(state, visible, longPressed, (byte) 0));
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, anchor);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            Updater.init(composer);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // dirty >> 15 & 0xe moves content's slot from bits 16-18 down to the lambda's first
            // slot.
            content.f(composer, dirty >> 15 & 0xe);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TooltipLabelUpdate(state, visible, modifier, content, changed);
        }
    }
}
