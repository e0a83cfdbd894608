/*
 * Builds the habit-selection and habit-game screens out of $composer calls, and adds small helpers
 * for blocking on Task tasks, building lists, binary search, color parsing and German number
 * formatting. HabitGameRoute shows a spinner until its check ends, then shows either
 * HabitGameScreen or AdditionalJob.f. HabitsScreen and HabitGameScreen each keep a habit list, a
 * set of selected ids, a saving flag and an error text in remembered holders, and pass setters
 * down to HabitGroupList. HabitGroupList opens TrialExpiryBanner while its editing holder is
 * non-null. Every screen function starts with c0, calls V when S returns false, and finally stores
 * a restart lambda in field d of the t() result.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.ui.graphics.Color;
import android.os.Looper;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.AwaitListener;
import com.google.android.gms.tasks.CanceledListenerEntry;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.TaskRunnables;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskExecutors;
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
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.collections.builders.ListBuilder;
import kotlin.Result;
import kotlin.Unit;
import androidx.compose.foundation.ScrollKt;
import kotlin.collections.ArraysKt;
/**
 * Holds only static members. The abstract modifier stops the class from being instantiated.
 */
public abstract class TaskUtils {
    /**
     * Edits one Habit in the dialog passed to bd4.a. While showDatePicker reads true, a second
     * dialog for the end date is shown over it. The form is copied into rememberedForm only on the
     * first pass, so a different form argument on a later pass does not replace the copy being
     * edited. onClick is never compared here, so its bit (16) must already be set in $changed for
     * skipping to be possible.
     */
    public static final void TrialExpiryBanner(Habit form, Function0 onClick, Function1 onSubmit, Composer $composer, int $changed) {
        $composer.startRestartGroup(1497486639);
        // Each argument owns a bit group: form adds 4 when f(form) is true and 2 otherwise, and
        // onSubmit adds 256 or 128 depending on h. HabitGroupList passes 48 as $changed. When both
        // tests are false, $dirty is 48|2|128 = 178, and 178 & 0x93 = 146.
        int $dirty = $changed | ($composer.changed(form) ? 4 : 2) | ($composer.changedInstance(onSubmit) ? 256 : 128);
        // The second argument is false only when the bits 0x93 of $dirty equal exactly 146: bits
        // 2, 16 and 128 set and bit 1 clear. In that case the else branch calls V and nothing
        // below is built.
        if ($composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            // Every slot in this file follows one pattern: the value from P is kept unless it
            // equals the sentinel Composer.Companion.getEmpty(), and only then is a new object built and handed to k0. No
            // key is passed to P, so these pairs must run in the same order on every pass.
            Object formSlot = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (formSlot == empty) {
                formSlot = SnapshotStateKt.mutableStateOf(form);
                $composer.updateRememberedValue(formSlot);
            }
            MutableState rememberedForm = (MutableState) formSlot;
            Object pickerSlot = $composer.rememberedValue();
            if (pickerSlot == empty) {
                pickerSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(pickerSlot);
            }
            MutableState showDatePicker = (MutableState) pickerSlot;
            // isNew is true only when form.a has length 0. It is used both by EditConfirmContent
            // and by StateFlagLambdas.
            boolean isNew = form.key.length() == 0;
            // Of the lambdas passed to this dialog, only the LambdaWrapper receives showDatePicker
            // together with rememberedForm and the original form. The date dialog below appears
            // only while that holder reads true.
            AndroidAlertDialog_androidKt.AlertDialog(onClick, ComposableLambdaKt.rememberComposableLambda(1008928119, true, new EditConfirmContent(onSubmit, isNew, onClick, rememberedForm), $composer, 0), null,
                    ComposableLambdaKt.rememberComposableLambda(-638434823, true, new CallbackLambdas(onClick, (byte) 6), $composer, 0),
                    ComposableLambdaKt.rememberComposableLambda(2009169531, true, new StateFlagLambdas((byte) 4, rememberedForm, isNew), $composer, 0),
                    ComposableLambdaKt.rememberComposableLambda(1185488060, true, new LambdaWrapper(rememberedForm, form, showDatePicker, (byte) 14), $composer, 0),
                    null, 0L, 0L, 0L, 0L, null, $composer, 1772598, 16276);
            if ((Boolean) showDatePicker.getValue()) {
                $composer.startReplaceGroup(-196564341);
                // The end date k is read from rememberedForm, the edited copy, not from the form
                // argument.
                String endDate = ((Habit) rememberedForm.getValue()).endsOn;
                if (endDate == null) {
                    // With no end date, the picker opens on today's local date plus 30 days.
                    // toString gives the ISO yyyy-MM-dd text that LocalDate.parse accepts on the
                    // next line.
                    endDate = LocalDate.now().plusDays(30L).toString();
                }
                // k must be ISO yyyy-MM-dd text, or LocalDate.parse throws DateTimeParseException
                // during this pass. The day is converted to epoch milliseconds at midnight UTC, so
                // a given calendar day always yields the same millis regardless of the device's
                // zone.
                DatePickerState pickerState = DatePickerKt.rememberDatePickerState(LocalDate.parse(endDate).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(), $composer);
                Object dismissSlot = $composer.rememberedValue();
                if (dismissSlot == empty) {
                    // Stored once with no key, so it keeps acting on this same showDatePicker
                    // holder for the life of the slot.
                    dismissSlot = new StateToggleLambdas(showDatePicker, (byte) 7);
                    $composer.updateRememberedValue(dismissSlot);
                }
                // The confirm lambda receives pickerState, rememberedForm and showDatePicker.
                // DatePickerLambdas receives only pickerState.
                DatePickerKt.DatePickerDialog((Function0) dismissSlot, ComposableLambdaKt.rememberComposableLambda(-321264350, true, new DateConfirmLambdas(pickerState, rememberedForm, showDatePicker, (byte) 1), $composer, 0),
                        null, null, null, null, ComposableLambdaKt.rememberComposableLambda(2043868395, true, new DatePickerLambdas(pickerState, (byte) 1), $composer, 0), $composer,
                        100663350);
                $composer.endReplaceGroup();
            } else {
                // Every b0 call in this file is closed by a p call before its branch ends,
                // including the branches that show nothing.
                $composer.startReplaceGroup(-195910861);
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // Runs whether or not the body was skipped. The stored lambda captures the original
        // arguments and the original $changed, not $dirty.
        RecomposeScopeImpl restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new LambdaWrapper(form, onClick, onSubmit, $changed, (byte) 15);
        }
    }

    /**
     * Shows habits in two groups. Those whose id a is in calm appear as rows with a remove
     * control; the rest appear as ResponseButton.chip buttons. Both callers pass their habits setter
     * as onToggle and their selection setter as onEdit. As a result, the toggle lambdas receive
     * onEdit, and onToggle reaches only the save handler given to the editor.
     */
    public static final void HabitGroupList(List forms, Set calm, Function1 onToggle, Function1 onEdit, Composer $composer, int $changed) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Alignment centerVertically = Alignment.Companion.getCenterVertically();
        $composer.startRestartGroup(-1135390934);
        // Only forms and calm are tested here. The bits for onToggle and onEdit must come from
        // $changed. Both callers pass 3456 (0xD80). With f false for both lists, $dirty is 0xD92,
        // and 0xD92 & 0x493 = 0x492 = 1170, which makes S's second argument false.
        int $dirty = $changed | ($composer.changed(forms) ? 4 : 2) | ($composer.changed(calm) ? 32 : 16);
        if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            // editing starts as null. TrialExpiryBanner is shown at the end of this function only
            // while editing holds a Habit.
            Object editingSlot = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (editingSlot == empty) {
                editingSlot = SnapshotStateKt.mutableStateOf(null);
                $composer.updateRememberedValue(editingSlot);
            }
            MutableState editing = (MutableState) editingSlot;
            // Two passes over forms keep each group in the original order of forms. Each item
            // lands in exactly one group, depending on whether its a is in calm. Items must be
            // Habit, or the cast throws ClassCastException. Duplicate entries in forms produce
            // duplicate rows.
            ArrayList selected = new ArrayList<>();
            for (Object item : forms) {
                if (calm.contains(((Habit) item).key)) {
                    selected.add(item);
                }
            }
            ArrayList others = new ArrayList<>();
            for (Object item : forms) {
                if (!calm.contains(((Habit) item).key)) {
                    others.add(item);
                }
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The first row is the add row, padded by 14 and made tappable through hd4.b. Its
            // handler is stored once with no key, so it always refers to the same editing holder.
            Modifier paddedRow = SettingsWidgets.card(modifierCompanion, 14.0F, 2);
            Modifier addRowModifier = ClipKt.clip(paddedRow, RoundedCornerShapeKt.RoundedCornerShape(ThemeColors.radius));
            Object addSlot = $composer.rememberedValue();
            if (addSlot == empty) {
                addSlot = new StateToggleLambdas(editing, (byte) 2);
                $composer.updateRememberedValue(addSlot);
            }
            Modifier addRowClickable = ClickableKt.clickable$default(addRowModifier, false, null, (Function0) addSlot, 15);
            MeasurePolicy addRowPolicy = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(12.0F, true, new ErrorReporter((byte) 2)), centerVertically, $composer, 54);
            // Every layout node in this file follows one sequence. First read the hash of U, l()
            // and nq4.e. Then call e0. Then call k(constructor) when T is true, or n0() otherwise.
            // Then apply the setters oa1.o, oa1.n, oa1.p and oa1.m in that order. Then emit the
            // children, and close with p(true). New nodes need the same sequence.
            int addRowKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap addRowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier addRowMaterialized = ComposedModifierKt.materializeModifier($composer, addRowClickable);
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, addRowPolicy);
            Updater.set(setLocals, $composer, addRowLocals);
            ComposeEmitter.setCompositeKeyHash(addRowKeyHash, $composer, setCompositeKeyHash, $composer);
            Updater.set(setModifier, $composer, addRowMaterialized);
            long plusSize = TextUnitKt.getSp(22);
            FontWeight plusWeight = FontWeight.Companion.getBold();
            TextKt.Text("\uff0b", null, ThemeColors.getTertiaryColor(), plusSize, plusWeight, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 1597446, 0, 262058);
            long customSize = TextUnitKt.getSp(17);
            FontWeight customWeight = FontWeight.Companion.getMedium();
            TextKt.Text("Eigenes Habit", null, ThemeColors.getPrimaryColor(), customSize, customWeight, 0L, null, null, 0L, 0, false, 0, 0, null, $composer,
                    1597446, 0, 262058);
            $composer.endNode();
            // An empty selected list emits no column, only an empty b0/p(false) pair.
            if (!selected.isEmpty()) {
                $composer.startReplaceGroup(-1563088318);
                Modifier listModifier = SettingsWidgets.card(modifierCompanion, 0.0F, 2);
                MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
                int listKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap listLocals = $composer.getCurrentCompositionLocalMap();
                Modifier listMaterialized = ComposedModifierKt.materializeModifier($composer, listModifier);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                Updater.set(setMeasurePolicy, $composer, listPolicy);
                Updater.set(setLocals, $composer, listLocals);
                ComposeEmitter.setCompositeKeyHash(listKeyHash, $composer, setCompositeKeyHash, $composer);
                Updater.set(setModifier, $composer, listMaterialized);
                $composer.startReplaceGroup(1821644798);
                int size = selected.size();
                int position = 0;
                int index = 0;
                // position drives the loop, while index counts the same items for the divider
                // test. index can only become negative by wrapping past Integer.MAX_VALUE.
                // throwIndexOverflow always throws, so the following throw null is never reached.
                while (position < size) {
                    Object item = selected.get(position);
                    position++;
                    int nextIndex = index + 1;
                    if (index < 0) {
                        throwIndexOverflow();
                        throw null;
                    }
                    Habit habit = (Habit) item;
                    Modifier itemModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    // The row's select handler is rebuilt only when h(habit) is true or the slot
                    // is new. Otherwise the stored handler is reused, along with the habit object
                    // it captured earlier.
                    boolean habitChanged = $composer.changedInstance(habit);
                    Object selectSlot = $composer.rememberedValue();
                    if (habitChanged || selectSlot == empty) {
                        selectSlot = new HabitSelectLambdas(habit, editing, (byte) 1);
                        $composer.updateRememberedValue(selectSlot);
                    }
                    // The row spans the full width. The padding is 14 at the start, 6 at the top,
                    // 4 at the end and 6 at the bottom, applied after the click modifier.
                    Modifier itemPadded = PaddingKt.padding(ClickableKt.clickable$default(itemModifier, false, null, (Function0) selectSlot, 15), 14.0F, 6.0F, 4.0F, 6.0F);
                    MeasurePolicy itemPolicy = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(10.0F, true, new ErrorReporter((byte) 2)), centerVertically, $composer, 54);
                    int itemKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap itemLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier itemMaterialized = ComposedModifierKt.materializeModifier($composer, itemPadded);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, $composer, itemPolicy);
                    Updater.set(setLocals, $composer, itemLocals);
                    ComposeEmitter.setCompositeKeyHash(itemKeyHash, $composer, setCompositeKeyHash, $composer);
                    Updater.set(setModifier, $composer, itemMaterialized);
                    String emoji = habit.emoji;
                    long emojiSize = TextUnitKt.getSp(22);
                    TextKt.Text(emoji, null, 0L, emojiSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24576, 0, 262126);
                    String name = habit.label;
                    long nameSize = TextUnitKt.getSp(16);
                    FontWeight nameWeight = FontWeight.Companion.getNormal();
                    long nameColor = ThemeColors.getPrimaryColor();
                    TextKt.Text(name, new LayoutWeightElement(1.0F, true), nameColor, nameSize, nameWeight, 0L, null, null, 0L, 0, false, 1, 0, null, $composer,
                            1597440, 24576, 245672);
                    // lockMark is null unless j is set, and the date part is null unless k is set.
                    // The third part is f plus a fixed suffix when b() is true, and a fixed glyph
                    // otherwise. For example, with j false, k null, b() true and f = 3, the array
                    // is {null, null, "3" + suffix} before it reaches CollectionsKt.listOfNotNull and then CollectionUtils.joinToString with a
                    // single-space separator.
                    String lockMark = habit.isPrivate ? "\ud83d\udd12" : null;
                    String endDate = habit.endsOn;
                    String details = CollectionUtils.joinToString(CollectionsKt.listOfNotNull(new String[]{lockMark, endDate != null ? "bis ".concat(DateUtils.formatDate(endDate)) : null,
                            habit.hasWeeklyGoal() ? habit.weeklyGoal + "\u00d7" : "\ud83d\udeab"}), " ", null, null, null, 62);
                    long detailsSize = TextUnitKt.getSp(14);
                    FontWeight detailsWeight = FontWeight.Companion.getMedium();
                    TextKt.Text(details, null, ThemeColors.getSecondaryColor(), detailsSize, detailsWeight, 0L, null, null, 0L, 0, false, 0, 0, null, $composer,
                            1597440, 0, 262058);
                    long removeSize = TextUnitKt.getSp(22);
                    long removeColor = ThemeColors.getOutlineColor();
                    Modifier removeModifier = ClipKt.clip(modifierCompanion, RoundedCornerShapeKt.getCircleShape());
                    // ($dirty & 0x70) == 32 holds only when f(calm) added 32, so the remove
                    // handler is rebuilt when calm or this habit reports a change. The
                    // non-short-circuit | means h(habit) is always evaluated. The handler captures
                    // onEdit, calm and habit with byte 0, while the handler for the other group
                    // uses byte 1.
                    boolean removeChanged = ($dirty & 0x70) == 32 | $composer.changedInstance(habit);
                    Object removeSlot = $composer.rememberedValue();
                    if (removeChanged || removeSlot == empty) {
                        removeSlot = new HabitToggleLambdas(onEdit, calm, habit, (byte) 0);
                        $composer.updateRememberedValue(removeSlot);
                    }
                    Modifier removeClickable = ClickableKt.clickable$default(removeModifier, false, null, (Function0) removeSlot, 15);
                    // A separate slot, rebuilt on h(habit), holds the lambda that ga3.b attaches
                    // to the remove glyph. The glyph is then padded by 12 horizontally and 6
                    // vertically.
                    boolean itemChanged = $composer.changedInstance(habit);
                    Object itemSlot = $composer.rememberedValue();
                    if (itemChanged || itemSlot == empty) {
                        itemSlot = new HabitItemLambdas(habit, (byte) 11);
                        $composer.updateRememberedValue(itemSlot);
                    }
                    TextKt.Text("\u2212", PaddingKt.padding(SemanticsModifierKt.semantics(removeClickable, false, (Function1) itemSlot), 12.0F, 6.0F), removeColor, removeSize, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, $composer, 24582, 0, 262120);
                    $composer.endNode();
                    // Dividers are drawn only between rows. With three selected habits, a divider
                    // follows index 0 and index 1, but not index 2. Each divider is inset by 48 on
                    // the start side.
                    if (index < selected.size() - 1) {
                        $composer.startReplaceGroup(1083542246);
                        DividerKt.HorizontalDivider(PaddingKt.padding$default(modifierCompanion, 48.0F, 0.0F, 0.0F, 0.0F, 14), 0.0F, Color.copy(0.08F, ThemeColors.getPrimaryColor()), $composer, 6, 2);
                    } else {
                        $composer.startReplaceGroup(-769843211);
                    }
                    $composer.endReplaceGroup();
                    index = nextIndex;
                }
                ComposeEmitter.endGroups($composer, false, true, false);
            } else {
                $composer.startReplaceGroup(-1561929352);
                $composer.endReplaceGroup();
            }
            // The unselected habits are placed in a scrollable container created by jr4.e, with
            // spacing of 8 between buttons. An empty list emits only a b0/p(false) pair.
            if (!others.isEmpty()) {
                $composer.startReplaceGroup(-1561893113);
                Modifier flowModifier = ScrollKt.verticalScroll(modifierCompanion, ScrollKt.rememberScrollState($composer), false);
                MeasurePolicy flowPolicy = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(8.0F, true, new ErrorReporter((byte) 2)), Alignment.Companion.getTop(), $composer, 6);
                int flowKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap flowLocals = $composer.getCurrentCompositionLocalMap();
                Modifier flowMaterialized = ComposedModifierKt.materializeModifier($composer, flowModifier);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                Updater.set(setMeasurePolicy, $composer, flowPolicy);
                Updater.set(setLocals, $composer, flowLocals);
                ComposeEmitter.setCompositeKeyHash(flowKeyHash, $composer, setCompositeKeyHash, $composer);
                Updater.set(setModifier, $composer, flowMaterialized);
                $composer.startReplaceGroup(621099321);
                int size = others.size();
                int position = 0;
                while (position < size) {
                    Object item = others.get(position);
                    position++;
                    Habit habit = (Habit) item;
                    // The label is emoji c, one space, then name b. It is passed to
                    // ResponseButton.chip with false as its second argument.
                    String label = habit.emoji + " " + habit.label;
                    // Same rebuild rule as the remove handler. This handler also captures onEdit,
                    // calm and habit, but with byte 1.
                    boolean addChanged = ($dirty & 0x70) == 32 | $composer.changedInstance(habit);
                    Object toggleSlot = $composer.rememberedValue();
                    if (addChanged || toggleSlot == empty) {
                        toggleSlot = new HabitToggleLambdas(onEdit, calm, habit, (byte) 1);
                        $composer.updateRememberedValue(toggleSlot);
                    }
                    ResponseButton.chip(label, false, (Function0) toggleSlot, $composer, 48);
                }
                ComposeEmitter.endGroups($composer, false, true, false);
            } else {
                $composer.startReplaceGroup(-1561661512);
                $composer.endReplaceGroup();
            }
            // The editor dialog is composed only while editing holds a Habit. Its close
            // handler is stored once. Its save handler is rebuilt when f(forms) added 4 or f(calm)
            // added 32, and it captures forms, onToggle, onEdit and calm.
            Habit editForm = (Habit) editing.getValue();
            if (editForm == null) {
                $composer.startReplaceGroup(-1561638635);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1561638634);
                Object closeSlot = $composer.rememberedValue();
                if (closeSlot == empty) {
                    closeSlot = new StateToggleLambdas(editing, (byte) 4);
                    $composer.updateRememberedValue(closeSlot);
                }
                Function0 onClose = (Function0) closeSlot;
                boolean saveChanged = ($dirty & 0xe) == 4 | ($dirty & 0x70) == 32;
                Object saveSlot = $composer.rememberedValue();
                if (saveChanged || saveSlot == empty) {
                    HabitSaveLambdas save = new HabitSaveLambdas(forms, onToggle, onEdit, calm, (byte) 5);
                    $composer.updateRememberedValue(save);
                    saveSlot = save;
                }
                Function1 onSave = (Function1) saveSlot;
                // 48 sets bits 16 and 32. Bit 16 covers onClose, which TrialExpiryBanner never
                // compares, so skipping there depends only on form and onSave.
                TrialExpiryBanner(editForm, onClose, onSave, $composer, 48);
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            // Stores the original four arguments and $changed for a later rerun of this function.
            restartScope.block = new HabitListRestart(forms, calm, onToggle, onEdit, $changed);
        }
    }

    /**
     * A screen with a back header, a scrollable list of habits and a save button. The habits are
     * loaded once, with a spinner until data or an error arrives.
     */
    public static final void HabitsScreen(Function0 onBack, Composer $composer, int $changed) {
        $composer.startRestartGroup(1275752770);
        // onBack is never compared, so S's second argument is false only when the low two bits of
        // $changed are exactly 2.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            Object scopeSlot = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeSlot == empty) {
                // The scope from ko4.g is created on the first pass and kept. The save action
                // captures it.
                scopeSlot = EffectsKt.rememberCoroutineScope($composer, 0);
                $composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            Object habitsSlot = $composer.rememberedValue();
            if (habitsSlot == empty) {
                habitsSlot = SnapshotStateKt.mutableStateOf(null);
                $composer.updateRememberedValue(habitsSlot);
            }
            // habits stays null until loaded. selection starts as EmptySet.INSTANCE, saving starts false and
            // error starts null.
            MutableState habits = (MutableState) habitsSlot;
            Object selectionSlot = $composer.rememberedValue();
            if (selectionSlot == empty) {
                selectionSlot = SnapshotStateKt.mutableStateOf(EmptySet.INSTANCE);
                $composer.updateRememberedValue(selectionSlot);
            }
            MutableState selection = (MutableState) selectionSlot;
            Object savingSlot = $composer.rememberedValue();
            if (savingSlot == empty) {
                savingSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(savingSlot);
            }
            MutableState saving = (MutableState) savingSlot;
            Object errorSlot = $composer.rememberedValue();
            if (errorSlot == empty) {
                errorSlot = SnapshotStateKt.mutableStateOf(null);
                $composer.updateRememberedValue(errorSlot);
            }
            MutableState error = (MutableState) errorSlot;
            Object loadSlot = $composer.rememberedValue();
            if (loadSlot == empty) {
                // Created once and passed to ko4.c together with Unit.INSTANCE, a value that is the same
                // on every pass. It receives the selection, habits and error holders.
                LoadEffectLambdas load = new LoadEffectLambdas(selection, habits, error, null, (byte) 10);
                $composer.updateRememberedValue(load);
                loadSlot = load;
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) loadSlot, $composer, 0);
            Modifier screenModifier = WindowInsetsPadding_androidKt.statusBarsPadding(SizeKt.FillWholeMaxSize);
            Alignment start = Alignment.Companion.getStart();
            MeasurePolicy screenPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, $composer, 0);
            int screenKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap screenLocals = $composer.getCurrentCompositionLocalMap();
            Modifier screenMaterialized = ComposedModifierKt.materializeModifier($composer, screenModifier);
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(setMeasurePolicy, $composer, screenPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(setLocals, $composer, screenLocals);
            // At this top node, the key hash goes through zr4.d and zr4.c. Nested nodes use vq2.n
            // instead.
            Integer keyHash = screenKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(setCompositeKeyHash, $composer, keyHash);
            Updater.init($composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(setModifier, $composer, screenMaterialized);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier headerModifier = PaddingKt.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 16.0F, 8.0F);
            Alignment centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(10.0F, true, new ErrorReporter((byte) 2)), centerVertically, $composer, 54);
            int headerKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = $composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier($composer, headerModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, headerPolicy);
            Updater.set(setLocals, $composer, headerLocals);
            ComposeEmitter.setCompositeKeyHash(headerKeyHash, $composer, setCompositeKeyHash, $composer);
            Updater.set(setModifier, $composer, headerMaterialized);
            PollUi.showToggleButton("\u2039", "Zur\u00fcck", false, onBack, $composer, 3126, 4);
            long titleSize = TextUnitKt.getSp(20);
            FontWeight titleWeight = FontWeight.Companion.getSemiBold();
            TextKt.Text("Habits", null, ThemeColors.getPrimaryColor(), titleSize, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 1597446, 0,
                    262058);
            $composer.endNode();
            // The content column takes the remaining height through mp1 with weight 1. It scrolls
            // through jr4.e, is padded by 14 horizontally with 12 at the bottom, and spaces its
            // children by 14.
            Modifier contentModifier = PaddingKt.padding$default(PaddingKt.padding$default(ScrollKt.verticalScroll(new LayoutWeightElement(1.0F, true), ScrollKt.rememberScrollState($composer), true), 14.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F,
                    12.0F, 7);
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(14.0F, true, new ErrorReporter((byte) 2)), start, $composer, 6);
            int contentKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = $composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier($composer, contentModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, contentPolicy);
            Updater.set(setLocals, $composer, contentLocals);
            ComposeEmitter.setCompositeKeyHash(contentKeyHash, $composer, setCompositeKeyHash, $composer);
            Updater.set(setModifier, $composer, contentMaterialized);
            // The visible content follows from habits and error. When both are null, only the
            // spinner is shown. When habits is non-null, the list is shown. When error is
            // non-null, a message is added. With habits null and an error set, only the message
            // appears.
            List habitList = (List) habits.getValue();
            if (habitList == null && error.getValue() == null) {
                $composer.startReplaceGroup(181858002);
                Modifier loadingModifier = SizeKt.size(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 40.0F);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int boxKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier($composer, loadingModifier);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                Updater.set(setMeasurePolicy, $composer, boxPolicy);
                Updater.set(setLocals, $composer, boxLocals);
                ComposeEmitter.setCompositeKeyHash(boxKeyHash, $composer, setCompositeKeyHash, $composer);
                Updater.set(setModifier, $composer, boxMaterialized);
                ProgressIndicatorKt.CircularProgressIndicator(null, ThemeColors.getTertiaryColor(), 0.0F, 0, 0.0F, $composer, 0, 61);
                $composer.endNode();
            } else {
                $composer.startReplaceGroup(1342757620);
            }
            $composer.endReplaceGroup();
            if (habitList != null) {
                $composer.startReplaceGroup(181863142);
                Set selected = (Set) selection.getValue();
                // Both setters are stored once with no key, so they keep writing to the same
                // holders.
                Object habitsSetterSlot = $composer.rememberedValue();
                if (habitsSetterSlot == empty) {
                    habitsSetterSlot = new StateSetterLambdas(habits, (byte) 2);
                    $composer.updateRememberedValue(habitsSetterSlot);
                }
                Function1 onHabitsChange = (Function1) habitsSetterSlot;
                Object selectionSetterSlot = $composer.rememberedValue();
                if (selectionSetterSlot == empty) {
                    selectionSetterSlot = new StateSetterLambdas(selection, (byte) 3);
                    $composer.updateRememberedValue(selectionSetterSlot);
                }
                // 3456 (0xD80) supplies the bits for onToggle and onEdit, which HabitGroupList
                // does not compare itself.
                HabitGroupList(habitList, selected, onHabitsChange, (Function1) selectionSetterSlot, $composer, 3456);
            } else {
                $composer.startReplaceGroup(1342843924);
            }
            $composer.endReplaceGroup();
            String errorText = (String) error.getValue();
            if (errorText == null) {
                $composer.startReplaceGroup(1342866615);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1342866616);
                // The error text gets a fixed prefix ending in two spaces. It is shown at size 14.
                String message = "\u26a0\ufe0f  ".concat(errorText);
                long messageSize = TextUnitKt.getSp(14);
                TextKt.Text(message, null, ThemeColors.getPrimaryColor(), messageSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24576, 0,
                        262122);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
            // Saving is allowed only when no save is running and habits has loaded. A failed load
            // leaves habits null, so the button stays disabled.
            boolean canSave = !(Boolean) saving.getValue() && habits.getValue() != null;
            Modifier buttonModifier = SizeKt.size(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 14.0F);
            boolean scopeChanged = $composer.changedInstance(coroutineScope);
            Object saveSlot = $composer.rememberedValue();
            // The action captures the scope, the four holders and onBack. It is rebuilt only when
            // h(coroutineScope) is true, so a different onBack passed on a later pass is not seen
            // by the stored action.
            if (scopeChanged || saveSlot == empty) {
                SaveHabitsAction save = new SaveHabitsAction(coroutineScope, saving, error, habits, selection, onBack);
                $composer.updateRememberedValue(save);
                saveSlot = save;
            }
            ButtonKt.Button((Function0) saveSlot, buttonModifier, canSave, null, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(2137987112, true, new ButtonLabelLambdas(saving, (byte) 8), $composer, 0), $composer, 805306416, 504);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda receives onBack and $changed with byte 4.
            restartScope.block = new CallbackLambdas(onBack, $changed, (byte) 4);
        }
    }

    /**
     * A game setup screen. It shows an intro, the shared habit list, an error line, a button that
     * opens a custom-habit dialog, and a start button. The dialog is composed only while
     * showCustomDialog is true.
     */
    public static final void HabitGameScreen(String initialError, Composer $composer, int $changed) {
        $composer.startRestartGroup(-721666725);
        // Only initialError is tested, adding 32 or 16. HabitGameRoute passes 6. When f is false,
        // $dirty is 22, and 22 & 0x13 = 18, which makes S's second argument false.
        int $dirty = $changed | ($composer.changed(initialError) ? 32 : 16);
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            Object scopeSlot = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeSlot == empty) {
                scopeSlot = EffectsKt.rememberCoroutineScope($composer, 0);
                $composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            Object habitsSlot = $composer.rememberedValue();
            if (habitsSlot == empty) {
                // The list starts from Habit.presets and the selection from Habit.presetKeys rather than
                // null. This screen therefore has no loading phase and shows the list at once.
                habitsSlot = SnapshotStateKt.mutableStateOf(Habit.presets);
                $composer.updateRememberedValue(habitsSlot);
            }
            MutableState habits = (MutableState) habitsSlot;
            Object selectionSlot = $composer.rememberedValue();
            if (selectionSlot == empty) {
                selectionSlot = SnapshotStateKt.mutableStateOf(Habit.presetKeys);
                $composer.updateRememberedValue(selectionSlot);
            }
            MutableState selection = (MutableState) selectionSlot;
            Object savingSlot = $composer.rememberedValue();
            if (savingSlot == empty) {
                savingSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(savingSlot);
            }
            MutableState saving = (MutableState) savingSlot;
            Object errorSlot = $composer.rememberedValue();
            if (errorSlot == empty) {
                // initialError is used only when the slot is first created. A different
                // initialError on later passes does not change error.
                errorSlot = SnapshotStateKt.mutableStateOf(initialError);
                $composer.updateRememberedValue(errorSlot);
            }
            MutableState error = (MutableState) errorSlot;
            Object customDialogSlot = $composer.rememberedValue();
            if (customDialogSlot == empty) {
                customDialogSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(customDialogSlot);
            }
            MutableState showCustomDialog = (MutableState) customDialogSlot;
            // The screen draws its own top bar through EventUiKt.i. The same call appears in
            // HabitGameRoute's waiting branch.
            Headers.screenHeader("Habit-Game", null, $composer, 6, 2);
            Modifier contentModifier = PaddingKt.padding$default(PaddingKt.padding$default(ScrollKt.verticalScroll(new LayoutWeightElement(1.0F, true), ScrollKt.rememberScrollState($composer), true), 14.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F,
                    12.0F, 7);
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(14.0F, true, new ErrorReporter((byte) 2)), Alignment.Companion.getStart(), $composer, 6);
            int contentKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = $composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier($composer, contentModifier);
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(setMeasurePolicy, $composer, contentPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(setLocals, $composer, contentLocals);
            Integer keyHash = contentKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(setCompositeKeyHash, $composer, keyHash);
            Updater.init($composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(setModifier, $composer, contentMaterialized);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier introModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            Alignment centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // The intro column is centered horizontally with spacing of 6. Its text is padded by
            // 12 horizontally and passes wm3(3) as its alignment argument.
            MeasurePolicy introPolicy = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(6.0F, true, new ErrorReporter((byte) 2)), centerHorizontally, $composer, 54);
            int introKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap introLocals = $composer.getCurrentCompositionLocalMap();
            Modifier introMaterialized = ComposedModifierKt.materializeModifier($composer, introModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, introPolicy);
            Updater.set(setLocals, $composer, introLocals);
            ComposeEmitter.setCompositeKeyHash(introKeyHash, $composer, setCompositeKeyHash, $composer);
            Updater.set(setModifier, $composer, introMaterialized);
            TextKt.Text("\ud83e\udd81", null, 0L, TextUnitKt.getSp(64), null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24582, 0, 262126);
            long introSize = TextUnitKt.getSp(16);
            long introColor = ThemeColors.getPrimaryColor();
            TextKt.Text("Hak ab. Deine Gruppe zieht einen L\u00f6wen gross.", PaddingKt.padding$default(modifierCompanion, 12.0F, 0.0F, 2), introColor, introSize,
                    null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, $composer, 24630, 0, 261096);
            $composer.endNode();
            List habitList = (List) habits.getValue();
            Set selected = (Set) selection.getValue();
            Object habitsSetterSlot = $composer.rememberedValue();
            if (habitsSetterSlot == empty) {
                // Both setters are stored once, with bytes 27 and 28, and keep writing to the same
                // holders.
                habitsSetterSlot = new ListStateLambdas(habits, (byte) 27);
                $composer.updateRememberedValue(habitsSetterSlot);
            }
            Function1 onHabitsChange = (Function1) habitsSetterSlot;
            Object selectionSetterSlot = $composer.rememberedValue();
            if (selectionSetterSlot == empty) {
                selectionSetterSlot = new ListStateLambdas(selection, (byte) 28);
                $composer.updateRememberedValue(selectionSetterSlot);
            }
            // Same 3456 as in HabitsScreen, because HabitGroupList does not compare onToggle or
            // onEdit.
            HabitGroupList(habitList, selected, onHabitsChange, (Function1) selectionSetterSlot, $composer, 3456);
            String errorText = (String) error.getValue();
            if (errorText == null) {
                $composer.startReplaceGroup(1497218976);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1497218977);
                String message = "\u26a0\ufe0f  ".concat(errorText);
                long messageSize = TextUnitKt.getSp(14);
                TextKt.Text(message, null, ThemeColors.getPrimaryColor(), messageSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24576, 0,
                        262122);
                $composer.endReplaceGroup();
            }
            Object openCustomSlot = $composer.rememberedValue();
            if (openCustomSlot == empty) {
                openCustomSlot = new StateToggleLambdas(showCustomDialog, (byte) 1);
                $composer.updateRememberedValue(openCustomSlot);
            }
            ButtonKt.TextButton((Function0) openCustomSlot, SizeKt.fillMaxWidth(modifierCompanion, 1.0F), false, null, null, null, HabitGameContent.HAVE_ACCOUNT_LABEL, $composer,
                    805306422, 508);
            $composer.endNode();
            // Starting requires no running save and at least one selected id. selection is cast to
            // Collection, so that holder must never hold null or another type.
            boolean canStart = !(Boolean) saving.getValue() && !((Collection) selection.getValue()).isEmpty();
            Modifier startModifier = SizeKt.size(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 14.0F);
            boolean scopeChanged = $composer.changedInstance(coroutineScope);
            Object startSlot = $composer.rememberedValue();
            // Rebuilt only when h(coroutineScope) is true. It receives the saving, error, habits
            // and selection holders with byte 0.
            if (scopeChanged || startSlot == empty) {
                StartGameAction startGame = new StartGameAction(coroutineScope, saving, error, habits, selection, (byte) 0);
                $composer.updateRememberedValue(startGame);
                startSlot = startGame;
            }
            ButtonKt.Button((Function0) startSlot, startModifier, canStart, null, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1539207317, true, new ButtonLabelLambdas(saving, (byte) 6), $composer, 0), $composer, 805306416, 504);
            // The dialog's holders are created inside this branch. Emoji and name start as empty
            // text, detail starts as null and customSaving starts as false. The dismiss and cancel
            // lambdas receive customSaving and showCustomDialog. The confirm lambda receives the
            // scope, customSaving and the three field holders, but not showCustomDialog.
            if ((Boolean) showCustomDialog.getValue()) {
                $composer.startReplaceGroup(1434770985);
                Object emojiSlot = $composer.rememberedValue();
                if (emojiSlot == empty) {
                    emojiSlot = SnapshotStateKt.mutableStateOf("");
                    $composer.updateRememberedValue(emojiSlot);
                }
                MutableState customEmoji = (MutableState) emojiSlot;
                Object nameSlot = $composer.rememberedValue();
                if (nameSlot == empty) {
                    nameSlot = SnapshotStateKt.mutableStateOf("");
                    $composer.updateRememberedValue(nameSlot);
                }
                MutableState customName = (MutableState) nameSlot;
                Object detailSlot = $composer.rememberedValue();
                if (detailSlot == empty) {
                    detailSlot = SnapshotStateKt.mutableStateOf(null);
                    $composer.updateRememberedValue(detailSlot);
                }
                MutableState customDetail = (MutableState) detailSlot;
                Object customSavingSlot = $composer.rememberedValue();
                if (customSavingSlot == empty) {
                    customSavingSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                    $composer.updateRememberedValue(customSavingSlot);
                }
                MutableState customSaving = (MutableState) customSavingSlot;
                Object dismissSlot = $composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new DialogDismissLambdas(customSaving, showCustomDialog, (byte) 4);
                    $composer.updateRememberedValue(dismissSlot);
                }
                Function0 onDismiss = (Function0) dismissSlot;
                ComposableLambda confirmButton = ComposableLambdaKt.rememberComposableLambda(-582806296, true,
                        new DialogConfirmLambdas(coroutineScope, customSaving, customEmoji, customName, customDetail, (byte) 3), $composer, 0);
                ComposableLambda dismissButton = ComposableLambdaKt.rememberComposableLambda(-464364822, true, new DialogButtonLambdas(customSaving, showCustomDialog, (byte) 1), $composer, 0);
                ComposableLambda fields = ComposableLambdaKt.rememberComposableLambda(-286702611, true, new LambdaWrapper(customEmoji, customName, customDetail, (byte) 13), $composer, 0);
                AndroidAlertDialog_androidKt.AlertDialog(onDismiss, confirmButton, null, dismissButton, HabitGameContent.ACCOUNT_DIALOG_TITLE, fields, null, 0L, 0L, 0L, 0L, null, $composer,
                        1772598, 16276);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1436644935);
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new FriendStatusLambda(initialError, $changed, (byte) 12);
        }
    }

    /**
     * Chooses what to show for userId. A spinner appears while checking reads true. After that,
     * HabitGameScreen is shown if SessionManager.isLoggedIn() is false, and AdditionalJob.f if it is true.
     */
    public static final void HabitGameRoute(String userId, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1217549783);
        int $dirty = ($composer.changed(userId) ? 4 : 2) | $changed;
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            Object checkingSlot = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (checkingSlot == empty) {
                // checking starts true only when SessionManager.isLoggedIn() is false on the first pass. After
                // that, only the effect below receives the holder.
                boolean checking = !SessionManager.isLoggedIn();
                checkingSlot = SnapshotStateKt.mutableStateOf(checking);
                $composer.updateRememberedValue(checkingSlot);
            }
            MutableState checking = (MutableState) checkingSlot;
            Object messageSlot = $composer.rememberedValue();
            if (messageSlot == empty) {
                messageSlot = SnapshotStateKt.mutableStateOf(null);
                $composer.updateRememberedValue(messageSlot);
            }
            MutableState message = (MutableState) messageSlot;
            Object checkSlot = $composer.rememberedValue();
            if (checkSlot == empty) {
                // Stored once and passed to ko4.c with the constant Unit.INSTANCE. It captures the
                // checking and message holders.
                checkSlot = new AuthCheckLambdas(checking, message, null, (byte) 1);
                $composer.updateRememberedValue(checkSlot);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) checkSlot, $composer, 0);
            FillElement fillMaxSize = SizeKt.FillWholeMaxSize;
            MeasurePolicy screenPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int screenKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap screenLocals = $composer.getCurrentCompositionLocalMap();
            Modifier screenMaterialized = ComposedModifierKt.materializeModifier($composer, fillMaxSize);
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(setMeasurePolicy, $composer, screenPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(setLocals, $composer, screenLocals);
            Integer keyHash = screenKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(setCompositeKeyHash, $composer, keyHash);
            Updater.init($composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(setModifier, $composer, screenMaterialized);
            if ((Boolean) checking.getValue()) {
                $composer.startReplaceGroup(-1523986698);
                Headers.screenHeader("Habit-Game", null, $composer, 6, 2);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int boxKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier($composer, fillMaxSize);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(constructor);
                } else {
                    $composer.useNode();
                }
                Updater.set(setMeasurePolicy, $composer, boxPolicy);
                Updater.set(setLocals, $composer, boxLocals);
                ComposeEmitter.setCompositeKeyHash(boxKeyHash, $composer, setCompositeKeyHash, $composer);
                Updater.set(setModifier, $composer, boxMaterialized);
                ProgressIndicatorKt.CircularProgressIndicator(null, ThemeColors.getTertiaryColor(), 0.0F, 0, 0.0F, $composer, 0, 61);
                $composer.endNode();
                $composer.endReplaceGroup();
            } else {
                // SessionManager.isLoggedIn() is read again on every pass here, so its current value picks the
                // branch, not the value it had when checking was created.
                if (!SessionManager.isLoggedIn()) {
                    $composer.startReplaceGroup(1336321091);
                    HabitGameScreen((String) message.getValue(), $composer, 6);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(1336319783);
                    // 6 | ($dirty << 3 & 0x70) moves userId's bits from positions 1 to 3 up to
                    // positions 4 to 6. For example, with $changed = 0 and f(userId) true, $dirty
                    // is 4, 4 << 3 is 32, and the flags passed are 6 | 32 = 38.
                    HabitsScreenKt.homeScreen(userId, $composer, 6 | $dirty << 3 & 0x70);
                    $composer.endReplaceGroup();
                }
            }
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new FriendStatusLambda(userId, $changed, (byte) 11);
        }
    }

    /**
     * Shows a dialog for hw and loads its content through an effect keyed on hw.key. onClose is
     * never compared here, so bit 16 must come from $changed for skipping to be possible.
     */
    public static final void InfoDialog(LionHabit hw, Function0 onClose, Composer $composer, int $changed) {
        $composer.startRestartGroup(1452068161);
        int $dirty = $changed | ($composer.changedInstance(hw) ? 4 : 2);
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            Object contentSlot = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (contentSlot == empty) {
                contentSlot = SnapshotStateKt.mutableStateOf(null);
                $composer.updateRememberedValue(contentSlot);
            }
            // content starts null and loading starts false. Both are created only on the first
            // pass and are not reset here when hw changes.
            MutableState content = (MutableState) contentSlot;
            Object loadingSlot = $composer.rememberedValue();
            if (loadingSlot == empty) {
                loadingSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(loadingSlot);
            }
            MutableState loading = (MutableState) loadingSlot;
            String key = hw.key;
            // The effect object is rebuilt when hw's bits equal 4 or h(hw) is true. ko4.c receives
            // hw.key as its second argument.
            boolean infoChanged = ($dirty & 0xe) == 4 | $composer.changedInstance(hw);
            Object loadSlot = $composer.rememberedValue();
            if (infoChanged || loadSlot == empty) {
                loadSlot = new InfoLoadEffect(hw, content, loading, null);
                $composer.updateRememberedValue(loadSlot);
            }
            EffectsKt.LaunchedEffect(key, (Function2) loadSlot, $composer, 0);
            // The DialogButtonLambdas slot is the only part that reads the content and loading
            // holders. InfoTextLambdas receives hw itself.
            AndroidAlertDialog_androidKt.AlertDialog(onClose, ComposableLambdaKt.rememberComposableLambda(-1759015543, true, new CallbackLambdas(onClose, (byte) 5), $composer, 0), null, null,
                    ComposableLambdaKt.rememberComposableLambda(943754893, true, new InfoTextLambdas(hw, (byte) 19), $composer, 0),
                    ComposableLambdaKt.rememberComposableLambda(1619447502, true, new DialogButtonLambdas(content, loading, (byte) 2), $composer, 0), null, 0L, 0L, 0L, 0L, null,
                    $composer, 1769526, 16284);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = $composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda receives byte 25, $changed, hw and onClose, in that order.
            restartScope.block = new InfoRestartLambdas((byte) 25, $changed, hw, onClose);
        }
    }

    /**
     * An empty array yields a new empty ArrayList. Otherwise the array goes through yg with true
     * and is copied into a new ArrayList, so the result can grow independently of the array.
     */
    public static ArrayList newArrayList(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(ArraysKt.asList(elements));
    }

    /**
     * Blocks the calling thread until task ends, then returns its result through getTaskResult.
     * Calls from the main thread, or from a looper thread named GoogleApiHandler, go to
     * Errors.illegalState and return null if that call returns.
     */
    public static Object awaitResult(Task task) {
        try {
            if (Looper.getMainLooper() != Looper.myLooper()) {
                Looper looper = Looper.myLooper();
                if (looper != null && Objects.equals(looper.getThread().getName(), "GoogleApiHandler")) {
                    Errors.illegalState("Must not be called on GoogleApiHandler thread.");
                    return null;
                }
                // A null task is rejected by Preconditions.checkNotNull with the given message before any other use.
                Preconditions.checkNotNull(task, "Task must not be null");
                // If task.isComplete() is already true, the result is read immediately and no waiter is
                // registered.
                if (task.isComplete()) {
                    return getTaskResult(task);
                }
                // waiter is registered through addOnSuccessListener and addOnFailureListener, and in a CanceledListenerEntry on task.listeners, all on
                // executor TaskExecutors.DIRECT. Then task.flushListeners() is called. Only after these steps does the thread
                // block on waiter.latch.
                AwaitListener waiter = new AwaitListener();
                Executor executor = TaskExecutors.DIRECT;
                task.addOnSuccessListener(executor, waiter);
                task.addOnFailureListener(executor, waiter);
                CanceledListenerEntry canceledListener = new CanceledListenerEntry(task, executor, (OnCanceledListener) waiter);
                task.listeners.add(canceledListener);
                task.flushListeners();
                // The wait has no time limit. An interrupt raises InterruptedException, which the
                // catch rethrows unchanged.
                waiter.latch.await();
                return getTaskResult(task);
            }
            Errors.illegalState("Must not be called on the main application thread");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Works like awaitResult, but timeout is always counted in seconds, and checked exceptions are
     * declared instead of being rethrown through sneakyThrow.
     */
    public static Object awaitResultTimeout(Task task, long timeout) throws InterruptedException, ExecutionException, TimeoutException {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            Looper looper = Looper.myLooper();
            if (looper != null && Objects.equals(looper.getThread().getName(), "GoogleApiHandler")) {
                Errors.illegalState("Must not be called on GoogleApiHandler thread.");
                return null;
            }
            Preconditions.checkNotNull(task, "Task must not be null");
            TimeUnit unit = TimeUnit.SECONDS;
            Preconditions.checkNotNull(unit, "TimeUnit must not be null");
            if (task.isComplete()) {
                return getTaskResult(task);
            }
            AwaitListener waiter = new AwaitListener();
            Executor executor = TaskExecutors.DIRECT;
            task.addOnSuccessListener(executor, waiter);
            task.addOnFailureListener(executor, waiter);
            CanceledListenerEntry canceledListener = new CanceledListenerEntry(task, executor, (OnCanceledListener) waiter);
            task.listeners.add(canceledListener);
            task.flushListeners();
            // If await returns false, timeout seconds passed first. For example, with timeout 5, a
            // task still running after five seconds raises TimeoutException while the task itself
            // keeps running.
            if (!waiter.latch.await(timeout, unit)) {
                throw new TimeoutException("Timed out waiting for Task");
            }
            return getTaskResult(task);
        }
        Errors.illegalState("Must not be called on the main application thread");
        return null;
    }

    /**
     * Searches the whole list, which must be sorted in the order that ComparisonsKt.compareValues defines. It returns
     * the index of a match, or the negative code described below. When several elements match, any
     * one of their indexes may be returned.
     */
    public static int binarySearch(ArrayList list, Comparable element) {
        int high = list.size();
        int size = list.size();
        if (high >= 0) {
            if (high > size) {
                Errors.indexOutOfBounds(Strings.surround2(high, size, "toIndex (", ") is greater than size (", ")."));
            }
        } else {
            Errors.illegalArgument(Strings.surround(high, "fromIndex (0) is greater than toIndex (", ")."));
        }
        high--;
        int low = 0;
        while (low <= high) {
            // >>> 1 halves the sum as an unsigned value, so the midpoint is still correct when low
            // + high exceeds Integer.MAX_VALUE.
            int mid = low + high >>> 1;
            int comparison = ComparisonsKt.compareValues((Comparable) list.get(mid), element);
            // A negative comparison moves the search right, a positive one moves it left, and zero
            // returns mid. For example, with three elements where ComparisonsKt.compareValues is negative for the first
            // two and positive for the third: low=0, high=2, mid=1 (negative, low becomes 2); then
            // mid=2 (positive, high becomes 1). The loop exits and the method returns -3.
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        // Not found: encodes the insertion point as -(insertionPoint + 1).
        low++;
        return -low;
    }

    /**
     * Finishes the builder (ListBuilder.build): it turns read-only, and an empty one gives the
     * shared empty list instead. Callers must therefore use the return value.
     */
    public static ListBuilder markFinished(ListBuilder builder) {
        return (ListBuilder) builder.build();
    }

    /**
     * Runs callable on executor through TaskRunnables and returns the task at once, before the
     * callable runs. A null executor is rejected by Preconditions.checkNotNull.
     */
    public static Task submitTask(Executor executor, Callable callable) {
        Preconditions.checkNotNull(executor, "Executor must not be null");
        Task task = new Task();
        executor.execute(new TaskRunnables((byte) 16, task, callable, false));
        return task;
    }

    /**
     * Only a Collection reports its size. Any other Iterable, even one that is not empty, yields
     * defaultValue without being iterated.
     */
    public static int sizeOrDefault(Iterable iterable, int defaultValue) {
        if (iterable instanceof Collection) {
            return ((Collection) iterable).size();
        }
        return defaultValue;
    }

    public static ListBuilder newBuffer() {
        return new ListBuilder(10);
    }

    /**
     * Returns a new task on which m(exception) has already been called.
     */
    public static Task failedTask(Exception exception) {
        Task task = new Task();
        task.setException(exception);
        return task;
    }

    /**
     * Returns a new task on which k(result) has already been called.
     */
    public static Task completedTask(Object result) {
        Task task = new Task();
        task.setResult(result);
        return task;
    }

    /**
     * Covers 0 through size - 1 with step 1. For an empty collection this is 0 to -1.
     */
    public static IntRange indicesOf(Collection collection) {
        return new IntRange(0, collection.size() - 1);
    }

    /**
     * Returns -1 for an empty list.
     */
    public static int lastIndex(List list) {
        return list.size() - 1;
    }


    /**
     * Returns the parsed color packed into a long, or the color at index 3 of ThemeColors.colors when
     * parsing throws.
     */
    public static final long parseColor(String value) {
        Object result;
        try {
            // The ARGB int is moved into the upper 32 bits, and the lower 32 bits stay zero. For
            // example, "#FF0000" parses to 0xFFFF0000 and packs to 0xFFFF000000000000. Sign
            // extension of the int does no harm, because those bits are shifted out.
            long packed = (long) android.graphics.Color.parseColor(value) << 32;
            result = Color.box(packed);
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }
        Object fallback = ThemeColors.colors.get(3);
        // Only a Result.Failure result, built from a caught failure, falls back. Any other result is cast to
        // l10 and its a field is returned.
        return Color.unbox((Color) (result instanceof Result.Failure ? fallback : result));
    }

    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }

    /**
     * A non-empty array is wrapped by Arrays.asList: the list has fixed size and writes through to
     * the array. An empty array returns the shared EmptyList.INSTANCE.
     */
    public static List listOf(Object... elements) {
        if (elements.length > 0) {
            return Arrays.asList(elements);
        }
        return EmptyList.INSTANCE;
    }

    /**
     * null gives the shared EmptyList.INSTANCE, and any other value gives a one-element immutable list.
     */
    public static List listOfNullable(Object element) {
        if (element != null) {
            return singletonList(element);
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Same behavior as newArrayList: a new list when empty, otherwise a growable copy of what yg
     * yields.
     */
    public static ArrayList arrayListOf(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(ArraysKt.asList(elements));
    }

    /**
     * An empty list becomes the shared EmptyList.INSTANCE, and a one-element list becomes an immutable
     * singleton holding that element. A list of two or more is returned as the same object.
     */
    public static final List normalizeList(List list) {
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                return list;
            }
            return singletonList(list.get(0));
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Rounds with Math.round, so halves go up, then groups thousands with dots in the German
     * style. For example, 1234567.5 gives "1.234.568" and -1234.4 gives "-1.234".
     */
    public static final String formatCount(double value) {
        return String.format(Locale.GERMANY, "%,d", Arrays.copyOf(new Object[]{Long.valueOf(Math.round(value))}, 1));
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /**
     * Always throws. HabitGroupList follows the call with throw null only so that the compiler
     * sees the path end.
     */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Returns h() when j() is true. Otherwise it throws CancellationException when d is set, or
     * ExecutionException wrapping g() when it is not.
     */
    public static Object getTaskResult(Task task) throws ExecutionException {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        throw new ExecutionException(task.getException());
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable passes through unchanged. The
        // caller's throw statement is never reached and exists only to end its path.
        throw (T) thrown;
    }
}
