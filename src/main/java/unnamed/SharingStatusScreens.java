/*
 * Builds the check-in screens of an Android app with a composer-driven UI. StatusScreen shows
 * incoming requests, the user's own daily answers, the people they watch and their pending
 * outgoing requests, and it replaces itself with ScheduleEditor while an editor target is set.
 * StatusScreen, ShareSheet and ScheduleEditor all read the current check-in snapshot from
 * CheckinRepository and keep local UI state in remembered slots, which must be requested in the
 * same order on every pass. HourGrid draws a fourteen-day dot strip per person using moodColor,
 * and StatusScreen also uses moodColor for its mood buttons. LayoutContainer and ColumnLayout
 * build a flow layout node, and the static helpers at the end clamp values, build int
 * progressions, join byte arrays and unwrap the native clipboard.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

import java.time.LocalTime;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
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
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Result;
import kotlin.Triple;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;
import kotlin.collections.MapsKt;
import kotlin.internal.ProgressionUtilKt;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.foundation.layout.FlowLayoutOverflowState;
import androidx.compose.foundation.layout.CrossAxisAlignment;
import androidx.compose.foundation.layout.FlowMeasurePolicy;
import androidx.compose.foundation.layout.RowColumnImplKt;
import androidx.compose.ui.layout.MultiContentMeasurePolicyImpl;
import androidx.compose.ui.platform.Clipboard;
import androidx.compose.ui.platform.AndroidClipboard;
public abstract class SharingStatusScreens {
    /**
     * Draws the share dialog, which is closed through onClose. Its body is a remembered lambda
     * that receives the scope, the context, hasStatus, the set of excluded ids, onClose and a
     * remembered error state. Each pass rebuilds the exclusion set from a fresh check-in snapshot,
     * so changes in the repository show up on the next recomposition without any extra wiring.
     */
    public static final void ShareSheet(boolean hasStatus, Function0 onClose, Composer $composer, int $changed) {
        $composer.startRestartGroup(-170859329);
        // The caller's flags are OR-ed with a changed or unchanged mark for hasStatus. The body
        // below is skipped only when the composer reports that nothing changed and skipping is
        // allowed.
        int $dirty = $changed | ($composer.changed(hasStatus) ? 4 : 2);
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The coroutine scope lives in a remembered slot. It is created on the first pass,
            // while the slot still holds the EMPTY marker, and is reused afterwards, so work
            // launched in it survives recompositions. The slot reads here and further down must
            // happen in the same order on every pass, or each read would get another value's slot.
            Object scopeValue = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeValue == empty) {
                scopeValue = EffectsKt.rememberCoroutineScope($composer, 0);
                $composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            Checkin checkin = CheckinRepository.INSTANCE.getValue();
            List outgoing = checkin.asked;
            Iterable watched = checkin.people;
            // Collects the id of every watched member into a list so that these ids can be merged
            // with the outgoing request ids. The list is presized from the watched collection.
            ArrayList watchedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(watched, 10));
            for (CheckinItem member : (Iterable<CheckinItem>) watched) {
                watchedIds.add(member.id);
            }
            // people already asked or already watched
            Set excludedIds = CollectionsKt.toSet(CollectionsKt.plus(outgoing, watchedIds));
            // The error state starts as null and is remembered, so a value stored in it survives
            // recomposition. It is only created here and is handed on to the content lambda.
            Object errorValue = $composer.rememberedValue();
            if (errorValue == empty) {
                errorValue = SnapshotStateKt.mutableStateOf(null);
                $composer.updateRememberedValue(errorValue);
            }
            MutableState shareError = (MutableState) errorValue;
            // Both lambdas are remembered under fixed keys, so their identity stays stable between
            // passes and the dialog does not see a new lambda on each recomposition.
            ComposableLambda closeButton = ComposableLambdaKt.rememberComposableLambda(-285064953, true, new rx(onClose, (byte) 0), $composer, 0);
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-2002430004, true,
                    new pd(scope, context, hasStatus, excludedIds, onClose, shareError), $composer, 0);
            // onClose is passed both as the dialog's dismiss action and inside the close button
            // lambda, so dismissing the dialog and pressing the button lead to the same callback.
            AndroidAlertDialog_androidKt.AlertDialog(onClose, closeButton, null, null, SharingContent.shareSheetTitle, content, null, 0L, 0L,
                    0L, 0L, null, $composer, 1769526, 16284);
        } else {
            $composer.skipToGroupEnd();
        }
        // Once the group ends, the restart scope gets a block holding hasStatus, onClose and
        // $changed. This lets the composer rerun just this function, with the same arguments, when
        // state it read has changed.
        RecomposeScopeImpl updateScope = $composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new c8(hasStatus, onClose, $changed, (byte) 2);
        }
    }

    /**
     * Draws the main check-in screen, or the schedule editor instead while editorTarget holds a
     * non-null string. On the normal path one scrolling column stacks the incoming requests, a
     * join prompt, the user's own answers and actions, the watched people with their day strips,
     * and the outgoing requests. The share sheet and the leave dialog are emitted after that
     * column closes. All data comes from the check-in snapshot. The remembered states are handed
     * to the button callbacks, and changes to those states drive the next pass.
     */
    public static final void StatusScreen(int $changed, Composer $composer) {
        Alignment top = Alignment.Companion.getTop();
        Alignment centerHorizontally = Alignment.Companion.getCenterHorizontally();
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Alignment centerVertically = Alignment.Companion.getCenterVertically();
        Alignment start = Alignment.Companion.getStart();
        $composer.startRestartGroup(-330917866);
        // Only $changed drives the skip decision, because this function takes no other parameters.
        if ($composer.shouldExecute($changed != 0, $changed & 1)) {
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object scopeValue = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeValue == empty) {
                scopeValue = EffectsKt.rememberCoroutineScope($composer, 0);
                $composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            // Four local states follow in a fixed slot order: editorTarget (null while no editor
            // is shown), showShareSheet and showLeaveDialog (both start false), and errorMessage
            // (starts null). Adding a remembered value inside a branch above them would shift
            // every later slot.
            Object editorValue = $composer.rememberedValue();
            if (editorValue == empty) {
                editorValue = SnapshotStateKt.mutableStateOf(null);
                $composer.updateRememberedValue(editorValue);
            }
            MutableState editorTarget = (MutableState) editorValue;
            Object shareSheetValue = $composer.rememberedValue();
            if (shareSheetValue == empty) {
                shareSheetValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(shareSheetValue);
            }
            MutableState showShareSheet = (MutableState) shareSheetValue;
            Object leaveDialogValue = $composer.rememberedValue();
            if (leaveDialogValue == empty) {
                leaveDialogValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(leaveDialogValue);
            }
            MutableState showLeaveDialog = (MutableState) leaveDialogValue;
            Object errorValue = $composer.rememberedValue();
            if (errorValue == empty) {
                errorValue = SnapshotStateKt.mutableStateOf(null);
                $composer.updateRememberedValue(errorValue);
            }
            MutableState errorMessage = (MutableState) errorValue;
            // The refresh callback is rebuilt only when the scope or context instance changes, and
            // Effects.launch receives it on every pass. Otherwise the stored callback is reused,
            // so no new instance is made per recomposition.
            boolean changed = $composer.changedInstance(scope) | $composer.changedInstance(context);
            Object refresh = $composer.rememberedValue();
            if (changed || refresh == empty) {
                refresh = new g(scope, context, (byte) 11);
                $composer.updateRememberedValue(refresh);
            }
            EffectsKt.LaunchedEffect((Object) null, (Function2) refresh, $composer, 6);
            // The snapshot fields are copied into locals once, so every section below works from
            // the same own, outgoing, today and watched values during this pass.
            Checkin checkin = CheckinRepository.INSTANCE.getValue();
            CheckinItem own = checkin.me;
            List outgoing = checkin.asked;
            String today = checkin.today;
            List watched = checkin.people;
            // currentOwn comes from a second getCheckin call, not from own, and is used only by
            // the todaysMood search below.
            CheckinItem currentOwn = CheckinRepository.INSTANCE.getValue().me;
            // todaysMood is the mood of the first own entry whose date equals today. It is null
            // when there is no own status, no entry list or no matching entry. For entries dated
            // [yesterday, today] with moods [gut, hilfe], it becomes hilfe. The loop reads today
            // from the repository on each step instead of using the local copy.
            String todaysMood;
            if (currentOwn != null) {
                Iterable entries = currentOwn.entries;
                if (entries != null) {
                    Iterator iterator = entries.iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!Intrinsics.areEqual(((CheckinEntry) found).date, CheckinRepository.INSTANCE.getValue().today));
                    CheckinEntry todaysItem = (CheckinEntry) found;
                    if (todaysItem != null) {
                        todaysMood = todaysItem.mood;
                    } else {
                        todaysMood = null;
                    }
                } else {
                    todaysMood = null;
                }
            } else {
                todaysMood = null;
            }
            // While editorTarget is non-null, the editor replaces the whole screen. It runs in its
            // own replace group, and the function returns early. Before returning it closes the
            // restart group itself and registers the same restart block as the normal exit, which
            // keeps the composer's group stack balanced.
            if ((String) editorTarget.getValue() != null) {
                $composer.startReplaceGroup(-1423630416);
                String target = (String) editorTarget.getValue();
                // The stored target is normalized before it is passed on as the editor's
                // preselected id.
                String preselectedId = Strings.nonBlankOrNull(target);
                Object closeEditor = $composer.rememberedValue();
                if (closeEditor == empty) {
                    // The close callback is created once and captures editorTarget. It becomes the
                    // editor's onDone, which ScheduleEditor attaches to its back button and hands
                    // to its save callback.
                    closeEditor = new qb(editorTarget, (byte) 7);
                    $composer.updateRememberedValue(closeEditor);
                }
                ScheduleEditor(preselectedId, (Function0) closeEditor, $composer, 48);
                $composer.endReplaceGroup();
                RecomposeScopeImpl updateScope = $composer.endRestartGroup();
                if (updateScope != null) {
                    updateScope.updateScope(new xc($changed, (byte) 6));
                    return;
                }
                return;
            }
            // An empty replace group with its own key keeps this path's group sequence distinct
            // from the editor branch, so switching between the two paths is handled as a
            // replacement.
            $composer.startReplaceGroup(-1423542004);
            $composer.endReplaceGroup();
            // The outer node follows a pattern repeated throughout this file. First the measure
            // policy, key hash, locals and materialized modifier are computed. Then a node is
            // created when inserting, or the existing node is reused. Finally the policy, locals,
            // key hash and modifier are set, in that order, before any children are emitted. Every
            // node opened this way has to be closed later with endNode.
            EmptyModifier modifierBase = EmptyModifier.INSTANCE;
            Modifier screenModifier = SizeKt.fillMaxSize(modifierBase);
            Arrangement.HorizontalOrVertical arrangementTop = Arrangement.INSTANCE.getTop();
            MeasurePolicy screenPolicy = RowKt.rowMeasurePolicy(arrangementTop, start, $composer, 0);
            int screenHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap screenLocals = $composer.getCurrentCompositionLocalMap();
            Modifier screenMaterialized = ComposedModifierKt.materializeModifier($composer, screenModifier);
            boolean inserting = ComposeEmitter.startNode(ComposeUiNode.Companion, $composer);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, screenPolicy);
            Updater.set(setLocals, $composer, screenLocals);
            ComposeEmitter.setCompositeKeyHash(screenHash, $composer, setKeyHash, $composer);
            Updater.set(setModifier, $composer, screenMaterialized);
            Headers.screenHeader("Geht's dir gut?", SharingContent.headerActions, $composer, 54, 0);
            // A sync error from the repository takes precedence. The local errorMessage is shown
            // only when there is no sync error, and either text gets a warning prefix.
            String warning = (String) CheckinRepository.INSTANCE.getErrorState().getValue();
            if (warning == null) {
                warning = (String) errorMessage.getValue();
            }
            // The two branches use group keys that differ by one, so the composer sees a different
            // group when the warning appears or disappears.
            if (warning == null) {
                $composer.startReplaceGroup(-1921356248);
            } else {
                $composer.startReplaceGroup(-1921356247);
                EventRsvpUi.renderSmallLabel("\u26a0\ufe0f  ".concat(warning), $composer, 0);
            }
            $composer.endReplaceGroup();
            // The list column takes weight 1 of the remaining height and scrolls vertically with a
            // remembered scroll state, so the header stays fixed above it. It is padded by 14 and
            // 12.
            Modifier listModifier = PaddingKt.padding(
                    ScrollKt.verticalScroll(new LayoutWeightElement(1.0F, true), ScrollKt.rememberScrollState($composer)),
                    14.0F, 12.0F);
            MeasurePolicy listPolicy = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(14.0F, true, new ErrorReporter((byte) 2)), start,
                    $composer, 6);
            int listHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap listLocals = $composer.getCurrentCompositionLocalMap();
            Modifier listMaterialized = ComposedModifierKt.materializeModifier($composer, listModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, listPolicy);
            Updater.set(setLocals, $composer, listLocals);
            ComposeEmitter.setCompositeKeyHash(listHash, $composer, setKeyHash, $composer);
            Updater.set(setModifier, $composer, listMaterialized);
            $composer.startReplaceGroup(1708817785);
            // Draws one row per incoming request id, each with an avatar, a line naming the
            // requester, and decline and accept buttons. The ids are used as given, so a
            // duplicated id draws two rows.
            for (String requesterId : (List<String>) checkin.requests) {
                Modifier requestModifier = PaddingKt.padding$default(modifierBase, 0.0F, 0.0F, 3);
                MeasurePolicy requestPolicy = ColumnKt.columnMeasurePolicy(
                        new Arrangement.SpacedAligned(10.0F, true, new ErrorReporter((byte) 2)), centerVertically, $composer, 54);
                int requestHash = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap requestLocals = $composer.getCurrentCompositionLocalMap();
                Modifier requestMaterialized = ComposedModifierKt.materializeModifier($composer, requestModifier);
                if (ComposeEmitter.startNode(ComposeUiNode.Companion, $composer)) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                Updater.set(setMeasurePolicy, $composer, requestPolicy);
                Updater.set(setLocals, $composer, requestLocals);
                ComposeEmitter.setCompositeKeyHash(requestHash, $composer, setKeyHash, $composer);
                Updater.set(setModifier, $composer, requestMaterialized);
                PollUi.avatar(requesterId, 40.0F, null, $composer, 48, 4);
                String requestText = AppCache.getContactName(requesterId).concat(" m\u00f6chte nach dir schauen");
                long requestSize = TextUnitKt.getSp(15);
                FontWeight medium = FontWeight.Companion.getMedium();
                long requestColor = ThemeColors.getPrimaryColor();
                TextKt.Text(requestText, new LayoutWeightElement(1.0F, true), requestColor, requestSize, medium, 0L, null, null,
                        0L, 0, false, 0, 0, null, $composer, 1597440, 0, 262056);
                // Each button callback is remembered per row and rebuilt when that row's id
                // differs from the stored one, so a row that now shows another requester does not
                // keep the old id. The accept callback also captures editorTarget.
                boolean changedDecline = $composer.changed(requesterId);
                Object decline = $composer.rememberedValue();
                if (changedDecline || decline == empty) {
                    decline = new px(requesterId, (byte) 0);
                    $composer.updateRememberedValue(decline);
                }
                PollUi.iconButton("\u2715", "Ablehnen", false, (Function0) decline, $composer, 54, 4);
                boolean changedAccept = $composer.changed(requesterId);
                Object accept = $composer.rememberedValue();
                if (changedAccept || accept == empty) {
                    accept = new pu(requesterId, editorTarget, (byte) 1);
                    $composer.updateRememberedValue(accept);
                }
                PollUi.iconButton("\u2713", "Annehmen", true, (Function0) accept, $composer, 438, 0);
                $composer.endNode();
            }
            $composer.endReplaceGroup();
            // The join prompt appears only when the user has no own status, watches nobody and
            // canCheckIn is true. If any of these fails, an empty group keeps the structure
            // aligned.
            if (own == null && watched.isEmpty() && (Boolean) CheckinRepository.INSTANCE.getConnectedState().getValue()) {
                $composer.startReplaceGroup(1434468162);
                Modifier promptModifier = PaddingKt.padding$default(modifierBase, 22.0F, 0.0F, 2);
                MeasurePolicy promptPolicy = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(12.0F, true, new ErrorReporter((byte) 2)),
                        centerHorizontally, $composer, 54);
                int promptHash = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap promptLocals = $composer.getCurrentCompositionLocalMap();
                Modifier promptMaterialized = ComposedModifierKt.materializeModifier($composer, promptModifier);
                if (ComposeEmitter.startNode(ComposeUiNode.Companion, $composer)) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                Updater.set(setMeasurePolicy, $composer, promptPolicy);
                Updater.set(setLocals, $composer, promptLocals);
                ComposeEmitter.setCompositeKeyHash(promptHash, $composer, setKeyHash, $composer);
                Updater.set(setModifier, $composer, promptMaterialized);
                TextKt.Text("\ud83d\udc9a", null, 0L, TextUnitKt.getSp(52), null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, $composer, 24582, 0, 262126);
                long tipSize = TextUnitKt.getSp(16);
                TextKt.Text("Ein Tipp am Tag. Kommt keiner, erfahren es deine Leute.", null, ThemeColors.getPrimaryColor(),
                        tipSize, null, 0L, null, TextAlign.Companion.getCenter(), 0L, 0, false, 0, 0, null, $composer, 24582, 0,
                        261098);
                // The join card's callback captures editorTarget and the share card's callback
                // captures showShareSheet. Both are created once, because they depend on nothing
                // that changes between passes.
                Object join = $composer.rememberedValue();
                if (join == empty) {
                    join = new qb(editorTarget, (byte) 8);
                    $composer.updateRememberedValue(join);
                }
                ButtonKt.Button((Function0) join, SizeKt.fillMaxWidth(modifierBase), false, null, null, null,
                        null, null, SharingContent.joinButtonText, $composer, 805306422, 508);
                Object share = $composer.rememberedValue();
                if (share == empty) {
                    share = new qb(showShareSheet, (byte) 9);
                    $composer.updateRememberedValue(share);
                }
                ButtonKt.TextButton((Function0) share, null, false, null, null, null, SharingContent.shareButtonText,
                        $composer, 805306374, 510);
                $composer.endNode();
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1435148984);
                $composer.endReplaceGroup();
            }
            // The own section is drawn only while the user has a status. notifiedCount is read
            // first because both the summary text and the summary color further down depend on it.
            if (own != null) {
                int notifiedCount = own.notifiedViewerCount;
                $composer.startReplaceGroup(1435273387);
                Modifier ownModifier = PaddingKt.padding$default(modifierBase, 20.0F, 0.0F, 2);
                MeasurePolicy ownPolicy = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(14.0F, true, new ErrorReporter((byte) 2)), start,
                        $composer, 6);
                int ownHash = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap ownLocals = $composer.getCurrentCompositionLocalMap();
                Modifier ownMaterialized = ComposedModifierKt.materializeModifier($composer, ownModifier);
                if (ComposeEmitter.startNode(ComposeUiNode.Companion, $composer)) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                Updater.set(setMeasurePolicy, $composer, ownPolicy);
                Updater.set(setLocals, $composer, ownLocals);
                ComposeEmitter.setCompositeKeyHash(ownHash, $composer, setKeyHash, $composer);
                Updater.set(setModifier, $composer, ownMaterialized);
                String pausedUntil = own.pausedUntil;
                String headline;
                // The headline gives priority to a pause. When pausedUntil is set it shows the
                // formatted pause date. Otherwise it depends only on whether todaysMood was found,
                // so a user who has answered today sees a different line from one who has not.
                if (pausedUntil != null) {
                    headline = "Pause bis ".concat(DateUtils.formatDate(pausedUntil));
                } else {
                    headline = todaysMood == null ? "Wie geht's dir heute?" : "Heute geantwortet";
                }
                long headlineSize = TextUnitKt.getSp(20);
                FontWeight bold = FontWeight.Companion.getBold();
                TextKt.Text(headline, null, ThemeColors.getPrimaryColor(), headlineSize, bold, 0L, null, null, 0L, 0, false, 0, 0,
                        null, $composer, 1597440, 0, 262058);
                MeasurePolicy moodsPolicy = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(8.0F, true, new ErrorReporter((byte) 2)),
                        top, $composer, 6);
                int moodsHash = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap moodsLocals = $composer.getCurrentCompositionLocalMap();
                Modifier moodsMaterialized = ComposedModifierKt.materializeModifier($composer, modifierBase);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                Updater.set(setMeasurePolicy, $composer, moodsPolicy);
                Updater.set(setLocals, $composer, moodsLocals);
                ComposeEmitter.setCompositeKeyHash(moodsHash, $composer, setKeyHash, $composer);
                Updater.set(setModifier, $composer, moodsMaterialized);
                $composer.startReplaceGroup(626354536);
                // Each option is an Triple triple of stored mood key, emoji and visible label,
                // read from first, second and third. The list is rebuilt on every pass, in the
                // order gut, geht_so, hilfe.
                for (Triple option : (List<Triple>) CollectionsKt.listOf(new Triple[]{
                        new Triple("gut", "\ud83d\ude0a", "Gut"),
                        new Triple("geht_so", "\ud83d\ude10", "Geht so"),
                        new Triple("hilfe", "\ud83c\udd98", "Hilfe")})) {
                    String mood = (String) option.getFirst();
                    String emoji = (String) option.getSecond();
                    String label = (String) option.getThird();
                    // The option matching todaysMood keeps its full moodColor, and the others get
                    // the same color at 14% alpha. moodColor is called with alerted false because
                    // each of these keys hits one of its first three cases.
                    boolean selected = Intrinsics.areEqual(todaysMood, mood);
                    long color = moodColor(mood, false);
                    Modifier clipped = ClipKt.clip(new LayoutWeightElement(1.0F, true), RoundedCornerShapeKt.RoundedCornerShape(20.0F));
                    if (!selected) {
                        color = Color.copy(0.14F, color);
                    }
                    Modifier background = BackgroundKt.background(color, clipped);
                    // The select callback captures the context and the mood. It is rebuilt when
                    // the context instance or the mood changes, so each cell keeps a callback for
                    // its own option.
                    boolean changedMood = $composer.changedInstance(context) | $composer.changed(mood);
                    Object onSelect = $composer.rememberedValue();
                    if (changedMood || onSelect == empty) {
                        onSelect = new a2(context, mood, (byte) 15);
                        $composer.updateRememberedValue(onSelect);
                    }
                    Modifier clickable = PaddingKt.padding$default(
                            ClickableKt.clickable$default(background, false, null, (Function0) onSelect, 15), 0.0F, 16.0F, 1);
                    // A semantics block built from the label is attached to the clickable cell. It
                    // is rebuilt whenever the label changes.
                    boolean changedLabel = $composer.changed(label);
                    Object semanticsBlock = $composer.rememberedValue();
                    if (changedLabel || semanticsBlock == empty) {
                        semanticsBlock = new d4(label, (byte) 4);
                        $composer.updateRememberedValue(semanticsBlock);
                    }
                    Modifier moodModifier = SemanticsModifierKt.semantics(clickable, false, (Function1) semanticsBlock);
                    MeasurePolicy moodPolicy = RowKt.rowMeasurePolicy(arrangementTop, centerHorizontally, $composer, 48);
                    int moodHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap moodLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier moodMaterialized = ComposedModifierKt.materializeModifier($composer, moodModifier);
                    if (ComposeEmitter.startNode(ComposeUiNode.Companion, $composer)) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, $composer, moodPolicy);
                    Updater.set(setLocals, $composer, moodLocals);
                    ComposeEmitter.setCompositeKeyHash(moodHash, $composer, setKeyHash, $composer);
                    Updater.set(setModifier, $composer, moodMaterialized);
                    TextKt.Text(emoji, null, 0L, TextUnitKt.getSp(30), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            $composer, 24576, 0, 262126);
                    long labelSize = TextUnitKt.getSp(14);
                    FontWeight semiBold = FontWeight.Companion.getSemiBold();
                    long labelColor;
                    // A selected option draws its label in a fixed color, while the other options
                    // use the theme text color.
                    if (selected) {
                        labelColor = -4294967296L;
                    } else {
                        labelColor = ThemeColors.getPrimaryColor();
                    }
                    TextKt.Text(label, null, labelColor, labelSize, semiBold, 0L, null, null, 0L, 0, false, 0, 0, null,
                            $composer, 1597440, 0, 262058);
                    $composer.endNode();
                }
                $composer.endReplaceGroup();
                $composer.endNode();
                // An extra card appears only when today's answer is hilfe. Its callback captures
                // the context and is rebuilt when that instance changes.
                if (Intrinsics.areEqual(todaysMood, "hilfe")) {
                    $composer.startReplaceGroup(1508797940);
                    boolean changedContext = $composer.changedInstance(context);
                    Object callHelp = $composer.rememberedValue();
                    if (changedContext || callHelp == empty) {
                        callHelp = new qx(context, (byte) 0);
                        $composer.updateRememberedValue(callHelp);
                    }
                    ButtonKt.Button((Function0) callHelp, SizeKt.fillMaxWidth(modifierBase), false, null, null,
                            null, null, null, SharingContent.helpButtonText, $composer, 805306416, 508);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(1509147744);
                    $composer.endReplaceGroup();
                }
                // Draws the user's own last fourteen days beneath the mood buttons, using the
                // today value from this pass's snapshot.
                HourGrid(own.entries, today, $composer, 0);
                int viewerCount = own.viewerCount;
                // The summary picks one of three texts. If viewerCount is 0, it says that nobody
                // sees the answers. If viewers exist but notifiedCount is 0, it builds a warning
                // around the viewer count. Otherwise it lists the ask time, the alert time and the
                // viewer count. With viewerCount 3 and notifiedCount 0 the middle case applies;
                // with 3 and 2 the last case applies and the text ends in 3.
                String summary = viewerCount == 0 ? "\u26a0\ufe0f Niemand sieht deine Antworten"
                        : notifiedCount == 0
                                ? Strings.surround(viewerCount, "\u26a0\ufe0f Niemand von deinen ", " hat Mitteilungen an")
                                : new StringBuilder(Strings.concat("\u23f0 ", own.askTime, "   \ud83d\udea8 ", own.alertTime,
                                        "   \ud83d\udc65 ")).append(viewerCount).toString();
                long summarySize = TextUnitKt.getSp(13);
                long summaryColor;
                // The color depends only on notifiedCount, so viewerCount 0 together with
                // notifiedCount 0 also gets the warning color.
                if (notifiedCount == 0) {
                    summaryColor = -10343930516209664L;
                } else {
                    summaryColor = ThemeColors.getSecondaryColor();
                }
                TextKt.Text(summary, null, summaryColor, summarySize, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        $composer, 24576, 0, 262122);
                MeasurePolicy actionsPolicy = ColumnKt.columnMeasurePolicy(
                        new Arrangement.SpacedAligned(4.0F, true, new ErrorReporter((byte) 2)), top, $composer, 6);
                int actionsHash = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap actionsLocals = $composer.getCurrentCompositionLocalMap();
                Modifier actionsMaterialized = ComposedModifierKt.materializeModifier($composer, modifierBase);
                if (ComposeEmitter.startNode(ComposeUiNode.Companion, $composer)) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                Updater.set(setMeasurePolicy, $composer, actionsPolicy);
                Updater.set(setLocals, $composer, actionsLocals);
                ComposeEmitter.setCompositeKeyHash(actionsHash, $composer, setKeyHash, $composer);
                Updater.set(setModifier, $composer, actionsMaterialized);
                Object edit = $composer.rememberedValue();
                if (edit == empty) {
                    edit = new qb(editorTarget, (byte) 13);
                    $composer.updateRememberedValue(edit);
                }
                ButtonKt.TextButton((Function0) edit, null, false, null, null, null, SharingContent.editButtonText,
                        $composer, 805306374, 510);
                // This callback captures scope, context, own, the whole checkin snapshot and
                // errorMessage. It is rebuilt whenever any of the first four instances changes.
                boolean changedAction = $composer.changedInstance(scope) | $composer.changedInstance(context)
                        | $composer.changedInstance(own) | $composer.changedInstance(checkin);
                Object toggleAction = $composer.rememberedValue();
                if (changedAction || toggleAction == empty) {
                    toggleAction = new h8(scope, context, own, checkin, errorMessage, (byte) 2);
                    $composer.updateRememberedValue(toggleAction);
                }
                // The second action's label comes from a lambda built from own and remembered
                // under a fixed key.
                ButtonKt.TextButton((Function0) toggleAction, null, false, null, null, null,
                        ComposableLambdaKt.rememberComposableLambda(1744983283, true, new ov(own, (byte) 1), $composer, 0), $composer, 805306368,
                        510);
                Object leave = $composer.rememberedValue();
                if (leave == empty) {
                    leave = new qb(showLeaveDialog, (byte) 14);
                    $composer.updateRememberedValue(leave);
                }
                ButtonKt.TextButton((Function0) leave, null, false, null, null, null, SharingContent.leaveButtonText,
                        $composer, 805306374, 510);
                // The two endNode calls close the actions column and then the own-section column,
                // the reverse of the order in which they were opened.
                $composer.endNode();
                $composer.endNode();
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1438207320);
                $composer.endReplaceGroup();
            }
            // Members are walked with a manual index so that the last one can be recognized for
            // the divider. The negative check catches an index that wrapped past
            // Integer.MAX_VALUE; in that case it throws instead of drawing.
            if (!watched.isEmpty()) {
                $composer.startReplaceGroup(1438307791);
                PollUi.sectionTitle("Nach wem du schaust", null, null, $composer, 6, 6);
                Modifier watchedModifier = PaddingKt.padding(modifierBase, 0.0F, 24.0F);
                MeasurePolicy watchedPolicy = RowKt.rowMeasurePolicy(arrangementTop, start, $composer, 0);
                int watchedHash = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap watchedLocals = $composer.getCurrentCompositionLocalMap();
                Modifier watchedMaterialized = ComposedModifierKt.materializeModifier($composer, watchedModifier);
                if (ComposeEmitter.startNode(ComposeUiNode.Companion, $composer)) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                Updater.set(setMeasurePolicy, $composer, watchedPolicy);
                Updater.set(setLocals, $composer, watchedLocals);
                ComposeEmitter.setCompositeKeyHash(watchedHash, $composer, setKeyHash, $composer);
                Updater.set(setModifier, $composer, watchedMaterialized);
                $composer.startReplaceGroup(464587054);
                Iterator iterator = watched.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    CheckinItem member = (CheckinItem) next;
                    // Today's entry for this member is the first entry whose date equals the local
                    // today, or null when there is none.
                    Iterator entryIterator = member.entries.iterator();
                    Object found;
                    do {
                        if (!entryIterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = entryIterator.next();
                    } while (!Intrinsics.areEqual(((CheckinEntry) found).date, today));
                    CheckinEntry todaysItem = (CheckinEntry) found;
                    Modifier memberModifier = PaddingKt.padding(SizeKt.fillMaxWidth(modifierBase), 14.0F, 12.0F);
                    MeasurePolicy memberPolicy = ColumnKt.columnMeasurePolicy(
                            new Arrangement.SpacedAligned(12.0F, true, new ErrorReporter((byte) 2)), centerVertically, $composer, 54);
                    int memberHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap memberLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier memberMaterialized = ComposedModifierKt.materializeModifier($composer, memberModifier);
                    if (ComposeEmitter.startNode(ComposeUiNode.Companion, $composer)) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, $composer, memberPolicy);
                    Updater.set(setLocals, $composer, memberLocals);
                    ComposeEmitter.setCompositeKeyHash(memberHash, $composer, setKeyHash, $composer);
                    Updater.set(setModifier, $composer, memberMaterialized);
                    PollUi.avatar(member.id, 42.0F, null, $composer, 48, 4);
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    MeasurePolicy namePolicy = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(5.0F, true, new ErrorReporter((byte) 2)),
                            start, $composer, 6);
                    int nameHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap nameLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier nameMaterialized = ComposedModifierKt.materializeModifier($composer, weight);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, $composer, namePolicy);
                    Updater.set(setLocals, $composer, nameLocals);
                    ComposeEmitter.setCompositeKeyHash(nameHash, $composer, setKeyHash, $composer);
                    Updater.set(setModifier, $composer, nameMaterialized);
                    String name = AppCache.getContactName(member.id);
                    long nameSize = TextUnitKt.getSp(17);
                    FontWeight medium = FontWeight.Companion.getMedium();
                    TextKt.Text(name, null, ThemeColors.getPrimaryColor(), nameSize, medium, 0L, null, null, 0L, 0, false, 0, 0, null,
                            $composer, 1597440, 0, 262058);
                    HourGrid(member.entries, today, $composer, 0);
                    $composer.endNode();
                    // The state text follows a fixed precedence. A pause comes first, then today's
                    // mood shown as an emoji, then keine Antwort when today's entry has alerts,
                    // and otherwise bis followed by the member's askTime. A member whose entry has
                    // mood gut and also alerts shows the emoji. A member with no entry today shows
                    // the bis text.
                    String state;
                    if (member.pausedUntil != null) {
                        state = "Pause";
                    } else if (Intrinsics.areEqual(todaysItem != null ? todaysItem.mood : null, "gut")) {
                        state = "\ud83d\ude0a";
                    } else if (Intrinsics.areEqual(todaysItem != null ? todaysItem.mood : null, "geht_so")) {
                        state = "\ud83d\ude10";
                    } else if (Intrinsics.areEqual(todaysItem != null ? todaysItem.mood : null, "hilfe")) {
                        state = "\ud83c\udd98";
                    } else if (todaysItem != null) {
                        Collection alerts = todaysItem.alerts;
                        if (alerts != null && !alerts.isEmpty()) {
                            state = "keine Antwort";
                        } else {
                            state = Strings.concat("bis ", member.askTime);
                        }
                    } else {
                        state = Strings.concat("bis ", member.askTime);
                    }
                    // Mood emojis use a larger text size than the other states. The color switches
                    // to the warning color only when today's entry has a non-empty alert list.
                    long stateSize = (todaysItem != null ? todaysItem.mood : null) != null ? TextUnitKt.getSp(26)
                            : TextUnitKt.getSp(13);
                    Collection alerts;
                    long stateColor;
                    if (todaysItem != null && (alerts = todaysItem.alerts) != null && !alerts.isEmpty()) {
                        stateColor = -10343930516209664L;
                    } else {
                        stateColor = ThemeColors.getSecondaryColor();
                    }
                    TextKt.Text(state, null, stateColor, stateSize, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            $composer, 0, 0, 262122);
                    $composer.endNode();
                    // A divider goes under every member except the last, so n members get n - 1
                    // dividers. With three members, indices 0 and 1 each draw one divider.
                    if (index < CollectionsKt.getLastIndex(watched)) {
                        $composer.startReplaceGroup(-88150312);
                        DividerKt.HorizontalDivider(PaddingKt.padding$default(modifierBase, 68.0F, 0.0F, 0.0F, 0.0F, 14), 0.0F,
                                Color.copy(0.08F, ThemeColors.getPrimaryColor()), $composer, 6, 2);
                    } else {
                        $composer.startReplaceGroup(1562393155);
                    }
                    $composer.endReplaceGroup();
                    index = nextIndex;
                }
                $composer.endReplaceGroup();
                $composer.endNode();
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1440038552);
                $composer.endReplaceGroup();
            }
            // Outgoing requests are listed under their own heading only when there is at least
            // one. Each row shows an avatar, the display name and a button to cancel the request.
            if (!outgoing.isEmpty()) {
                $composer.startReplaceGroup(1440105357);
                Modifier outgoingModifier = PaddingKt.padding$default(modifierBase, 0.0F, 0.0F, 3);
                MeasurePolicy outgoingPolicy = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(8.0F, true, new ErrorReporter((byte) 2)),
                        start, $composer, 6);
                int outgoingHash = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap outgoingLocals = $composer.getCurrentCompositionLocalMap();
                Modifier outgoingMaterialized = ComposedModifierKt.materializeModifier($composer, outgoingModifier);
                if (ComposeEmitter.startNode(ComposeUiNode.Companion, $composer)) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                Updater.set(setMeasurePolicy, $composer, outgoingPolicy);
                Updater.set(setLocals, $composer, outgoingLocals);
                ComposeEmitter.setCompositeKeyHash(outgoingHash, $composer, setKeyHash, $composer);
                Updater.set(setModifier, $composer, outgoingMaterialized);
                long headingSize = TextUnitKt.getSp(13);
                FontWeight semiBold = FontWeight.Companion.getSemiBold();
                TextKt.Text("Angefragt", null, ThemeColors.getSecondaryColor(), headingSize, semiBold, 0L, null, null, 0L, 0,
                        false, 0, 0, null, $composer, 1597446, 0, 262058);
                $composer.startReplaceGroup(49262467);
                for (String requestedId : (List<String>) outgoing) {
                    MeasurePolicy requestedPolicy = ColumnKt.columnMeasurePolicy(
                            new Arrangement.SpacedAligned(10.0F, true, new ErrorReporter((byte) 2)), centerVertically, $composer, 54);
                    int requestedHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap requestedLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier requestedMaterialized = ComposedModifierKt.materializeModifier($composer, modifierBase);
                    if (ComposeEmitter.startNode(ComposeUiNode.Companion, $composer)) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, $composer, requestedPolicy);
                    Updater.set(setLocals, $composer, requestedLocals);
                    ComposeEmitter.setCompositeKeyHash(requestedHash, $composer, setKeyHash, $composer);
                    Updater.set(setModifier, $composer, requestedMaterialized);
                    PollUi.avatar(requestedId, 30.0F, null, $composer, 48, 4);
                    String requestedName = AppCache.getContactName(requestedId);
                    long requestedSize = TextUnitKt.getSp(16);
                    long requestedColor = ThemeColors.getPrimaryColor();
                    TextKt.Text(requestedName, new LayoutWeightElement(1.0F, true), requestedColor, requestedSize, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, $composer, 24576, 0, 262120);
                    // The cancel callback is remembered per row and rebuilt when that row's id
                    // changes, so each button keeps the id it belongs to.
                    boolean changedWithdraw = $composer.changed(requestedId);
                    Object withdraw = $composer.rememberedValue();
                    if (changedWithdraw || withdraw == empty) {
                        withdraw = new px(requestedId, (byte) 1);
                        $composer.updateRememberedValue(withdraw);
                    }
                    ButtonKt.TextButton((Function0) withdraw, null, false, null, null, null,
                            SharingContent.cancelRequestText, $composer, 805306368, 510);
                    $composer.endNode();
                }
                $composer.endReplaceGroup();
                $composer.endNode();
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1440823224);
                $composer.endReplaceGroup();
            }
            // These buttons appear exactly when the join prompt's first two conditions fail,
            // meaning the user has an own status or watches someone. The second button is added
            // only for someone who watches others but has no own status.
            if (own == null && watched.isEmpty()) {
                $composer.startReplaceGroup(1441219032);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1440891331);
                Object shareMore = $composer.rememberedValue();
                if (shareMore == empty) {
                    shareMore = new qb(showShareSheet, (byte) 15);
                    $composer.updateRememberedValue(shareMore);
                }
                ButtonKt.TextButton((Function0) shareMore, SizeKt.fillMaxWidth(modifierBase), false, null, null,
                        null, SharingContent.shareMoreButtonText, $composer, 805306422, 508);
                if (own == null) {
                    $composer.startReplaceGroup(1709054320);
                    Object joinMore = $composer.rememberedValue();
                    if (joinMore == empty) {
                        joinMore = new qb(editorTarget, (byte) 16);
                        $composer.updateRememberedValue(joinMore);
                    }
                    ButtonKt.TextButton((Function0) joinMore, SizeKt.fillMaxWidth(modifierBase), false, null,
                            null, null, SharingContent.joinMoreButtonText, $composer, 805306422, 508);
                } else {
                    $composer.startReplaceGroup(1441205144);
                }
                $composer.endReplaceGroup();
                $composer.endReplaceGroup();
            }
            // Closing the list node and the screen node here places the share sheet and the leave
            // dialog after all screen content, outside the scrolling column.
            $composer.endNode();
            $composer.endNode();
            if ((Boolean) showShareSheet.getValue()) {
                $composer.startReplaceGroup(-184210134);
                // The sheet receives whether the user has an own status. Its close callback
                // captures showShareSheet and is created only once.
                boolean participating = own != null;
                Object closeSheet = $composer.rememberedValue();
                if (closeSheet == empty) {
                    closeSheet = new qb(showShareSheet, (byte) 17);
                    $composer.updateRememberedValue(closeSheet);
                }
                ShareSheet(participating, (Function0) closeSheet, $composer, 48);
            } else {
                $composer.startReplaceGroup(-1415496884);
            }
            $composer.endReplaceGroup();
            if ((Boolean) showLeaveDialog.getValue()) {
                $composer.startReplaceGroup(-1415462908);
                Object dismiss = $composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new qb(showLeaveDialog, (byte) 6);
                    $composer.updateRememberedValue(dismiss);
                }
                // The dialog's dismiss action and its dismiss lambda both capture showLeaveDialog.
                // The confirm lambda captures scope, context, showLeaveDialog and errorMessage, so
                // its outcome can reach the warning line of this screen.
                AndroidAlertDialog_androidKt.AlertDialog((Function0) dismiss,
                        ComposableLambdaKt.rememberComposableLambda(173177387, true,
                                new pm(scope, context, showLeaveDialog, errorMessage, (byte) 2), $composer, 0),
                        null, ComposableLambdaKt.rememberComposableLambda(1774248493, true, new f8(showLeaveDialog, (byte) 1), $composer, 0),
                        SharingContent.leaveDialogTitle, SharingContent.leaveDialogText, null, 0L, 0L, 0L, 0L, null,
                        $composer, 1772598, 16276);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1414932436);
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // This is reached both after a normal pass and after a skipped one. The restart block
        // carries only $changed, because the screen takes no other arguments.
        RecomposeScopeImpl updateScope = $composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new xc($changed, (byte) 5));
        }
    }

    /**
     * Edits the user's schedule: the daily ask time in half-hour steps, the categories and
     * contacts that may see the answers, and a save button. Initial values come from the own
     * status at the first composition and are then held in remembered states, so later repository
     * changes do not reset the form. preselectedId is added to the contact selection. onDone
     * serves as the back button action and is also handed to the save callback.
     */
    public static final void ScheduleEditor(String preselectedId, Function0 onDone, Composer $composer, int $changed) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Alignment top = Alignment.Companion.getTop();
        $composer.startRestartGroup(-1808372480);
        // preselectedId feeds the dirty bits, but it is used only when the contacts state is first
        // created. A different id on a later pass therefore restarts the function without changing
        // the selection.
        int $dirty = $changed | ($composer.changed(preselectedId) ? 4 : 2);
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object scopeValue = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeValue == empty) {
                scopeValue = EffectsKt.rememberCoroutineScope($composer, 0);
                $composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            CheckinItem own = CheckinRepository.INSTANCE.getValue().me;
            Object parsed;
            // The ask time falls back to 08:00 in two ways. A missing own status or askTime
            // substitutes the string, and any Throwable from LocalTime.parse is wrapped in
            // Result.Failure, which the instanceof check below replaces with the same time. An input such
            // as 7:30 fails ISO parsing and ends up as 08:00.
            try {
                String askTime;
                if (own == null || (askTime = own.askTime) == null) {
                    askTime = "08:00";
                }
                parsed = LocalTime.parse(askTime);
            } catch (Throwable e) {
                parsed = new Result.Failure(e);
            }
            LocalTime fallback = LocalTime.of(8, 0);
            LocalTime initial = (LocalTime) (parsed instanceof Result.Failure ? fallback : parsed);
            Object slotValue = $composer.rememberedValue();
            if (slotValue == empty) {
                // the ask time is kept as a count of half-hour slots
                int hourSlots = initial.getHour() << 1;
                slotValue = SnapshotStateKt.mutableStateOf(initial.getMinute() / 30 + hourSlots);
                $composer.updateRememberedValue(slotValue);
            }
            MutableState slot = (MutableState) slotValue;
            Object categoriesValue = $composer.rememberedValue();
            List emptyList = EmptyList.INSTANCE;
            // The category selection starts as the set of the own status's category ids. It is an
            // empty set when there is no status or no list.
            if (categoriesValue == empty) {
                List categoryIds;
                if (own != null) {
                    categoryIds = own.categoryIds;
                } else {
                    categoryIds = null;
                }
                categoriesValue = SnapshotStateKt.mutableStateOf(CollectionsKt.toSet(categoryIds == null ? emptyList : categoryIds));
                $composer.updateRememberedValue(categoriesValue);
            }
            MutableState selectedCategories = (MutableState) categoriesValue;
            Object contactsValue = $composer.rememberedValue();
            if (contactsValue == empty) {
                List contactIds;
                if (own != null) {
                    contactIds = own.contactIds;
                } else {
                    contactIds = null;
                }
                // The contact selection is the existing contact ids followed by preselectedId,
                // held in a LinkedHashSet that keeps insertion order and drops duplicates.
                // Existing {a, b} with preselected b stays {a, b}; with preselected c it becomes
                // {a, b, c}.
                Set existing = CollectionsKt.toSet(contactIds != null ? contactIds : emptyList);
                Collection added = CollectionsKt.listOfNotNull(preselectedId);
                int size = added.size();
                int capacity = MapsKt.mapCapacity(existing.size() + size);
                AbstractCollection combined = new LinkedHashSet<>(capacity);
                combined.addAll((Collection) existing);
                CollectionsKt.addAll(combined, added);
                contactsValue = SnapshotStateKt.mutableStateOf(combined);
                $composer.updateRememberedValue(contactsValue);
            }
            MutableState selectedContacts = (MutableState) contactsValue;
            // saving starts false and errorMessage starts null. Both are remembered, so they
            // persist while the editor stays in composition.
            Object savingValue = $composer.rememberedValue();
            if (savingValue == empty) {
                savingValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(savingValue);
            }
            MutableState saving = (MutableState) savingValue;
            Object errorValue = $composer.rememberedValue();
            if (errorValue == empty) {
                errorValue = SnapshotStateKt.mutableStateOf(null);
                $composer.updateRememberedValue(errorValue);
            }
            MutableState errorMessage = (MutableState) errorValue;
            // timeLabel is derived from the slot on every pass, with hour = slot / 2 and minutes =
            // slot % 2 * 30. Slot 15 gives hour 7 and 30 minutes, formatted with zero padding as
            // 07:30.
            String timeLabel = String.format("%02d:%02d",
                    Arrays.copyOf(new Object[]{Integer.valueOf(((Number) slot.getValue()).intValue() / 2),
                    Integer.valueOf(((Number) slot.getValue()).intValue() % 2 * 30)}, 2));
            FillElement fillSize = SizeKt.FillWholeMaxSize;
            Alignment start = Alignment.Companion.getStart();
            // The outer column fills the whole screen and holds the header row, the scrolling form
            // and the save button, in that order.
            MeasurePolicy screenPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, $composer, 0);
            int screenHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap screenLocals = $composer.getCurrentCompositionLocalMap();
            Modifier screenMaterialized = ComposedModifierKt.materializeModifier($composer, fillSize);
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, screenPolicy);
            Updater.set(setLocals, $composer, screenLocals);
            ComposeEmitter.setCompositeKeyHash(screenHash, $composer, setKeyHash, $composer);
            Updater.set(setModifier, $composer, screenMaterialized);
            EmptyModifier modifierBase = EmptyModifier.INSTANCE;
            Modifier headerModifier = PaddingKt.padding(SizeKt.fillMaxWidth(modifierBase, 1.0F), 16.0F,
                    8.0F);
            Alignment centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.spacedBy(10.0F), centerVertically,
                    $composer, 54);
            int headerHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = $composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier($composer, headerModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, headerPolicy);
            Updater.set(setLocals, $composer, headerLocals);
            ComposeEmitter.setCompositeKeyHash(headerHash, $composer, setKeyHash, $composer);
            Updater.set(setModifier, $composer, headerMaterialized);
            PollUi.iconButton("\u2039", "Zur\u00fcck", false, onDone, $composer, 3126, 4);
            // The title depends on whether the user already has an own status.
            String title = own == null ? "Mitmachen" : "\u00c4ndern";
            long titleSize = TextUnitKt.getSp(20);
            FontWeight bold = FontWeight.Companion.getBold();
            TextKt.Text(title, null, ThemeColors.getPrimaryColor(), titleSize, bold, 0L, null, null, 0L, 0, false, 0, 0, null,
                    $composer, 1597440, 0, 262058);
            // end(true) pairs with the header's startReusableNode. Each end(true) below closes the
            // node opened most recently, while end(false) closes a replace group.
            $composer.endNode();
            // The form takes weight 1 of the height and scrolls, so the save button stays pinned
            // below it. Horizontal padding is 14 and bottom padding is 12.
            Modifier formModifier = PaddingKt.padding$default(
                    PaddingKt.padding$default(
                            ScrollKt.verticalScroll(new LayoutWeightElement(1.0F, true), ScrollKt.rememberScrollState($composer), true),
                            14.0F, 0.0F, 2),
                    0.0F, 0.0F, 0.0F, 12.0F, 7);
            MeasurePolicy formPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy(14.0F), start, $composer, 6);
            int formHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap formLocals = $composer.getCurrentCompositionLocalMap();
            Modifier formMaterialized = ComposedModifierKt.materializeModifier($composer, formModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, formPolicy);
            Updater.set(setLocals, $composer, formLocals);
            ComposeEmitter.setCompositeKeyHash(formHash, $composer, setKeyHash, $composer);
            Updater.set(setModifier, $composer, formMaterialized);
            Modifier timeSectionModifier = PaddingKt.padding$default(modifierBase, 0.0F, 0.0F, 3);
            MeasurePolicy timeSectionPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy(10.0F), start, $composer, 6);
            int timeSectionHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap timeSectionLocals = $composer.getCurrentCompositionLocalMap();
            Modifier timeSectionMaterialized = ComposedModifierKt.materializeModifier($composer, timeSectionModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, timeSectionPolicy);
            Updater.set(setLocals, $composer, timeSectionLocals);
            ComposeEmitter.setCompositeKeyHash(timeSectionHash, $composer, setKeyHash, $composer);
            Updater.set(setModifier, $composer, timeSectionMaterialized);
            long questionSize = TextUnitKt.getSp(13);
            FontWeight semiBold = FontWeight.Companion.getSemiBold();
            TextKt.Text("Wann soll die App fragen?", null, ThemeColors.getSecondaryColor(), questionSize, semiBold, 0L, null,
                    null, 0L, 0, false, 0, 0, null, $composer, 1597446, 0, 262058);
            MeasurePolicy timeRowPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.spacedBy(14.0F), centerVertically,
                    $composer, 54);
            int timeRowHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap timeRowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier timeRowMaterialized = ComposedModifierKt.materializeModifier($composer, modifierBase);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, timeRowPolicy);
            Updater.set(setLocals, $composer, timeRowLocals);
            ComposeEmitter.setCompositeKeyHash(timeRowHash, $composer, setKeyHash, $composer);
            Updater.set(setModifier, $composer, timeRowMaterialized);
            // The earlier and later callbacks both capture the slot state and are created only
            // once. The slot state object never changes, so they never need rebuilding.
            Object earlier = $composer.rememberedValue();
            if (earlier == empty) {
                earlier = new qb(slot, (byte) 11);
                $composer.updateRememberedValue(earlier);
            }
            PollUi.iconButton("\u2212", "Fr\u00fcher", false, (Function0) earlier, $composer, 3126, 4);
            String timeText = timeLabel.concat(" Uhr");
            long timeSize = TextUnitKt.getSp(26);
            FontWeight extraBold = FontWeight.Companion.getExtraBold();
            TextKt.Text(timeText, null, ThemeColors.getPrimaryColor(), timeSize, extraBold, 0L, null, null, 0L, 0, false, 0, 0,
                    null, $composer, 1597440, 0, 262058);
            Object later = $composer.rememberedValue();
            if (later == empty) {
                later = new qb(slot, (byte) 12);
                $composer.updateRememberedValue(later);
            }
            PollUi.iconButton("+", "Sp\u00e4ter", false, (Function0) later, $composer, 3126, 4);
            // These two calls close the time row and then the time section.
            $composer.endNode();
            $composer.endNode();
            Modifier audienceModifier = PaddingKt.padding$default(modifierBase, 0.0F, 0.0F, 3);
            MeasurePolicy audiencePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy(10.0F), start, $composer, 6);
            int audienceHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap audienceLocals = $composer.getCurrentCompositionLocalMap();
            Modifier audienceMaterialized = ComposedModifierKt.materializeModifier($composer, audienceModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, audiencePolicy);
            Updater.set(setLocals, $composer, audienceLocals);
            ComposeEmitter.setCompositeKeyHash(audienceHash, $composer, setKeyHash, $composer);
            Updater.set(setModifier, $composer, audienceMaterialized);
            long audienceSize = TextUnitKt.getSp(13);
            TextKt.Text("Wem zeigst du es?", null, ThemeColors.getSecondaryColor(), audienceSize, semiBold, 0L, null, null, 0L,
                    0, false, 0, 0, null, $composer, 1597446, 0, 262058);
            // The category toggles sit in a horizontally scrolling row that has its own remembered
            // scroll state.
            Modifier categoriesModifier = ScrollKt.verticalScroll(modifierBase, ScrollKt.rememberScrollState($composer), false);
            MeasurePolicy categoriesPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.spacedBy(8.0F), top, $composer, 6);
            int categoriesHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap categoriesLocals = $composer.getCurrentCompositionLocalMap();
            Modifier categoriesMaterialized = ComposedModifierKt.materializeModifier($composer, categoriesModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, categoriesPolicy);
            Updater.set(setLocals, $composer, categoriesLocals);
            ComposeEmitter.setCompositeKeyHash(categoriesHash, $composer, setKeyHash, $composer);
            Updater.set(setModifier, $composer, categoriesMaterialized);
            $composer.startReplaceGroup(1805128989);
            // Categories are walked by position over the list that AppCache returns. A toggle
            // shows as selected when its id is in the current set. Its callback captures the
            // category and the categories state and is rebuilt when the category instance changes.
            List categories = AppCache.getActiveEntries();
            int categoryCount = categories.size();
            int position = 0;
            while (position < categoryCount) {
                Object element = categories.get(position);
                position++;
                CacheEntry category = (CacheEntry) element;
                String label = category.label();
                boolean selected = ((Set) selectedCategories.getValue()).contains(category.id);
                boolean changedCategory = $composer.changedInstance(category);
                Object toggle = $composer.rememberedValue();
                if (changedCategory || toggle == empty) {
                    toggle = new sx(category, selectedCategories, (byte) 0);
                    $composer.updateRememberedValue(toggle);
                }
                EventRsvpUi.renderFilterChip(label, selected, (Function0) toggle, $composer, 0);
            }
            // These calls close the category replace group and then the category row node.
            $composer.endReplaceGroup();
            $composer.endNode();
            Modifier contactsModifier = ScrollKt.verticalScroll(modifierBase, ScrollKt.rememberScrollState($composer), false);
            MeasurePolicy contactsPolicy = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(8.0F, true, new ErrorReporter((byte) 2)),
                    top, $composer, 6);
            int contactsHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap contactsLocals = $composer.getCurrentCompositionLocalMap();
            Modifier contactsMaterialized = ComposedModifierKt.materializeModifier($composer, contactsModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, contactsPolicy);
            Updater.set(setLocals, $composer, contactsLocals);
            ComposeEmitter.setCompositeKeyHash(contactsHash, $composer, setKeyHash, $composer);
            Updater.set(setModifier, $composer, contactsMaterialized);
            $composer.startReplaceGroup(641447864);
            // Contacts are handled like categories: a toggle is selected when the contact's id is
            // in the contact set, and its callback captures the contact and that state. It is
            // rebuilt when the contact instance changes.
            for (Contact contact : (List<Contact>) AppCache.getContacts()) {
                String name = contact.name;
                boolean selected = ((Set) selectedContacts.getValue()).contains(contact.id);
                boolean changedContact = $composer.changedInstance(contact);
                Object toggle = $composer.rememberedValue();
                if (changedContact || toggle == empty) {
                    toggle = new a2(contact, selectedContacts, (byte) 16);
                    $composer.updateRememberedValue(toggle);
                }
                EventRsvpUi.renderFilterChip(name, selected, (Function0) toggle, $composer, 0);
            }
            // These calls close the contact group, the contact row and then the audience section.
            $composer.endReplaceGroup();
            $composer.endNode();
            $composer.endNode();
            long consentSize = TextUnitKt.getSp(13);
            long consentColor = ThemeColors.getSecondaryColor();
            // The consent notice is always shown above any error, in the muted text color, with a
            // small horizontal inset.
            TextKt.Text("Mit \u201eMitmachen\u201c bist du einverstanden, dass deine t\u00e4glichen Antworten gespeichert und den Gruppen und Leuten gezeigt werden, die du hier ausw\u00e4hlst \u2013 auch \u201eGeht so\u201c und \u201eIch brauche Hilfe\u201c. Du kannst das jederzeit beenden; dann wird alles gel\u00f6scht. Die App ersetzt keinen Notruf: im Notfall 112.",
                    PaddingKt.padding$default(modifierBase, 6.0F, 0.0F, 2), consentColor, consentSize, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, $composer, 24630, 0, 262120);
            // An error line appears only while errorMessage holds text, using the same warning
            // prefix as the status screen. The two branches use group keys that differ by one.
            String error = (String) errorMessage.getValue();
            if (error == null) {
                $composer.startReplaceGroup(-641972471);
            } else {
                $composer.startReplaceGroup(-641972470);
                String errorText = "\u26a0\ufe0f  ".concat(error);
                long errorSize = TextUnitKt.getSp(14);
                long errorColor = ThemeColors.getPrimaryColor();
                TextKt.Text(errorText, PaddingKt.padding$default(modifierBase, 6.0F, 0.0F, 2), errorColor,
                        errorSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24624, 0, 262120);
            }
            $composer.endReplaceGroup();
            $composer.endNode();
            // Saving is allowed only while no save is running and at least one category or contact
            // is chosen. With one contact, no categories and saving false, canSave is true; with
            // both sets empty it is false whatever the state of saving.
            boolean canSave = !(Boolean) saving.getValue()
                    && (!((Set) selectedCategories.getValue()).isEmpty() || !((Set) selectedContacts.getValue()).isEmpty());
            Modifier saveModifier = PaddingKt.padding(SizeKt.fillMaxWidth(modifierBase, 1.0F),
                    14.0F);
            // The save callback captures scope, saving, context, timeLabel, onDone, both
            // selections and errorMessage. It is rebuilt when the scope, context or timeLabel
            // changes, so it always holds the time currently shown.
            boolean changedSave = $composer.changedInstance(scope) | $composer.changedInstance(context)
                    | $composer.changed(timeLabel);
            Object save = $composer.rememberedValue();
            if (changedSave || save == empty) {
                save = new tx(scope, saving, context, timeLabel, onDone, selectedCategories, selectedContacts, errorMessage);
                $composer.updateRememberedValue(save);
            }
            // The card is enabled by canSave. Its label lambda is built from own and the saving
            // state, so the label can follow both.
            ButtonKt.Button((Function0) save, saveModifier, canSave, null, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-335795098, true, new j4(own, saving, (byte) 2), $composer, 0), $composer, 805306416,
                    504);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScopeImpl updateScope = $composer.endRestartGroup();
        if (updateScope != null) {
            // The restart block carries preselectedId, onDone and $changed, so a rerun uses the
            // same arguments.
            updateScope.block = new ux(preselectedId, onDone, $changed, (byte) 0);
        }
    }

    /**
     * Draws a row of fourteen 12 dp circles for the days ending at today, oldest first. For each
     * day it takes the first entry in list with that date and colors the dot with moodColor of
     * that entry's mood and alert state. A day without an entry gets moodColor(null, false).
     */
    public static final void HourGrid(List list, String today, Composer $composer, int $changed) {
        $composer.startRestartGroup(2099568968);
        // Changed marks for list and today are OR-ed with the caller's flags, so the grid is
        // skipped when neither value has changed.
        int $dirty = ($composer.changed(list) ? 4 : 2) | $changed | ($composer.changed(today) ? 32 : 16);
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(4.0F, true, new ErrorReporter((byte) 2)),
                    Alignment.Companion.getTop(), $composer, 6);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
            EmptyModifier modifierBase = EmptyModifier.INSTANCE;
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifierBase);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, policy);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, locals);
            // The key hash is boxed and set on the node, then reconciled before the modifier is
            // applied, the same order the other nodes in this file use.
            Integer boxedHash = keyHash;
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, boxedHash);
            Updater.init($composer);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), $composer, materialized);
            $composer.startReplaceGroup(1591139671);
            // one dot per day, from 13 days ago up to today
            int last = ProgressionUtilKt.getProgressionLastElement(13, 0, -1);
            IntProgressionIterator days = new IntProgressionIterator(13, last, -1);
            while (days.hasNext()) {
                int daysAgo = days.nextInt();
                // daysAgo runs from 13 down to 0, so the first dot is today shifted by -13 days
                // and the last dot is today itself.
                String day = DateUtils.plusDays(today, -daysAgo);
                Iterator iterator = list.iterator();
                String mood;
                Object found;
                // Each day does a linear search from the start of list, so the grid costs fourteen
                // passes over it. mood is reset to null on every step, so a day without a match
                // keeps no mood left over from the previous day.
                do {
                    boolean hasNext = iterator.hasNext();
                    mood = null;
                    if (!hasNext) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!Intrinsics.areEqual(((CheckinEntry) found).date, day));
                CheckinEntry item = (CheckinEntry) found;
                Modifier cell = ClipKt.clip(SizeKt.size(modifierBase, 12.0F), RoundedCornerShapeKt.getCircleShape());
                if (item != null) {
                    mood = item.mood;
                }
                Collection alerts;
                boolean alerted;
                // A day counts as alerted only when its entry exists and has a non-empty alert
                // list. moodColor uses this only when the entry has none of the three mood keys.
                if (item != null && (alerts = item.alerts) != null && !alerts.isEmpty()) {
                    alerted = true;
                } else {
                    alerted = false;
                }
                BoxKt.Box(BackgroundKt.background(cell, moodColor(mood, alerted), RectangleShapeKt.getRectangleShape()),
                        $composer, 0);
            }
            $composer.endReplaceGroup();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScopeImpl updateScope = $composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new r7((byte) 8, $changed, list, today);
        }
    }

    /**
     * Forwards to LayoutContainer with top alignment, visible overflow and the empty modifier, and
     * records in its restart block the values it actually used. When the body is skipped, the
     * caller's modifier and alignment are stored instead.
     */
    public static final void ColumnLayout(Modifier modifier, Arrangement.HorizontalOrVertical horizontalArrangement,
            Arrangement.HorizontalOrVertical verticalArrangement, Alignment itemAlignment, int maxItemsInEachRow, int maxLines,
            ComposableLambda content, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1303174015);
        // Only the two arrangement parameters are compared. The other parameter bits are set to
        // fixed marks, so they never cause a rerun by themselves.
        int $dirty = $changed | 6 | ($composer.changed(horizontalArrangement) ? 32 : 16)
                | ($composer.changed(verticalArrangement) ? 256 : 128) | 0x36c00;
        Modifier usedModifier;
        Alignment usedAlignment;
        if ($composer.shouldExecute((0x92493 & $dirty) != 599186, $dirty & 1)) {
            usedAlignment = Alignment.Companion.getTop();
            FlowRowOverflow overflow = FlowRowOverflow.Companion.getVisible();
            EmptyModifier modifierBase = EmptyModifier.INSTANCE;
            // The flags passed on keep the low bits of $dirty and add a fixed mark for the content
            // parameter.
            LayoutContainer(modifierBase, horizontalArrangement, verticalArrangement, usedAlignment, overflow, content,
                    $composer, $dirty & 0x7fffe | 0xc00000);
            usedModifier = modifierBase;
            maxItemsInEachRow = Integer.MAX_VALUE;
            maxLines = Integer.MAX_VALUE;
        } else {
            $composer.skipToGroupEnd();
            usedModifier = modifier;
            usedAlignment = itemAlignment;
        }
        RecomposeScopeImpl updateScope = $composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new p01(usedModifier, horizontalArrangement, verticalArrangement, usedAlignment,
                    maxItemsInEachRow, maxLines, content, $changed);
        }
    }

    /**
     * Builds a flow layout node. From the arrangements, the item alignment and a remembered
     * FlowLayoutOverflowState it derives a FlowMeasurePolicy, wraps that policy in a layout policy, and puts the
     * content lambda into a remembered list that one combined lambda invokes inside the node. Each
     * remembered value is rebuilt only when a parameter it depends on has changed.
     */
    public static final void LayoutContainer(Modifier modifier, Arrangement.HorizontalOrVertical horizontalArrangement,
            Arrangement.HorizontalOrVertical verticalArrangement, Alignment itemAlignment, FlowRowOverflow overflow, ComposableLambda content,
            Composer $composer, int $changed) {
        $composer.startRestartGroup(-1956591841);
        int $dirty;
        // For each parameter, the changed state is queried only when the caller did not already
        // supply it in $changed, and the matching changed or unchanged mark is then OR-ed in.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(horizontalArrangement) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(verticalArrangement) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(itemAlignment) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            // The row and line limits are not parameters here; the fixed Integer.MAX_VALUE is
            // compared in their place, so these marks always come out the same.
            $dirty |= $composer.changed(Integer.MAX_VALUE) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changed(Integer.MAX_VALUE) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            $dirty |= ((0x200000 & $changed) == 0 ? $composer.changed(overflow) : $composer.changedInstance(overflow))
                    ? 1048576 : 524288;
        }
        int dirty = (0xc00000 & $changed) == 0 ? $dirty | ($composer.changedInstance(content) ? 8388608 : 4194304) : $dirty;
        if ($composer.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            // The defaults section holds no default values. It only lets the composer skip the
            // defaults group when the caller marked the defaults as already valid.
            $composer.startDefaults();
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaults();
            // overflowChanged is 1 when the overflow bits are uncertain and the composer reports a
            // change, or when they already mark overflow as changed. This drives whether a new
            // FlowLayoutOverflowState is made.
            int overflowBits = dirty & 0x380000 ^ 0x180000;
            int overflowChanged = overflowBits > 1048576 && $composer.changed(overflow) || (dirty & 0x180000) == 1048576
                    ? 1 : 0;
            Object stateValue = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (overflowChanged != 0 || stateValue == empty) {
                stateValue = new FlowLayoutOverflowState();
                $composer.updateRememberedValue(stateValue);
            }
            FlowLayoutOverflowState overflowState = (FlowLayoutOverflowState) stateValue;
            // Shifting the dirty bits right by three realigns them with the FlowMeasurePolicy's inputs.
            // The policy is rebuilt when any arrangement, the alignment or the limits changed, or
            // when the FlowLayoutOverflowState instance differs.
            int policyDirty = dirty >> 3 & 0xfffe | 0x40000;
            boolean policyChanged = ((policyDirty & 0xe ^ 6) > 4 && $composer.changed(horizontalArrangement)
                    || (policyDirty & 6) == 4)
                    | ((policyDirty & 0x70 ^ 0x30) > 32 && $composer.changed(verticalArrangement)
                            || (policyDirty & 0x30) == 32)
                    | ((policyDirty & 0x380 ^ 0x180) > 256 && $composer.changed(itemAlignment)
                            || (policyDirty & 0x180) == 256)
                    | ((policyDirty & 0x1c00 ^ 0xc00) > 2048 && $composer.changed(Integer.MAX_VALUE)
                            || (policyDirty & 0xc00) == 2048)
                    | ((0xe000 & policyDirty ^ 0x6000) > 16384 && $composer.changed(Integer.MAX_VALUE)
                            || (policyDirty & 0x6000) == 16384)
                    | $composer.changed(overflowState);
            Object policyValue = $composer.rememberedValue();
            if (policyChanged || policyValue == empty) {
                // The spacings are read from the arrangements when the policy is built. A changed
                // spacing inside the same arrangement instance does not rebuild the policy unless
                // the composer reports the arrangement as changed.
                float horizontalSpacing = horizontalArrangement.getSpacing();
                CrossAxisAlignment crossAxis = CrossAxisAlignment.Companion.vertical(itemAlignment);
                float verticalSpacing = verticalArrangement.getSpacing();
                FlowMeasurePolicy created = new FlowMeasurePolicy(horizontalArrangement, verticalArrangement, horizontalSpacing, crossAxis,
                        verticalSpacing, overflowState);
                $composer.updateRememberedValue(created);
                policyValue = created;
            }
            FlowMeasurePolicy policy = (FlowMeasurePolicy) policyValue;
            // The list of content lambdas is rebuilt when the overflow, the content lambda or the
            // second limit mark changed. Otherwise the same list and wrapper are reused.
            int contentsChanged = (overflowBits > 1048576 && $composer.changed(overflow)
                    || (dirty & 0x180000) == 1048576 ? 1 : 0)
                    | ((dirty & 0x1c00000) == 8388608 ? 1 : 0) | ((dirty & 0x70000) == 131072 ? 1 : 0);
            Object contentsValue = $composer.rememberedValue();
            if (contentsChanged != 0 || contentsValue == empty) {
                ArrayList list = new ArrayList<>();
                contentsValue = list;
                ye0 wrapped = new ye0(content, (byte) 2);
                list.add(new ComposableLambdaImpl(-1192950673, true, wrapped));
                $composer.updateRememberedValue(contentsValue);
            }
            List contents = (List) contentsValue;
            // A fresh combined lambda is made on every pass from the remembered list, and it is
            // invoked only after the node's policy, locals, key hash and modifier are set.
            ko1 combined = new ko1(contents, (byte) 0);
            ComposableLambda combinedContent = new ComposableLambdaImpl(1271844412, true, combined);
            boolean changedPolicy = $composer.changed(policy);
            Object layoutValue = $composer.rememberedValue();
            // The layout policy wrapper is remembered and replaced only when the FlowMeasurePolicy
            // instance changes, so an unchanged policy keeps the same measure policy object on the
            // node.
            if (changedPolicy || layoutValue == empty) {
                layoutValue = new MultiContentMeasurePolicyImpl(policy);
                $composer.updateRememberedValue(layoutValue);
            }
            MeasurePolicy layoutPolicy = (MeasurePolicy) layoutValue;
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, layoutPolicy);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, locals);
            Integer boxedHash = keyHash;
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, boxedHash);
            Updater.init($composer);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), $composer, materialized);
            combinedContent.invoke($composer, 0);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScopeImpl updateScope = $composer.endRestartGroup();
        if (updateScope != null) {
            // The restart block carries every argument plus $changed, so a rerun rebuilds the same
            // layout.
            updateScope.block = new wc(modifier, horizontalArrangement, verticalArrangement, itemAlignment, overflow, content,
                    $changed, (byte) 3);
        }
    }

    /**
     * Raises any value below 16 to 16 and returns the rest unchanged, so 10 gives 16 and 20 gives
     * 20.
     */
    public static int minSixteen(int value) {
        if (value < 16) {
            return 16;
        }
        return value;
    }

    /**
     * Clamps d into [minimumValue, maximumValue] and throws when the range is empty, for example
     * coerceIn(5.0, 0.0, 3.0) gives 3.0. A NaN d fails both comparisons and is returned as is.
     */
    public static double coerceIn(double d, double minimumValue, double maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue
                    + " is less than minimum " + minimumValue + ".");
        }
        if (d < minimumValue) {
            return minimumValue;
        }
        if (d > maximumValue) {
            return maximumValue;
        }
        return d;
    }

    /**
     * The float version uses the same rules. Because the range check runs before the value checks,
     * an empty range throws even when f would lie between the bounds.
     */
    public static float coerceIn(float f, float minimumValue, float maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue
                    + " is less than minimum " + minimumValue + ".");
        }
        if (f < minimumValue) {
            return minimumValue;
        }
        if (f > maximumValue) {
            return maximumValue;
        }
        return f;
    }

    /**
     * The int version clamps with the same rules: coerceIn(-2, 0, 10) gives 0 and coerceIn(7, 0,
     * 10) gives 7.
     */
    public static int coerceIn(int i, int minimumValue, int maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue
                    + " is less than minimum " + minimumValue + ".");
        }
        if (i < minimumValue) {
            return minimumValue;
        }
        if (i > maximumValue) {
            return maximumValue;
        }
        return i;
    }

    /**
     * The long version uses the same rules and does no arithmetic, so values near Long.MIN_VALUE
     * or Long.MAX_VALUE cannot overflow.
     */
    public static long coerceIn(long l, long minimumValue, long maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue
                    + " is less than minimum " + minimumValue + ".");
        }
        if (l < minimumValue) {
            return minimumValue;
        }
        if (l > maximumValue) {
            return maximumValue;
        }
        return l;
    }

    /**
     * The comparable version orders values only through compareTo and returns the bound objects
     * themselves when clamping, not copies. A null argument throws when it is dereferenced.
     */
    public static Comparable coerceIn(Comparable value, Comparable minimumValue, Comparable maximumValue) {
        if (minimumValue.compareTo(maximumValue) > 0) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue
                    + " is less than minimum " + minimumValue + ".");
        }
        if (value.compareTo(minimumValue) < 0) {
            return minimumValue;
        }
        if (value.compareTo(maximumValue) > 0) {
            return maximumValue;
        }
        return value;
    }

    /**
     * Returns the native ClipboardManager only for a ClipboardImpl. Any other holder logs an error
     * naming its class and yields null, so callers must handle null.
     */
    public static final ClipboardManager getNativeClipboardManager(Clipboard clipboard) {
        if (clipboard instanceof AndroidClipboard) {
            return ((AndroidClipboard) clipboard).getNativeClipboard();
        }
        Errors.illegalState(Strings.concat("Extracting native reference is only supported from androidx.compose.ui.platform.AndroidClipboard instances but received ",
                Reflection.getOrCreateKotlinClass(clipboard.getClass()).getQualifiedName()));
        return null;
    }

    /**
     * When the measurable's parent data has zero weight, measures it with the given constraints
     * and hands the placeable to storePlaceable. Otherwise it only asks for the minimum intrinsic
     * width at unbounded height and then the minimum intrinsic height for that width, without
     * measuring.
     */
    public static final void drawIfVisible(Measurable measurable, FlowMeasurePolicy policy, long constraints,
            Function1 storePlaceable) {
        if (RowColumnImplKt.getWeight(RowColumnImplKt.getRowColumnParentData(measurable)) == 0.0F) {
            RowColumnImplKt.getRowColumnParentData(measurable);
            Placeable placeable = measurable.measure(constraints);
            storePlaceable.invoke(placeable);
            placeable.getMeasuredWidth();
            placeable.getMeasuredHeight();
            return;
        }
        measurable.minIntrinsicHeight(measurable.minIntrinsicWidth(Integer.MAX_VALUE));
    }

    /**
     * A positive step returns a progression with the same first and last. The new step takes the
     * step's sign from the old progression: with an old step of -1, step 2 gives -2. A step of
     * zero or less goes to the illegal-argument helper, and null is returned after it.
     */
    public static IntProgression stepBy(IntRange progression, int step) {
        int positive = step > 0 ? 1 : 0;
        Integer boxedStep = step;
        if (positive != 0) {
            int first = progression.getFirst();
            int last = progression.getLast();
            int newStep = progression.getStep() <= 0 ? -step : step;
            return new IntProgression(first, last, newStep);
        }
        Errors.illegalArgument("Step must be positive, was: ", boxedStep, 46);
        return null;
    }

    // colors are packed 64-bit color values
    public static final long moodColor(String mood, boolean alerted) {
        // Each mood key maps to its own fixed color, and alerted is checked only when the mood is
        // none of them. So moodColor(null, true) gives the hilfe color at 45% alpha, and
        // moodColor(null, false) gives the theme text color at 10% alpha.
        if (Intrinsics.areEqual(mood, "hilfe")) {
            return -10343930516209664L;
        }
        if (Intrinsics.areEqual(mood, "geht_so")) {
            return -4318761414819840L;
        }
        if (Intrinsics.areEqual(mood, "gut")) {
            return -62583686456934400L;
        }
        if (alerted) {
            return Color.copy(0.45F, -10343930516209664L);
        }
        return Color.copy(0.1F, ThemeColors.getPrimaryColor());
    }

    /**
     * Builds the half-open range from from up to but not including to, with step 1, so until(0, 3)
     * covers 0..2. A to of Integer.MIN_VALUE returns EMPTY, because to - 1 would wrap around.
     */
    public static IntRange until(int from, int to) {
        if (to <= Integer.MIN_VALUE) {
            return IntRange.Companion.getEMPTY();
        }
        return new IntRange(from, to - 1);
    }

    /**
     * Makes two passes over the arrays: first it sums their lengths, then it copies each array
     * after the previous one. For [1, 2] and [3] the result has length 3, with the second array
     * copied at offset 2. No arrays gives an empty result, and a null element throws.
     */
    public static byte[] concat2(byte[]... arrays) {
        int index = 0;
        int totalSize = 0;
        int count;
        while (true) {
            count = arrays.length;
            if (index >= count) {
                break;
            }
            totalSize += arrays[index].length;
            index++;
        }
        byte[] result = new byte[totalSize];
        int offset = 0;
        for (int i = 0; i < count; i++) {
            byte[] part = arrays[i];
            int partLength = part.length;
            System.arraycopy(part, 0, result, offset, partLength);
            offset += partLength;
        }
        return result;
    }
}
