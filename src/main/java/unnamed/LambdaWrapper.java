/*
 * Packs 27 small UI bodies into one Function2. Each instance holds a tag and three captured
 * values, and invoke casts those values and its two arguments to whatever that tag's body expects.
 * Most bodies are composable content: the first argument is a Composer and the second an Integer
 * of change flags. These bodies skip when the composer reports nothing changed, keep their click
 * lambdas in the composer, and emit layout nodes through one fixed start, create-or-reuse, set,
 * end sequence. A few are plain callbacks instead: border drawing (tag 2), a decay step (22) and a
 * drag handler (24). The constructor fixes the tag, and the tag fixes what all three fields must
 * hold.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.SurfaceKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.draw.ClipKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.layout.OnPlacedModifierKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
/**
 * Invariant: the objects stored in the three fields must match the casts made by the body that tag
 * selects. Nothing checks this at construction, so a mismatch only shows up as a
 * ClassCastException when invoke runs that body.
 */
public final class LambdaWrapper implements Function2 {
    // Selects which body invoke runs.
    public final byte tag;
    /**
     * First captured value; its type depends on tag. For example it holds a Modifier for tags 1,
     * 3, 7 and 19, a BorderRect for tag 2, a RatingModel for tag 9 and a MutableState holding the
     * Habit for tag 14.
     */
    public final Object firstArg;
    /**
     * Second captured value. When an instance is built with the constructor that takes a
     * Function1, this field holds that callback, not the argument written second.
     */
    public final Object secondArg;
    /**
     * Third captured value; tags 1, 3, 6, 7, 19 and the default body keep their ComposableLambda
     * content here.
     */
    public final Object thirdArg;

    /**
     * Fixes tag 26, so invoke runs dialRow. It reads the dial controller, the ScrollState used for
     * the dial colors, and the click callback handed to both dials, in that field order.
     */
    public LambdaWrapper(float scale, ClockDial rotaryDialController, ScrollState scrollState, Function0 clickCallback) {
        // 26 must stay equal to the case in invoke that calls dialRow.
        tag = 26;
        this.firstArg = rotaryDialController;
        this.secondArg = scrollState;
        this.thirdArg = clickCallback;
    }

    /**
     * Tag 17 body: the entry dialog's confirm text button. The click lambda is kept in the
     * composer and rebuilt only when the editor or entry instance differs from the last
     * composition. A different state holder alone reuses the old lambda, which still holds the
     * earlier holder.
     */
    private final Object entryDialogButton(Object input, Object input2) {
        ListEditor editor = (ListEditor) this.firstArg;
        ListEntry entry = (ListEntry) this.secondArg;
        MutableState state = (MutableState) this.thirdArg;
        Composer composer = (Composer) input;
        int changed = (Integer) input2;
        // shouldExecute gets bit 0 of changed and whether bits 0 and 1 together differ from 2. For
        // example changed = 2 gives (0, false), which lets the composer skip, while changed = 3
        // gives (1, true). When it returns false, skipToGroupEnd keeps the output from the
        // previous composition. Every composable body in this class uses the same test.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The non-short-circuit | makes both changedInstance calls run every time. With || the
            // entry check would be left out whenever the editor already reported a change.
            boolean invalid = composer.changedInstance(editor) | composer.changedInstance(entry);
            Object onClick = composer.rememberedValue();
            // EMPTY marks a slot that has never held a value, so the lambda is built on first
            // composition and again after any instance change.
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                onClick = new ButtonActionLambda(editor, entry, state, (byte) 16);
                composer.updateRememberedValue(onClick);
            }
            ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, FormContents.CONFIRM_LABEL, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 19 body: a column emitted as one layout node. Its modifier chain adds symmetric padding
     * (0, 8) to the captured modifier, then system-bar padding, then scrolling driven by the
     * captured ScrollingState. The captured content then runs inside that column.
     */
    private final Object scrollableColumn(Object input, Object input2) {
        Modifier modifier = (Modifier) this.firstArg;
        ScrollState scrollingState = (ScrollState) this.secondArg;
        ComposableLambda content = (ComposableLambda) this.thirdArg;
        Composer composer = (Composer) input;
        int changed = (Integer) input2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier scrolled = ScrollKt.verticalScroll(WindowInsetsPadding_androidKt.systemBarsPadding(PaddingKt.padding$default(modifier, 0.0F, 8.0F, 1)), scrollingState, true);
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The 64-bit composite key is folded to an int with Long.hashCode, which XORs the high
            // and low halves, before it is stored on the node.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrolled);
            ComposeUiNode.Companion.getClass();
            // startReusableNode opens the node's group. While inserting, a new node is built with
            // CONSTRUCTOR; otherwise the existing node is reused. The end(true) below closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // Every node in this class sets its values in this order: measure policy, locals, key
            // hash, then applyPending, and only then the modifier.
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyHashValue = keyHash;
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            Updater.init(composer);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            Integer contentFlags = 6;
            // Content receives the shared ColumnScopeImpl scope and the constant flags 6. These
            // flags are not derived from changed.
            content.invoke(ColumnScopeInstance.INSTANCE, composer, contentFlags);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 20 body: the rename confirm button. The editor is compared with changedInstance but the
     * name with changed, and a change in either rebuilds the click lambda. The lambda captures the
     * editor, the name and the state holder.
     */
    private final Object renameButton(Object input, Object input2) {
        NameEditor editor = (NameEditor) this.firstArg;
        String name = (String) this.secondArg;
        MutableState state = (MutableState) this.thirdArg;
        Composer composer = (Composer) input;
        int changed = (Integer) input2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            boolean invalid = composer.changedInstance(editor) | composer.changed(name);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                onClick = new ButtonActionLambda(editor, name, state, (byte) 22);
                composer.updateRememberedValue(onClick);
            }
            ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, FormContents.CONFIRM_LABEL, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 21 body: the task dialog's confirm button. Its TaskConfirmLambda is rebuilt only when
     * the model or entry instance changes.
     */
    private final Object taskButton(Object input, Object input2) {
        TaskModel model = (TaskModel) this.firstArg;
        TaskEntry entry = (TaskEntry) this.secondArg;
        MutableState state = (MutableState) this.thirdArg;
        Composer composer = (Composer) input;
        int changed = (Integer) input2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            boolean invalid = composer.changedInstance(model) | composer.changedInstance(entry);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                onClick = new TaskConfirmLambda(model, entry, state);
                composer.updateRememberedValue(onClick);
            }
            ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, FormContents.CONFIRM_LABEL, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 23 body: the confirm button for a pending choice. The choice and the first state holder
     * are both compared with changed. The second holder is captured by the click lambda but never
     * triggers a rebuild.
     */
    private final Object choiceButton(Object input, Object input2) {
        PendingChoice choice = (PendingChoice) this.firstArg;
        MutableState state = (MutableState) this.secondArg;
        MutableState state2 = (MutableState) this.thirdArg;
        Composer composer = (Composer) input;
        int changed = (Integer) input2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            boolean invalid = composer.changed(choice) | composer.changed(state);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                onClick = new PendingChoiceLambda(choice, state, state2, (byte) 0);
                composer.updateRememberedValue(onClick);
            }
            ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, FormContents.CONFIRM_LABEL, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 24 drag handler, not composable: input is a Notifier and input2 the latest drag delta.
     * dragTotal accumulates every delta since the drag began. The handle is placed at startOffset
     * plus that total, so each event recomputes the position from the start instead of nudging the
     * last one.
     */
    private final Object onHandleDrag(Object input, Object input2) {
        Ref.LongRef dragTotal = (Ref.LongRef) this.firstArg;
        MapRepository mapRepository = (MapRepository) this.secondArg;
        Ref.LongRef startOffset = (Ref.LongRef) this.thirdArg;
        Notifier notifier = (Notifier) input;
        Offset delta = (Offset) input2;
        // The chained assignment writes the new sum back into dragTotal and also keeps it in
        // total. Deltas d1 and then d2 leave dragTotal at its starting value combined with d1 and
        // d2 through Offset.plus.
        long total = dragTotal.element = Offset.plus(dragTotal.element, delta.getPackedValue());
        long position = Offset.plus(startOffset.element, total);
        mapRepository.updateHandle(PointerType.Cursor, position);
        // Once checkBounds accepts the repository's current offset, the gesture is finished
        // through the notifier. If a listener is set, it also receives onEvent with the constant
        // 9.
        if (mapRepository.checkBounds(mapRepository.currentOffset())) {
            notifier.finish();
            // The listener is read once into a local so that the null check and the call see the
            // same reference. It is cast to EventSink, so a Listener of any other type fails with
            // ClassCastException here.
            Object listener = mapRepository.listener;
            if (listener != null) {
                ((EventSink) listener).onEvent(9);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 25 body: passes the captured values array and the content callback to provider.provide.
     * The content is read from secondArg and the array from thirdArg, which fits the constructor
     * that stores its Function1 in secondArg.
     */
    private final Object provideContent(Object input, Object input2) {
        ValueProvider provider = (ValueProvider) this.firstArg;
        Object[] values = (Object[]) this.thirdArg;
        Function1 content = (Function1) this.secondArg;
        Composer composer = (Composer) input;
        ((Integer) input2).getClass();
        // The cast of input2 on the line above only checks the argument: null throws
        // NullPointerException and any non-Integer throws ClassCastException. The flags passed on
        // are a fixed RecomposeScopeImplKt.updateChangedFlags(513).
        provider.provide(values, content, composer, RecomposeScopeImplKt.updateChangedFlags(513));
        return Unit.INSTANCE;
    }

    /**
     * Tag 26 body: a row holding an hour dial (96 by 80), a 24 by 80 separator and a minute dial
     * (96 by 80). Each dial draws behind itself with a lambda built from the controller. Both
     * dials take their colors from the captured ScrollState and share onClick, and only the minute
     * dial adds pointer input.
     */
    private final Object dialRow(Object input, Object input2) {
        ClockDial controller = (ClockDial) this.firstArg;
        ScrollState scrollState = (ScrollState) this.secondArg;
        Function0 onClick = (Function0) this.thirdArg;
        Composer composer = (Composer) input;
        int changed = (Integer) input2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion root = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, root);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyHashValue = keyHash;
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            Updater.init(composer);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            Modifier hourSize = SizeKt.size(root, 96.0F, 80.0F);
            // Three remembered lambdas are read here one after another, and each read returns its
            // own lambda, so every rememberedValue call reads a separate stored value in sequence.
            // Adding, removing or reordering these reads changes which stored value each one gets.
            boolean hourChanged = composer.changedInstance(controller);
            Object hourDraw = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (hourChanged || hourDraw == empty) {
                hourDraw = new DialLambda(controller, (byte) 3);
                composer.updateRememberedValue(hourDraw);
            }
            // The hour dial asks for focus through controller.hourFocus only when controller is
            // non-null; otherwise plain root is chained. RotaryDials.dial gets index 0 here and 1
            // for the minute dial below.
            RotaryDials.dial(DrawModifierKt.drawBehind(hourSize, (Function1) hourDraw).then(controller != null ? FocusRequesterModifierKt.focusRequester(root, controller.hourFocus) : root), RotaryDials.currentHour(controller), controller, 0, RotaryDials.colors(scrollState, composer), onClick, composer, 196608);
            RotaryDials.separator(SizeKt.size(root, 24.0F, 80.0F), composer, 0);
            Modifier minuteSize = SizeKt.size(root, 96.0F, 80.0F);
            boolean minuteChanged = composer.changedInstance(controller);
            Object minuteDraw = composer.rememberedValue();
            if (minuteChanged || minuteDraw == empty) {
                minuteDraw = new DialLambda(controller, (byte) 0);
                composer.updateRememberedValue(minuteDraw);
            }
            Modifier minuteDrawn = DrawModifierKt.drawBehind(minuteSize, (Function1) minuteDraw);
            boolean inputChanged = composer.changedInstance(controller);
            Object minuteInput = composer.rememberedValue();
            if (inputChanged || minuteInput == empty) {
                minuteInput = new DialLambda(controller, (byte) 1);
                composer.updateRememberedValue(minuteInput);
            }
            // The minute dial's value comes from controller.model.layoutInfo.currentValue(), while
            // the hour dial's value came from RotaryDials.currentHour.
            RotaryDials.dial(PointerModifiers.pointerInput(minuteDrawn, (Function1) minuteInput).then(FocusRequesterModifierKt.focusRequester(root, controller.minuteFocus)), controller.model.layoutInfo.currentValue(), controller, 1, RotaryDials.colors(scrollState, composer), onClick, composer, 196608);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on tag. Tags 17, 19 to 21 and 23 to 26 go to the private methods above and the
     * other numbered tags are inlined. Any value without a case, 27 and up or negative, runs the
     * default host body. For composable tags, input must be the Composer and input2 the Integer
     * change flags. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object input, Object input2) {
        byte tag = this.tag;
        // Shared constants and the three fields are copied into locals once, so each case casts
        // short locals to its own types.
        Arrangement.HorizontalOrVertical start = Arrangement.INSTANCE.getStart();
        Function0 constructor = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion root = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (tag) {
            // Item row: passes item, change callback and click callback on, with the flags
            // replaced by RecomposeScopeImplKt.updateChangedFlags(1).
            case 0:
                {
                    ItemModel item = (ItemModel) first;
                    Function1 onChange = (Function1) second;
                    Function0 onClick = (Function0) third;
                    Composer composer = (Composer) input;
                    ((Integer) input2).getClass();
                    ItemRows.itemRow(item, onChange, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            // Tag 1 body: a centre-aligned box node around the content, whose modifier reports
            // placement through an onPlaced callback.
            case 1:
                {
                    Modifier modifier = (Modifier) first;
                    MutableState sizeState = (MutableState) second;
                    ComposableLambda content = (ComposableLambda) third;
                    Composer composer = (Composer) input;
                    int changed = (Integer) input2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Object onPlaced = composer.rememberedValue();
                        // The onPlaced lambda is created only when the slot is EMPTY, with no key.
                        // It therefore stays bound to the first sizeState holder it saw, even if a
                        // later composition passes a different holder.
                        if (onPlaced == empty) {
                            onPlaced = new StateLambda(sizeState, (byte) 1);
                            composer.updateRememberedValue(onPlaced);
                        }
                        Modifier placed = OnPlacedModifierKt.onPlaced(modifier, (Function1) onPlaced);
                        MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), true);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, placed);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                        Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                        Integer keyHashValue = keyHash;
                        Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                        Updater.init(composer);
                        Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        // Content is called with flags 0 inside the box node, before end(true)
                        // closes the node.
                        content.invoke(composer, 0);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Border drawing, not composable. first is the rectangle, second the bounds whose
            // packedSize holds the corner size, third the paint, input the draw request and input2
            // the requested stroke width. An empty rectangle draws nothing.
            case 2:
                {
                    BorderRect offset2 = (BorderRect) first;
                    BorderBounds bounds = (BorderBounds) second;
                    Brush paint = (Brush) third;
                    DrawScope request = (DrawScope) input;
                    float strokeValue = (Float) input2;
                    boolean isEmpty = offset2.isEmpty();
                    float bottom = offset2.bottom;
                    float right = offset2.right;
                    float top = offset2.top;
                    float left = offset2.left;
                    if (!isEmpty) {
                        // The stroke width is clamped to at least 0, rounded up, and capped at
                        // half the smaller of width and height, rounded up. For strokeValue 3.2
                        // and width 10 (height at least 10) this gives
                        // min(ceil 3.2, ceil 5) = min(4, 5) = 4. A strokeValue of -1 gives 0.
                        float strokeWidth = Math.min((float) Math.ceil(strokeValue < 0.0F ? 0.0F : strokeValue),
                                (float) Math.ceil(Math.min(offset2.width(), bottom - top) / 2.0F));
                        // Keeps the width from going below zero whatever the rectangle's width.
                        // Everything below relies on strokeWidth and half being non-negative.
                        if (strokeWidth < 0.0F) {
                            strokeWidth = 0.0F;
                        }
                        // The outline is moved in by half the stroke so that a centred stroke's
                        // outer edge lands on the rectangle's edge. With strokeWidth 4, left 10
                        // and top 20, the outline starts at (12, 22).
                        float half = strokeWidth / 2.0F;
                        float insetTop = top + half;
                        // Both offsets are packed as two float bits in one long.
                        long topLeft = (long) Float.floatToRawIntBits(left + half) << 32
                                | Float.floatToRawIntBits(insetTop) & 0xffffffffL;
                        // The inset size shrinks each dimension by the full stroke width, half on
                        // each side; for example left 10 and right 110 with width 4 give 96. The
                        // 0xffffffffL mask on the low half stops a negative float's sign-extended
                        // int bits from overwriting the high half.
                        long insetSize = (long) Float.floatToRawIntBits(right - left - strokeWidth) << 32
                                | Float.floatToRawIntBits(bottom - top - strokeWidth) & 0xffffffffL;
                        // When two strokes are wider or taller than the rectangle, the outline would overlap
                        // itself, so the segment is drawn filled at its own position instead. For
                        // example width 9 caps strokeWidth at ceil 4.5 = 5, and 10 > 9 selects
                        // this path.
                        int fillsRect = 2.0F * strokeWidth > Math.min(offset2.width(), bottom - top) ? 1 : 0;
                        // The high 32 bits of size hold the first float of the corner size; the
                        // branch below reads them back with intBitsToFloat.
                        long size = bounds.packedSize;
                        Stroke drawParams = new Stroke(strokeWidth, 0.0F, 0, 0, 30);
                        if (fillsRect != 0) {
                            DrawScope.drawSegment(request, paint, offset2.cornerX(), offset2.cornerY(), size, null, 240);
                        } else if (Float.intBitsToFloat((int) (size >> 32)) < half) {
                            float left2 = left + strokeWidth;
                            float top2 = top + strokeWidth;
                            float right2 = right - strokeWidth;
                            float bottom2 = bottom - strokeWidth;
                            DrawContext context2 = request.drawContext();
                            // save returns a value that restore needs later. The finally block
                            // restores it, so the clip is undone even if drawSegment throws.
                            long canvasSize = context2.save();
                            context2.clip().push();
                            try {
                                context2.getCanvas().clipRect(left2, top2, right2, bottom2, 0);
                                DrawScope.drawSegment(request, paint, offset2.cornerX(), offset2.cornerY(), size, null, 240);
                            } finally {
                                ComposeEmitter.restore(context2, canvasSize);
                            }
                        } else {
                            // Otherwise a stroked outline is drawn at the inset position and size.
                            // Its corner value comes from Interpolate.lerpRange applied to half
                            // and size.
                            DrawScope.drawSegment(request, paint, topLeft, insetSize, Interpolate.lerpRange(half, size), drawParams, 208);
                        }
                    }
                    return unit;
                }
            // Card: modifier, colors and content are passed on with the fixed flags
            // RecomposeScopeImplKt.updateChangedFlags(3079).
            case 3:
                {
                    Modifier modifier = (Modifier) first;
                    Object colors = (Object) second;
                    ComposableLambda content = (ComposableLambda) third;
                    Composer composer = (Composer) input;
                    ((Integer) input2).getClass();
                    SurfaceKt.Card(modifier, colors, content, composer, RecomposeScopeImplKt.updateChangedFlags(3079));
                    return unit;
                }
            // Header: the title comes from firstArg, the subtitle from thirdArg and the callback
            // from secondArg, matching the constructor that stores its Function1 second.
            case 4:
                {
                    String title = (String) first;
                    String subtitle = (String) third;
                    Function1 onChange = (Function1) second;
                    Composer composer = (Composer) input;
                    ((Integer) input2).getClass();
                    HeaderRows.header(title, subtitle, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            // Picker over the captured list with the selected string; list order is passed through
            // as is.
            case 5:
                {
                    ArrayList list = (ArrayList) first;
                    String selected = (String) second;
                    Function0 onClick = (Function0) third;
                    Composer composer = (Composer) input;
                    ((Integer) input2).getClass();
                    AppUiUtils.showClipboardLink(list, selected, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                    return unit;
                }
            // Hosted content: host.show renders the content for the captured HostState.
            case 6:
                {
                    ContentHost host = (ContentHost) first;
                    HostState state = (HostState) second;
                    ComposableLambda content = (ComposableLambda) third;
                    Composer composer = (Composer) input;
                    ((Integer) input2).getClass();
                    host.show(state, content, composer, RecomposeScopeImplKt.updateChangedFlags(521));
                    return unit;
                }
            // Surface with the captured style; the flags are fixed at RecomposeScopeImplKt.updateChangedFlags(449).
            case 7:
                {
                    Modifier modifier = (Modifier) first;
                    Object style = (Object) second;
                    ComposableLambda content = (ComposableLambda) third;
                    Composer composer = (Composer) input;
                    ((Integer) input2).getClass();
                    SurfaceKt.Surface(modifier, style, content, composer, RecomposeScopeImplKt.updateChangedFlags(449));
                    return unit;
                }
            // Dialog content: title and body come from spec and colors from second. The padding is
            // DialogPadding.DEFAULT on the root modifier and the maximum width comes from sizes.
            case 8:
                {
                    DialogSpec spec = (DialogSpec) first;
                    DialogColors colors = (DialogColors) second;
                    DialogSizes sizes = (DialogSizes) third;
                    Composer composer = (Composer) input;
                    int changed = (Integer) input2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        DialogLayout.INSTANCE.content(spec.title(), spec.body(), colors, PaddingKt.padding(root, DialogPadding.DEFAULT), sizes.maxWidth, composer, 199680);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Tag 9 body: the rating dialog's submit button. It is enabled only once the rating is
            // above zero, so rating 0 disables it and rating 3 enables it. The click lambda is
            // rebuilt only when the model instance changes, and it keeps the rating and comment
            // holders it was built with.
            case 9:
                {
                    CoroutineScope model = (CoroutineScope) first;
                    MutableState rating = (MutableState) second;
                    MutableState comment = (MutableState) third;
                    Composer composer = (Composer) input;
                    int changed = (Integer) input2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        boolean enabled = ((Number) rating.getValue()).intValue() > 0;
                        boolean modelChanged = composer.changedInstance(model);
                        Object onClick = composer.rememberedValue();
                        if (modelChanged || onClick == empty) {
                            onClick = new SubmitRatingLambda(model, rating, comment, (byte) 0);
                            composer.updateRememberedValue(onClick);
                        }
                        ButtonKt.TextButton((Function0) onClick, null, enabled, null, null, null, FeedbackContents.SUBMIT_LABEL, composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Tag 10 body: a column with spacing 8 holding a row of five stars, a comment field
            // shown only after rating, and a button whose lambda captures the activity.
            case 10:
                {
                    Activity activity = (Activity) first;
                    MutableState rating = (MutableState) second;
                    MutableState comment = (MutableState) third;
                    Composer composer = (Composer) input;
                    int changed = (Integer) input2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(8.0F, true, new ErrorReporter((byte) 2)), Alignment.Companion.getStart(), composer, 6);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, root);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Updater.set(setMeasurePolicy, composer, columnPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Updater.set(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        Updater.set(setKeyHash, composer, keyHashValue);
                        Updater.init(composer);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Updater.set(setModifier, composer, columnModifier);
                        // The star row is a second node nested inside the column. Its key hash
                        // goes through ComposeEmitter.setKeyHash instead of the separate set calls
                        // used for the column.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, Alignment.Companion.getTop(), composer, 0);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, root);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, rowPolicy);
                        Updater.set(setLocals, composer, rowLocals);
                        ComposeEmitter.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        Updater.set(setModifier, composer, rowModifier);
                        // The loop runs inside its own replace group. The end(false) right after
                        // the loop closes that group, and the end(true) after it closes the row
                        // node.
                        composer.startReplaceGroup(-643330584);
                        // One star per rating step from 1 to 5.
                        Iterator iterator = new IntProgression(1, 5, 1).iterator();
                        // The iterator is walked by hand: hasMore is checked before each nextInt,
                        // and the loop stops as soon as it is false.
                        while (true) {
                            IntProgressionIterator steps = (IntProgressionIterator) iterator;
                            if (!steps.hasNext()) {
                                break;
                            }
                            int star = steps.nextInt();
                            // A star is filled when its number is at most the current rating.
                            // Rating 3 fills stars 1 to 3 and leaves 4 and 5 outlined; rating 0
                            // leaves all five outlined.
                            String symbol = star <= ((Number) rating.getValue()).intValue() ? "\u2605" : "\u2606";
                            long fontSize = TextUnitKt.getSp(36);
                            long color;
                            if (star <= ((Number) rating.getValue()).intValue()) {
                                // Filled stars use palette entry 5 and outlined stars the muted
                                // theme color. The rating is read again here, so the symbol and
                                // the color always agree.
                                color = Color.unbox((Color) ThemeColors.colors.get(5));
                            } else {
                                SharedPreferences prefs = ThemeColors.prefs;
                                color = ThemeColors.getSecondaryColor();
                            }
                            Modifier clipped = ClipKt.clip(root, RoundedCornerShapeKt.getCircleShape());
                            // The click lambda and the semantics lambda are both keyed on the star
                            // number, so each star keeps its own pair across recompositions. The
                            // rating holder is captured but is not part of the key.
                            boolean starChanged = composer.changed(star);
                            Object onStarClick = composer.rememberedValue();
                            if (starChanged || onStarClick == empty) {
                                onStarClick = new IntChoiceLambda(star, rating, (byte) 0);
                                composer.updateRememberedValue(onStarClick);
                            }
                            Modifier clickable = ClickableKt.clickable$default(clipped, false, null, (Function0) onStarClick, 15);
                            boolean semanticsChanged = composer.changed(star);
                            Object semantics = composer.rememberedValue();
                            if (semanticsChanged || semantics == empty) {
                                semantics = new IndexSemanticsLambda(star, (byte) 1);
                                composer.updateRememberedValue(semantics);
                            }
                            // Each star is text at size 36 sp with symmetric padding (3, 0), drawn
                            // around a circle-clipped clickable area that carries the semantics
                            // lambda.
                            TextKt.Text(symbol, PaddingKt.padding$default(SemanticsModifierKt.semantics(clickable, false, (Function1) semantics), 3.0F, 0.0F, 2), color, fontSize, null, 0L, null, null, 0L,
                                    0, false, 0, 0, null, composer, 24576, 0, 262120);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                        // The comment field appears only after a rating is chosen. Each branch
                        // opens a replace group with its own key so the composer can tell the two
                        // layouts apart, and the shared end(false) closes whichever group was
                        // opened.
                        if (((Number) rating.getValue()).intValue() > 0) {
                            composer.startReplaceGroup(-1988098016);
                            String commentText = (String) comment.getValue();
                            Shape shape = RoundedCornerShapeKt.RoundedCornerShape(14.0F);
                            Modifier fieldModifier = SizeKt.fillMaxWidth(root, 1.0F);
                            Object onCommentChange = composer.rememberedValue();
                            // Created once with no key, so it stays bound to the first comment
                            // holder.
                            if (onCommentChange == empty) {
                                onCommentChange = new StateLambda(comment, (byte) 19);
                                composer.updateRememberedValue(onCommentChange);
                            }
                            TextFieldKt.TextField(commentText, (Function1) onCommentChange, fieldModifier, false, null, FeedbackContents.COMMENT_LABEL, null, null, null, null, false, 3, 0, shape,
                                    null, composer, 12583344, 100663296, 6029176);
                        } else {
                            composer.startReplaceGroup(-1987899089);
                        }
                        composer.endReplaceGroup();
                        // The button's lambda is rebuilt when the activity instance changes.
                        boolean activityChanged = composer.changedInstance(activity);
                        Object onClick = composer.rememberedValue();
                        if (activityChanged || onClick == empty) {
                            onClick = new ActivityLambda(activity, (byte) 0);
                            composer.updateRememberedValue(onClick);
                        }
                        ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, FeedbackContents.ACTIVITY_BUTTON_LABEL, composer, 805306368, 510);
                        // Closes the column. Returning here means the skipToGroupEnd below runs
                        // only when the skip test failed.
                        composer.endNode();
                        return unit;
                    }
                    composer.skipToGroupEnd();
                    return unit;
                }
            // Entry form: passes the draft, its text and the click callback with fixed flags.
            case 11:
                {
                    InviteLink entry = (InviteLink) first;
                    String text = (String) second;
                    Function0 onClick = (Function0) third;
                    Composer composer = (Composer) input;
                    ((Integer) input2).getClass();
                    HighlightsScreens.QrCodeCard(entry, text, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                    return unit;
                }
            // Group list: the list comes from thirdArg and the callback from secondArg, matching
            // the Function1 constructor.
            case 12:
                {
                    FilterMode group = (FilterMode) first;
                    ArrayList list = (ArrayList) third;
                    Function1 onChange = (Function1) second;
                    Composer composer = (Composer) input;
                    ((Integer) input2).getClass();
                    EventRsvpUi.renderFilterBar(group, list, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                    return unit;
                }
            // Tag 13 body: a sign-in column with spacing 8. It holds a hint text, email and
            // password fields, and a warning line when error holds text.
            case 13:
                {
                    MutableState email = (MutableState) first;
                    MutableState password = (MutableState) second;
                    // error is only read, never written, so it is held as a State.
                    State error = (MutableState) third;
                    Composer composer = (Composer) input;
                    int changed = (Integer) input2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(8.0F, true, new ErrorReporter((byte) 2)), Alignment.Companion.getStart(), composer, 6);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, root);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                        Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                        Integer keyHashValue = keyHash;
                        Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                        Updater.init(composer);
                        Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, columnModifier);
                        long hintSize = TextUnitKt.getSp(14);
                        SharedPreferences prefs = ThemeColors.prefs;
                        TextKt.Text("Einmal anmelden \u2014 danach gen\u00fcgt Everything Friends.", null, ThemeColors.getSecondaryColor(), hintSize, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        String emailText = (String) email.getValue();
                        // The email and password keyboards differ only in their second argument, 6
                        // against 7.
                        KeyboardOptions emailKeyboard = new KeyboardOptions(0, 6, 0, 123);
                        Shape emailShape = RoundedCornerShapeKt.RoundedCornerShape(16.0F);
                        // Both change lambdas are created only when their slot is EMPTY. They stay
                        // bound to the first email and password holders they saw.
                        Object onEmailChange = composer.rememberedValue();
                        if (onEmailChange == empty) {
                            onEmailChange = new StateSetter(email, (byte) 0);
                            composer.updateRememberedValue(onEmailChange);
                        }
                        TextFieldKt.TextField(emailText, (Function1) onEmailChange, null, false, null, FormContents.EMAIL_LABEL, null, null, emailKeyboard, null, true, 0, 0, emailShape, null, composer,
                                12582960, 12779520, 6127484);
                        String passwordText = (String) password.getValue();
                        // A new PasswordVisualTransformation is created on every composition and handed only to
                        // the password field.
                        PasswordVisualTransformation mask = new PasswordVisualTransformation();
                        KeyboardOptions passwordKeyboard = new KeyboardOptions(0, 7, 0, 123);
                        Shape passwordShape = RoundedCornerShapeKt.RoundedCornerShape(16.0F);
                        Object onPasswordChange = composer.rememberedValue();
                        if (onPasswordChange == empty) {
                            onPasswordChange = new StateSetter(password, (byte) 1);
                            composer.updateRememberedValue(onPasswordChange);
                        }
                        TextFieldKt.TextField(passwordText, (Function1) onPasswordChange, null, false, null, FormContents.PASSWORD_LABEL, null, mask, passwordKeyboard, null, true, 0, 0, passwordShape, null, composer,
                                12582960, 12779520, 6111100);
                        String errorText = (String) error.getValue();
                        // A null error opens the empty group 1769642722. A message opens
                        // 1769642723 and shows the text after a warning-sign prefix, so the two
                        // states are kept as distinct groups.
                        if (errorText == null) {
                            composer.startReplaceGroup(1769642722);
                        } else {
                            composer.startReplaceGroup(1769642723);
                            String warning = "\u26a0\ufe0f  ".concat(errorText);
                            long warningSize = TextUnitKt.getSp(14);
                            TextKt.Text(warning, null, ThemeColors.getPrimaryColor(), warningSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                                    262122);
                        }
                        // end(false) closes the error group and end(true) closes the column.
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Tag 14 body: the habit editor. A vertically scrolling column with spacing 12 holds
            // the emoji and name row, the Machen and Lassen chips unless the kind is locked, and
            // the frequency and mode controls for positive habits only. After those come the
            // importance chips, a private switch and the end-date row. Every control reads
            // habit.getValue() afresh, so it reflects the current draft.
            case 14:
                {
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // habit holds the Habit being edited. original is only used to key the
                    // numeric-mode lambda, and datePicker is the holder the end-date button passes
                    // to its lambda.
                    MutableState habit = (MutableState) first;
                    Habit original = (Habit) second;
                    MutableState datePicker = (MutableState) third;
                    Composer composer = (Composer) input;
                    int changed = (Integer) input2;
                    Alignment centerVertically = Alignment.Companion.getCenterVertically();
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The column's scroll state is remembered in this composition, so the
                        // scroll position survives recomposition.
                        Modifier scrolled = ScrollKt.verticalScroll(root, ScrollKt.rememberScrollState(composer), true);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.spacedBy(12.0F), Alignment.Companion.getStart(), composer, 6);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, scrolled);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, columnPolicy);
                        Updater.set(setLocals, composer, locals);
                        // Nested nodes set their key hash through ComposeEmitter.setKeyHash, which
                        // takes the composer twice. The order of measure policy, locals, key hash
                        // and modifier matches the other nodes.
                        ComposeEmitter.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
                        Updater.set(setModifier, composer, columnModifier);
                        Arrangement.SpacedAligned spacing = Arrangement.INSTANCE.spacedBy(8.0F);
                        Alignment top = Alignment.Companion.getTop();
                        MeasurePolicy titlePolicy = RowKt.rowMeasurePolicy(spacing, top, composer, 6);
                        int titleKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
                        Modifier titleRowModifier = ComposedModifierKt.materializeModifier(composer, root);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, titlePolicy);
                        Updater.set(setLocals, composer, titleLocals);
                        ComposeEmitter.setCompositeKeyHash(titleKeyHash, composer, setKeyHash, composer);
                        Updater.set(setModifier, composer, titleRowModifier);
                        String emoji = ((Habit) habit.getValue()).emoji;
                        TextStyle emojiStyle = new TextStyle(0L, TextUnitKt.getSp(20), null, 0L, 3, 0, 0L, 16744445);
                        Shape emojiShape = RoundedCornerShapeKt.RoundedCornerShape(14.0F);
                        // The emoji field is 64 wide; the name field after it takes the remaining
                        // row width through weight 1.
                        Modifier emojiModifier = SizeKt.width(root, 64.0F);
                        Object onEmojiChange = composer.rememberedValue();
                        if (onEmojiChange == empty) {
                            onEmojiChange = new StateLambda(habit, (byte) 29);
                            composer.updateRememberedValue(onEmojiChange);
                        }
                        TextFieldKt.TextField(emoji, (Function1) onEmojiChange, emojiModifier, false, emojiStyle, null, null, null, null, null, true, 0, 0, emojiShape, null, composer, 432,
                                12582912, 6160344);
                        String name = ((Habit) habit.getValue()).label;
                        KeyboardOptions nameKeyboard = new KeyboardOptions(3, 0, 0, 126);
                        Shape nameShape = RoundedCornerShapeKt.RoundedCornerShape(14.0F);
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                        Object onNameChange = composer.rememberedValue();
                        if (onNameChange == empty) {
                            onNameChange = new StateSetter(habit, (byte) 4);
                            composer.updateRememberedValue(onNameChange);
                        }
                        TextFieldKt.TextField(name, (Function1) onNameChange, weight, false, null, FormContents.NAME_LABEL, null, null, nameKeyboard, null, true, 0, 0, nameShape, null, composer,
                                12582960, 12779520, 6127480);
                        // Closes the emoji and name row.
                        composer.endNode();
                        // The Machen and Lassen chips show only while kindLocked is false. The
                        // else branch still opens and closes an empty replace group with its own
                        // key, so both paths leave the group structure balanced.
                        if (!((Habit) habit.getValue()).kindLocked) {
                            composer.startReplaceGroup(663637689);
                            MeasurePolicy kindPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy(8.0F), top, composer, 6);
                            int kindKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap kindLocals = composer.getCurrentCompositionLocalMap();
                            Modifier kindModifier = ComposedModifierKt.materializeModifier(composer, root);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(setMeasurePolicy, composer, kindPolicy);
                            Updater.set(setLocals, composer, kindLocals);
                            ComposeEmitter.setCompositeKeyHash(kindKeyHash, composer, setKeyHash, composer);
                            Updater.set(setModifier, composer, kindModifier);
                            boolean positive = ((Habit) habit.getValue()).hasWeeklyGoal();
                            Object onDo = composer.rememberedValue();
                            if (onDo == empty) {
                                onDo = new HabitEditLambda(habit, (byte) 8);
                                composer.updateRememberedValue(onDo);
                            }
                            // Machen is selected when isPositive is true and Lassen when it is
                            // false, so exactly one of the two chips is selected.
                            EventRsvpUi.renderFilterChip("Machen", positive, (Function0) onDo, composer, 390);
                            boolean negative = !((Habit) habit.getValue()).hasWeeklyGoal();
                            Object onAvoid = composer.rememberedValue();
                            if (onAvoid == empty) {
                                onAvoid = new HabitEditLambda(habit, (byte) 9);
                                composer.updateRememberedValue(onAvoid);
                            }
                            EventRsvpUi.renderFilterChip("Lassen", negative, (Function0) onAvoid, composer, 390);
                            // end(true) closes the chip row node and end(false) closes the replace
                            // group.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-901753872);
                            composer.endReplaceGroup();
                        }
                        // Frequency and mode controls appear only for positive drafts; otherwise
                        // an empty group with its own key stands in.
                        if (((Habit) habit.getValue()).hasWeeklyGoal()) {
                            composer.startReplaceGroup(-901689826);
                            MeasurePolicy stepPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy(12.0F), centerVertically, composer, 54);
                            int stepKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap stepLocals = composer.getCurrentCompositionLocalMap();
                            Modifier stepModifier = ComposedModifierKt.materializeModifier(composer, root);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(setMeasurePolicy, composer, stepPolicy);
                            Updater.set(setLocals, composer, stepLocals);
                            ComposeEmitter.setCompositeKeyHash(stepKeyHash, composer, setKeyHash, composer);
                            Updater.set(setModifier, composer, stepModifier);
                            Object onLess = composer.rememberedValue();
                            if (onLess == empty) {
                                onLess = new HabitEditLambda(habit, (byte) 10);
                                composer.updateRememberedValue(onLess);
                            }
                            // The minus and plus step buttons sit around the weekly count. For
                            // perWeek 3 the text reads "3× pro Woche".
                            StepButtons.stepButton("\u2212", "Seltener", false, (Function0) onLess, composer, 3126, 4);
                            String perWeekText = ((Habit) habit.getValue()).weeklyGoal + "\u00d7 pro Woche";
                            long perWeekSize = TextUnitKt.getSp(18);
                            FontWeight bold = FontWeight.Companion.getBold();
                            SharedPreferences prefs = ThemeColors.prefs;
                            TextKt.Text(perWeekText, null, ThemeColors.getPrimaryColor(), perWeekSize, bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                                    262058);
                            Object onMore = composer.rememberedValue();
                            if (onMore == empty) {
                                onMore = new HabitEditLambda(habit, (byte) 11);
                                composer.updateRememberedValue(onMore);
                            }
                            StepButtons.stepButton("+", "\u00d6fter", false, (Function0) onMore, composer, 3126, 4);
                            composer.endNode();
                            MeasurePolicy modePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy(8.0F), top, composer, 6);
                            int modeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap modeLocals = composer.getCurrentCompositionLocalMap();
                            Modifier modeModifier = ComposedModifierKt.materializeModifier(composer, root);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(setMeasurePolicy, composer, modePolicy);
                            Updater.set(setLocals, composer, modeLocals);
                            ComposeEmitter.setCompositeKeyHash(modeKeyHash, composer, setKeyHash, composer);
                            Updater.set(setModifier, composer, modeModifier);
                            // checkmark is the negation of numeric, so exactly one of Häkchen and
                            // Eine Zahl is selected.
                            boolean checkmark = !((Habit) habit.getValue()).hasQuantity;
                            Object onCheckmark = composer.rememberedValue();
                            if (onCheckmark == empty) {
                                onCheckmark = new HabitEditLambda(habit, (byte) 0);
                                composer.updateRememberedValue(onCheckmark);
                            }
                            EventRsvpUi.renderFilterChip("H\u00e4kchen", checkmark, (Function0) onCheckmark, composer, 390);
                            boolean numeric = ((Habit) habit.getValue()).hasQuantity;
                            // Only this lambda has a key. It is rebuilt when the original draft
                            // instance changes, since it captures original as well as habit.
                            boolean originalChanged = composer.changedInstance(original);
                            Object onNumeric = composer.rememberedValue();
                            if (originalChanged || onNumeric == empty) {
                                onNumeric = new NumericModeLambda(original, habit, (byte) 0);
                                composer.updateRememberedValue(onNumeric);
                            }
                            EventRsvpUi.renderFilterChip("Eine Zahl", numeric, (Function0) onNumeric, composer, 6);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-900780720);
                            composer.endReplaceGroup();
                        }
                        long importanceSize = TextUnitKt.getSp(13);
                        FontWeight importanceWeight = FontWeight.Companion.getBold();
                        SharedPreferences prefs = ThemeColors.prefs;
                        TextKt.Text("Wie wichtig?", null, ThemeColors.getSecondaryColor(), importanceSize, importanceWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                1597446, 0, 262058);
                        // The importance chips get a scroll state of their own, separate from the
                        // column's. Scrolling.scroll receives false here and true for the column.
                        Modifier chipScroll = ScrollKt.horizontalScroll(root, ScrollKt.rememberScrollState(composer), true);
                        MeasurePolicy weightPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy(8.0F), top, composer, 6);
                        int weightKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap weightLocals = composer.getCurrentCompositionLocalMap();
                        Modifier weightModifier = ComposedModifierKt.materializeModifier(composer, chipScroll);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, weightPolicy);
                        Updater.set(setLocals, composer, weightLocals);
                        ComposeEmitter.setCompositeKeyHash(weightKeyHash, composer, setKeyHash, composer);
                        Updater.set(setModifier, composer, weightModifier);
                        composer.startReplaceGroup(-959597150);
                        // Four levels map weight values to labels: 3 wichtig, 2 mittel, 1 klein, 0
                        // zählt nicht. A chip is selected when its value equals the draft's
                        // weight, so a weight outside 0 to 3 selects none.
                        Pair[] levels = new Pair[4];
                        Integer high = 3;
                        levels[0] = new Pair(high, "wichtig");
                        Integer medium = 2;
                        levels[1] = new Pair(medium, "mittel");
                        Integer low = 1;
                        levels[2] = new Pair(low, "klein");
                        Integer none = 0;
                        levels[3] = new Pair(none, "z\u00e4hlt nicht");
                        for (Pair level : (List<Pair>) CollectionsKt.listOf(levels)) {
                            int levelValue = ((Number) level.getFirst()).intValue();
                            String label = (String) level.getSecond();
                            boolean selected = ((Habit) habit.getValue()).weight == levelValue;
                            // Each chip's lambda is keyed on its level value, so the four lambdas
                            // stay tied to their own chips.
                            boolean levelChanged = composer.changed(levelValue);
                            Object onSelect = composer.rememberedValue();
                            if (levelChanged || onSelect == empty) {
                                onSelect = new IntChoiceLambda(levelValue, habit, (byte) 1);
                                composer.updateRememberedValue(onSelect);
                            }
                            EventRsvpUi.renderFilterChip(label, selected, (Function0) onSelect, composer, 0);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                        // The private switch shows isPrivate; its change lambda is created once
                        // and captures habit.
                        boolean isPrivate = ((Habit) habit.getValue()).isPrivate;
                        Object onPrivateChange = composer.rememberedValue();
                        if (onPrivateChange == empty) {
                            onPrivateChange = new StateLambda(habit, (byte) 26);
                            composer.updateRememberedValue(onPrivateChange);
                        }
                        EventFormScreens.LabeledSwitch("\ud83d\udd12  Privat", isPrivate, (Function1) onPrivateChange, composer, 390);
                        // The end-date row: the text takes the remaining width through weight 1,
                        // followed by an optional clear button and the pick button.
                        MeasurePolicy endPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
                        int endKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap endLocals = composer.getCurrentCompositionLocalMap();
                        Modifier endModifier = ComposedModifierKt.materializeModifier(composer, root);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, endPolicy);
                        Updater.set(setLocals, composer, endLocals);
                        ComposeEmitter.setCompositeKeyHash(endKeyHash, composer, setKeyHash, composer);
                        Updater.set(setModifier, composer, endModifier);
                        String endDate = ((Habit) habit.getValue()).endsOn;
                        // With an end date, DateFormats.format renders the stored string after
                        // "Endet am"; without one the text reports that the habit runs without
                        // end.
                        String endText = endDate != null ? "\ud83c\udfc1  Endet am ".concat(DateUtils.formatDate(endDate))
                                : "\ud83c\udfc1  L\u00e4uft ohne Ende";
                        long endSize = TextUnitKt.getSp(15);
                        SharedPreferences endPrefs = ThemeColors.prefs;
                        long endColor = ThemeColors.getPrimaryColor();
                        TextKt.Text(endText, new LayoutWeightElement(1.0F, true), endColor, endSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576,
                                0, 262120);
                        // The clear button exists only while an end date is set. The else branch
                        // opens an empty replace group so that both paths close with the same
                        // end(false).
                        if (((Habit) habit.getValue()).endsOn != null) {
                            composer.startReplaceGroup(-1999884981);
                            Object onClearEnd = composer.rememberedValue();
                            if (onClearEnd == empty) {
                                onClearEnd = new HabitEditLambda(habit, (byte) 3);
                                composer.updateRememberedValue(onClearEnd);
                            }
                            ButtonKt.TextButton((Function0) onClearEnd, null, false, null, null, null, FormContents.CLEAR_END_DATE_LABEL, composer, 805306374, 510);
                        } else {
                            composer.startReplaceGroup(-1866802892);
                        }
                        composer.endReplaceGroup();
                        // The pick button's lambda captures the datePicker holder, not habit. Its
                        // label is a remembered composable lambda keyed -1637256373 and built from
                        // habit.
                        Object onPickEnd = composer.rememberedValue();
                        if (onPickEnd == empty) {
                            onPickEnd = new HabitEditLambda(datePicker, (byte) 5);
                            composer.updateRememberedValue(onPickEnd);
                        }
                        ButtonKt.TextButton((Function0) onPickEnd, null, false, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1637256373, true, new PollActionButton(habit, (byte) 9), composer, 0), composer,
                                805306374, 510);
                        // The two end(true) calls close the end-date row and then the editor
                        // column.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Habit card: the click callback is read from thirdArg and the change callback from
            // secondArg.
            case 15:
                {
                    Habit habit = (Habit) first;
                    Function0 onClick = (Function0) third;
                    Function1 onChange = (Function1) second;
                    Composer composer = (Composer) input;
                    ((Integer) input2).getClass();
                    TaskUtils.TrialExpiryBanner(habit, onClick, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                    return unit;
                }
            // Section: the section model, the click callback from thirdArg and the change callback
            // from secondArg are passed on with fixed flags.
            case 16:
                {
                    SectionModel section = (SectionModel) first;
                    Function0 onClick = (Function0) third;
                    Function1 onChange = (Function1) second;
                    Composer composer = (Composer) input;
                    ((Integer) input2).getClass();
                    Sections.section(section, onClick, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                    return unit;
                }
            case 17:
                return entryDialogButton(input, input2);
            // Chart: the data, range and style are passed on with the fixed flags
            // RecomposeScopeImplKt.updateChangedFlags(3073).
            case 18:
                {
                    ChartData data = (ChartData) first;
                    ChartRange range = (ChartRange) second;
                    ChartStyle style = (ChartStyle) third;
                    Composer composer = (Composer) input;
                    ((Integer) input2).getClass();
                    Charts.chart(data, range, style, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                    return unit;
                }
            case 19:
                return scrollableColumn(input, input2);
            case 20:
                return renameButton(input, input2);
            case 21:
                return taskButton(input, input2);
            // Decay step, not composable: input is the target float and input2 is only
            // type-checked. The play time comes from the gap between the target and floatRef,
            // scaled down and converted to a long. The animation's step at that time is scaled up
            // and back down, then added to floatRef, so floatRef accumulates everything applied so
            // far.
            case 22:
                {
                    Ref.FloatRef floatRef = (Ref.FloatRef) first;
                    Decay decay = (Decay) second;
                    FrameState frameState = (FrameState) third;
                    float floatValue = (Float) input;
                    ((Float) input2).getClass();
                    long playTimeNanos = decay.toLong(decay.scaleDown(floatValue - floatRef.element));
                    Decay animation = frameState.animation;
                    float delta = decay.scaleDown(decay.scaleUp(animation.step(animation.initial, playTimeNanos, 1)));
                    floatRef.element += delta;
                    return unit;
                }
            case 23:
                return choiceButton(input, input2);
            case 24:
                return onHandleDrag(input, input2);
            case 25:
                return provideContent(input, input2);
            case 26:
                return dialRow(input, input2);
            // Default host body for any tag without a case. Two effects are launched with the
            // controller's state as key, each using a HostEffectLambda that is rebuilt when the
            // controller instance changes. host.show then renders the content for that state with
            // flags 520.
            default:
                {
                    HostController controller = (HostController) first;
                    ContentHost host = (ContentHost) second;
                    ComposableLambda content = (ComposableLambda) third;
                    Composer composer = (Composer) input;
                    int changed = (Integer) input2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        HostState state = controller.state;
                        boolean controllerChanged = composer.changedInstance(controller);
                        Object effect = composer.rememberedValue();
                        if (controllerChanged || effect == empty) {
                            effect = new HostEffectLambda(controller, null, (byte) 0);
                            composer.updateRememberedValue(effect);
                        }
                        Function2 block = (Function2) effect;
                        Class stateClass = HostState.STATE_CLASS;
                        // Both launched blocks take the same state as key; the first uses the
                        // lambda built with tag 0 and the second the one built with tag 1.
                        EffectsKt.LaunchedEffect(state, block, composer, 0);
                        boolean controllerChanged2 = composer.changedInstance(controller);
                        Object effect2 = composer.rememberedValue();
                        if (controllerChanged2 || effect2 == empty) {
                            effect2 = new HostEffectLambda(controller, null, (byte) 1);
                            composer.updateRememberedValue(effect2);
                        }
                        EffectsKt.LaunchedEffect(state, (Function2) effect2, composer, 0);
                        host.show(state, content, composer, 520);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Tag 2 constructor for border drawing: it stores the rectangle, the bounds and the paint as
     * the three fields.
     */
    public LambdaWrapper(Object border, BorderRect offset2, BorderBounds bounds, Brush paint) {
        tag = 2;
        this.firstArg = offset2;
        this.secondArg = bounds;
        this.thirdArg = paint;
    }

    /**
     * The argument order differs from the field order: callback goes to secondArg and third to
     * thirdArg. Tags 4, 12, 15, 16 and 25 read their Function1 from secondArg, matching this
     * layout.
     */
    public LambdaWrapper(Object first, Object third, Function1 callback, int flags, byte tag) {
        this.tag = tag;
        firstArg = first;
        thirdArg = third;
        secondArg = callback;
    }

    /**
     * Stores the three values in order. Any tag may be passed, and the values must fit that tag's
     * casts in invoke.
     */
    public LambdaWrapper(Object first, Object second, Object third, byte tag) {
        this.tag = tag;
        firstArg = first;
        secondArg = second;
        thirdArg = third;
    }

    /**
     * Same field layout as the four-argument constructor, with an int placed before the tag.
     */
    public LambdaWrapper(Object first, Object second, Object third, int flags, byte tag) {
        this.tag = tag;
        firstArg = first;
        secondArg = second;
        thirdArg = third;
    }
}
