/*
 * Library pieces that the first commit's ReceiptSplitScreen.java carried besides the money screens:
 * Compose foundation's basic text field core (TextFieldCore, with its controller, scroll, cursor
 * and measure parts) and the text-range helpers of its editing state (shiftRange,
 * placeCursorAtEnd, selectRange). Their types (TextFieldController, EditingState, RangePacker...)
 * are not in the stand-ins, so this file stays in pending/.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import androidx.core.content.FileProvider;
import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.BackgroundKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlin.Triple;
import kotlin.Unit;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class BasicTextFieldCore {

    /**
     * Lays out an editable text field from a controller. It remembers state readers, a derived
     * value source, a measure policy, a scroll connection and a cursor controller, each keyed on
     * the inputs it uses. It then builds the modifier chain and passes it, with the controller's
     * measure state, to a layout.
     */
    public static final void TextFieldCore(int changed, int changed1, InteractionHandle interactions,
            Alignment alignment, ComposableLambda decoration, TextToolbarHost toolbar, FieldInputHandler inputHandler,
            TextFieldController controller, Composer composer, UiNode nodeConfig, LineLimits lineLimits, Modifier modifier,
            TextLayoutHolder layout, SelectionState selection, boolean scrollEnabled) {
        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
        composer.startRestartGroup(-1281159999);
        int dirtyBase;
        // Each parameter gets a group of bits in dirty or dirty1. If the caller left a slot at 0,
        // the composer compares the value and sets the "changed" or "same" bit. Otherwise the
        // caller's bits are kept as they are.
        if ((changed & 6) == 0) {
            dirtyBase = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirtyBase = changed;
        }
        int flag16 = 16;
        if ((changed & 0x30) == 0) {
            dirtyBase |= composer.changed(controller) ? 32 : 16;
        }
        int flag128 = 128;
        int dirty = (changed & 0x180) == 0 ? dirtyBase | (composer.changed(layout) ? 256 : 128) : dirtyBase;
        int flag1024 = 1024;
        if ((changed & 0xc00) == 0) {
            // Fixed values such as false, 1, 0 and 0.0F still get slots, so the bit positions of
            // later parameters stay where the masks below expect them.
            dirty |= composer.changed(false) ? 2048 : 1024;
        }
        int flag8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(1) ? 16384 : 8192;
        }
        int flag65536 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(selection) ? 131072 : 65536;
        }
        int flag524288 = 524288;
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(scrollEnabled) ? 1048576 : 524288;
        }
        int flag4194304 = 4194304;
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(interactions) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(0) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(0.0F) ? 536870912 : 268435456;
        }
        int dirty1Base;
        if ((changed1 & 6) == 0) {
            dirty1Base = changed1 | (composer.changed(lineLimits) ? 4 : 2);
        } else {
            dirty1Base = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            // When bit 0x40 is set, the input handler is compared by instance instead of by
            // equality.
            dirty1Base |= ((changed1 & 0x40) == 0 ? composer.changed(inputHandler) : composer.changedInstance(inputHandler))
                    ? 32 : flag16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1Base |= composer.changedInstance(null) ? 256 : flag128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1Base |= composer.changed(centerHorizontally) ? 2048 : flag1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1Base |= composer.changed(alignment) ? 16384 : flag8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1Base |= composer.changed(nodeConfig) ? 131072 : flag65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1Base |= composer.changed(toolbar) ? 1048576 : flag524288;
        }
        int dirty1 = (changed1 & 0xc00000) == 0 ? dirty1Base | (composer.changedInstance(decoration) ? 8388608 : flag4194304)
                : dirty1Base;
        // The body is skipped only when every checked slot in both masks holds its "same" pattern
        // and the composer allows skipping. Any single changed slot runs the whole body.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (0x492493 & dirty1) != 4793490, dirty & 1)) {
            int controllerBits = dirty & 0x70;
            // Bits 0x70 equal to 32 mean the controller changed, and this is the only thing that
            // forces the first reader callback to be rebuilt.
            int controllerChanged = controllerBits == 32 ? 1 : 0;
            Object stateCallback = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (controllerChanged != 0 || stateCallback == empty) {
                stateCallback = new ControllerLambda(controller, (byte) 0);
                composer.updateRememberedValue(stateCallback);
            }
            Function0 stateReader = (Function0) stateCallback;
            int shiftedDirty = dirty >> 3;
            int controllerFlags = shiftedDirty & 0xe;
            // Collects the controller bits with the decoration and input handler bits into one
            // value. Only its controller part is checked below.
            int valueFlags = controllerFlags | dirty1 >> 18 & 0x70 | dirty1 & 0x380;
            MutableState decorationState = SnapshotStateKt.rememberUpdatedState(decoration, composer, 0);
            MutableState nullState = SnapshotStateKt.rememberUpdatedState(null, composer, 0);
            // The value source is a chain: a derived value from the decoration, null and the
            // reader callback, mapped with the controller into a second derived value, then
            // exposed through a reference to getValue. Any change to these inputs replaces the
            // whole chain.
            boolean sourceChanged = ((valueFlags & 0xe ^ 6) > 4 && composer.changed(controller) || (valueFlags & 6) == 4)
                    | composer.changed(decorationState) | composer.changed(nullState) | composer.changed(stateReader);
            Object sourceHolder = composer.rememberedValue();
            if (sourceChanged || sourceHolder == empty) {
                SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
                CombinedLambda combined = new CombinedLambda(decorationState, nullState, stateReader);
                Dispatcher dispatcher = DispatcherDefaults.DEFAULT;
                State derived = SnapshotStateKt.derivedStateOf(policy, combined);
                ValueMapper mapper = new ValueMapper(derived, controller, (byte) 15);
                State mapped = SnapshotStateKt.derivedStateOf(policy, mapper);
                sourceHolder = new ValueReference(mapped, State.class, "value", "getValue()Ljava/lang/Object;", 0,
                        (byte) 1);
                composer.updateRememberedValue(sourceHolder);
            }
            ValueSource valueSource = (ValueSource) sourceHolder;
            Object scopeHolder = composer.rememberedValue();
            if (scopeHolder == empty) {
                scopeHolder = EffectsKt.rememberCoroutineScope(composer, 0);
                composer.updateRememberedValue(scopeHolder);
            }
            CoroutineScope scope = (CoroutineScope) scopeHolder;
            int controllerChangedAgain = controllerBits == 32 ? 1 : 0;
            Object focusCallback = composer.rememberedValue();
            if (controllerChangedAgain != 0 || focusCallback == empty) {
                focusCallback = new ControllerLambda(controller, (byte) 1);
                composer.updateRememberedValue(focusCallback);
            }
            Function0 focusReader = (Function0) focusCallback;
            int shiftedDirty9 = dirty >> 9;
            int shiftedDirty1 = dirty1 << 15;
            // The dirty bits are regrouped so each input of the measure policy can be checked with
            // the same slot test. Any changed input creates a new TextFieldMeasurePolicy.
            int policyFlags = dirty & 0xfff0 | shiftedDirty9 & 0x70000 | shiftedDirty9 & 0x380000 | dirty1 << 21 & 0x1c00000
                    | shiftedDirty1 & 0xe000000 | shiftedDirty1 & 0x70000000;
            int policyFlagsHigh = dirty1 >> 15;
            boolean policyChanged = ((policyFlags & 0x70 ^ 0x30) > 32 && composer.changed(controller)
                    || (policyFlags & 0x30) == 32)
                    | ((policyFlags & 0x380 ^ 0x180) > 256 && composer.changed(layout) || (policyFlags & 0x180) == 256)
                    | ((policyFlags & 0x1c00 ^ 0xc00) > 2048 && composer.changed(false) || (policyFlags & 0xc00) == 2048)
                    | ((0xe000 & policyFlags ^ 0x6000) > 16384 && composer.changed(1) || (policyFlags & 0x6000) == 16384)
                    | ((policyFlags & 0xe000000 ^ 0x6000000) > 67108864 && composer.changed(centerHorizontally)
                            || (policyFlags & 0x6000000) == 67108864)
                    | ((policyFlags & 0x70000000 ^ 0x30000000) > 536870912 && composer.changed(alignment)
                            || (policyFlags & 0x30000000) == 536870912)
                    | ((policyFlags & 0x380000 ^ 0x180000) > 1048576 && composer.changed(0.0F)
                            || (policyFlags & 0x180000) == 1048576)
                    | ((policyFlags & 0x1c00000 ^ 0xc00000) > 8388608 && composer.changed(lineLimits)
                            || (policyFlags & 0xc00000) == 8388608)
                    | ((policyFlagsHigh & 0xe ^ 6) > 4 && composer.changed(nodeConfig) || (policyFlagsHigh & 6) == 4)
                    | composer.changed(focusReader)
                    | ((policyFlags & 0x70000 ^ 0x30000) > 131072 && composer.changed(0)
                            || (policyFlags & 0x30000) == 131072)
                    | composer.changed(scope);
            Object measureHolder = composer.rememberedValue();
            Object measurePolicy;
            if (!policyChanged && measureHolder != empty) {
                measurePolicy = measureHolder;
            } else {
                measurePolicy = new TextFieldMeasurePolicy(controller, layout, lineLimits, valueSource, focusReader, alignment,
                        nodeConfig, scope);
                composer.updateRememberedValue(measurePolicy);
            }
            MeasurePolicy fieldPolicy = (MeasurePolicy) measurePolicy;
            // The scroll connection is rebuilt only when the controller changes, because the
            // second operand always compares the same constant.
            boolean scrollChanged = ((controllerFlags ^ 6) > 4 && composer.changed(controller) || (shiftedDirty & 6) == 4)
                    | composer.changed(false);
            Object scrollHolder = composer.rememberedValue();
            if (scrollChanged || scrollHolder == empty) {
                scrollHolder = new ScrollConnection(controller, false);
                composer.updateRememberedValue(scrollHolder);
            }
            ScrollHandler scrollHandler = (ScrollHandler) scrollHolder;
            // The cursor controller depends on both the selection state and the controller, so
            // either one changing replaces it.
            int cursorChanged = (controllerBits == 32 ? 1 : 0) | ((dirty & 0x70000) == 131072 ? 1 : 0);
            Object cursorHolder = composer.rememberedValue();
            if (cursorChanged != 0 || cursorHolder == empty) {
                cursorHolder = new CursorController(selection, controller);
                composer.updateRememberedValue(cursorHolder);
            }
            CursorController cursor = (CursorController) cursorHolder;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ScrollOrientation horizontal = ScrollOrientation.Horizontal;
            Modifier scrollModifier;
            // Horizontal scrolling with a remembered delta handler is added only when
            // scrollEnabled. Otherwise the scroll modifier is empty.
            if (scrollEnabled) {
                composer.startReplaceableGroup(-1954962807);
                int deltaFlags = controllerFlags | dirty >> 21 & 0x70;
                int deltaChanged = ((deltaFlags & 0xe ^ 6) > 4 && composer.changed(controller) || (deltaFlags & 6) == 4 ? 1 : 0)
                        | ((deltaFlags & 0x70 ^ 0x30) > 32 && composer.changed(0) || (deltaFlags & 0x30) == 32 ? 1 : 0);
                Object deltaHolder = composer.rememberedValue();
                if (deltaChanged != 0 || deltaHolder == empty) {
                    deltaHolder = new HorizontalScrollDelta(controller);
                    composer.updateRememberedValue(deltaHolder);
                }
                scrollModifier = ClipModifiers.scrollableWith((HorizontalScrollDelta) deltaHolder, controller.scrollState,
                        horizontal);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1954533023);
                composer.endReplaceGroup();
                scrollModifier = emptyModifier;
            }
            // The caller's modifier comes first, then the controller's outer and inner modifiers,
            // and only then focus handling. The order decides which modifiers wrap the others.
            Modifier focusModifier = FocusModifiers.focusable(
                    modifier.then(controller.outerModifier).then(controller.innerModifier), valueSource, scrollHandler,
                    horizontal, scrollEnabled);
            // Tap handling is added only when scrollEnabled is true. Then come the scroll
            // modifier, selection, text input with the input handler, and cursor drawing, before
            // the layout measures with the remembered policy.
            LayoutComposables.layout(valueSource,
                    InputModifiers.textInput(SelectionModifiers.selectable((scrollEnabled
                            ? focusModifier.then(SuspendingPointerInputFilterKt.pointerInput(emptyModifier, false,
                                    new TapHandler((byte) 0, controller, scope, false)))
                            : focusModifier.then(emptyModifier)).then(scrollModifier), controller, horizontal, interactions,
                            scrollEnabled, cursor, controller.cursorState, toolbar)
                            .then(DrawModifiers.drawCursor(emptyModifier, controller, new CursorDrawer(controller, (byte) 1))),
                            inputHandler),
                    controller.measureState, fieldPolicy, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block captures every argument, so the field can be composed again on its own
        // with the same inputs.
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TextFieldBlock(changed, changed1, interactions, alignment, decoration, toolbar, inputHandler,
                    controller, nodeConfig, lineLimits, modifier, layout, selection, scrollEnabled);
        }
    }

    // Returns the packed range moved to account for the span [start, end) being replaced by newLength characters.
    public static final long shiftRange(int start, int end, int newLength, long range) {
        // The range's start and end are read from the packed long. The edit covers [start, end).
        // start is reused further down to hold the result's end.
        int rangeStart = TextRange.getStart(range);
        int rangeEnd = TextRange.getEnd(range);
        // A range that ends before the edit starts is not touched. For example, [0,3) stays [0,3)
        // when [5,7) is replaced.
        if (rangeEnd < start) {
            return range;
        }
        int shift;
        // If the range starts at or before the edit and the edit ends within the range, the
        // range's end moves by newLength minus the removed length. For example, [2,10) with [4,6)
        // deleted becomes [2,8).
        if (rangeStart <= start) {
            if (end <= rangeEnd) {
                shift = newLength - (end - start);
                // A collapsed caret sitting at the edit's start moves with the insertion. For
                // example, a caret at 5 with 3 characters inserted at [5,5) ends up at 8.
                if (rangeStart != rangeEnd) {
                    start = rangeEnd + shift;
                    return RangePacker.pack(rangeStart, start);
                }
                rangeStart += shift;
                start = rangeEnd + shift;
                return RangePacker.pack(rangeStart, start);
            }
        } else if (rangeEnd < end) {
            // A range strictly inside the replaced span collapses to the end of the new text. For
            // example, [5,7) inside [4,10) with 2 new characters becomes [6,6).
            start += newLength;
            rangeStart = start;
            return RangePacker.pack(rangeStart, start);
        }
        // A range starting at or before the edit but ending inside it is cut at the edit's start;
        // for example, [2,6) with [4,10) replaced becomes [2,4). A range starting inside the edit
        // starts after the new text and its end shifts; for example, [5,12) with [4,8) replaced by
        // 1 character becomes [5,9).
        if (rangeStart < end) {
            if (start < rangeStart) {
                rangeStart = start + newLength;
                start = newLength - (end - start) + rangeEnd;
            }
        } else {
            // A range that starts at or after the edit's end moves as a whole. For example,
            // [10,15) with [2,4) replaced by 5 characters becomes [13,18).
            shift = newLength - (end - start);
            rangeStart += shift;
            start = rangeEnd + shift;
        }
        return RangePacker.pack(rangeStart, start);
    }

    /**
     * Collapses the selection to a caret after the last character. For example, text of length 7
     * gets the selection [7,7).
     */
    public static final void placeCursorAtEnd(EditingState state) {
        EditBuffer text = state.text;
        int length = text.length();
        int limit = text.length() + 1;
        // length always lies in [0, length + 1), so the argument check is only reached for text
        // reporting a negative length.
        if (length < 0 || length >= limit) {
            Errors.illegalArgument("Expected " + length + " to be in [0, " + limit + ")");
        }
        // The packed selection is assigned directly to the field rather than through setSelection.
        state.selection = RangePacker.pack(length, length);
    }

    /**
     * Both ends are clamped to [0, length] independently and not reordered. For example, (-3, 50)
     * on length 10 becomes [0,10), and (8, 2) stays reversed as (8, 2).
     */
    public static final void selectRange(EditingState state, int start, int end) {
        state.setSelection(RangePacker.pack(MinIntFunction.coerceIn(start, 0, state.text.length()),
                MinIntFunction.coerceIn(end, 0, state.text.length())));
    }
}
