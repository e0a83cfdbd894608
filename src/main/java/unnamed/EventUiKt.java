/*
 * Builds an event detail screen and its parts: a top bar, a summary card, response and request
 * lists, and a comment thread with an input row. It also holds a plain-text share
 * intent. eventDetailScreen finds the event and user in AppCache and, when both exist, calls
 * topBar, the card steps, the sections and helpers from EventPhotosKt, EventExtrasKt and PollUi in
 * a fixed order. Every composable method follows one protocol on the Composer composer: fold argument
 * checks into a dirty mask, skip through V() when the mask allows, reuse stored objects unless the
 * read returns the Composer.Companion.getEmpty() marker, and end by storing a restart lambda on composer.endRestartGroup().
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
/**
 * Only static methods live here, and an abstract class cannot be instantiated directly, so callers
 * always use the class name.
 */
public abstract class EventUiKt {
    /**
     * Renders a meetup's comments followed by an input row. Three holders live across runs:
     * draftText (the field text, starting as ""), editing (a Comment or null) and menuCommentId (a
     * comment id or null). Each comment gets a box with a row of avatar and text column, plus a
     * dropdown that is open only while menuCommentId equals that comment's id. The input row shows
     * a cancel mark only while editing is set, then the text field and a round send button.
     */
    public static final void commentsSection(Meetup meetup, Composer composer, int changed) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Alignment alignStart = Alignment.Companion.getStart();
        composer.startRestartGroup(1261478383);
        // Only meetup has a slot (bits 1-3). With changed 0 and composer.changedInstance(meetup) false, dirty is
        // 2, (dirty & 3) != 2 is false, and the body may be skipped; a slot value of 4 always
        // makes it run.
        int dirty = changed | (composer.changedInstance(meetup) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            AppCache cache = AppCache.INSTANCE;
            // currentUserId stays null when no user is cached. It is only handed to the dropdown
            // content, so the comment list still renders without a user.
            UserProfile currentUser = AppCache.getCurrentUser();
            String currentUserId = currentUser != null ? currentUser.id : null;
            Object draftValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (draftValue == empty) {
                draftValue = SnapshotStateKt.mutableStateOf("");
                composer.updateRememberedValue(draftValue);
            }
            MutableState draftText = (MutableState) draftValue;
            Object editValue = composer.rememberedValue();
            if (editValue == empty) {
                editValue = SnapshotStateKt.mutableStateOf(null);
                composer.updateRememberedValue(editValue);
            }
            MutableState editing = (MutableState) editValue;
            Object menuValue = composer.rememberedValue();
            if (menuValue == empty) {
                menuValue = SnapshotStateKt.mutableStateOf(null);
                composer.updateRememberedValue(menuValue);
            }
            MutableState menuCommentId = (MutableState) menuValue;
            // keyboardController comes from the composer through d60.f and is captured by the send
            // action; a true check on it rebuilds that action.
            SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) composer.consume(AndroidCompositionLocals_androidKt.getLocalSoftwareKeyboardController());
            Modifier.Companion modifierBase = Modifier.Companion;
            Modifier sectionModifier = SizeKt.fillMaxWidth$default(modifierBase, 0.0F, 3);
            // The outer column spaces its children 14 apart and aligns them to the start.
            MeasurePolicy sectionColumn = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(14.0F, true, new ErrorReporter((byte) 2)), alignStart, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, sectionModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, sectionColumn);
            Updater.set(setLocalMap, composer, localMap);
            ComposeEmitter.setCompositeKeyHash(keyHash, composer, setCompositeKeyHash, composer);
            Updater.set(setModifier, composer, materialized);
            composer.startReplaceGroup(-24467663);
            // Comments render in list order, and the cast assumes the list holds Comment objects.
            // Each pass opens a box, a row and a column node; the two p(true) calls after the
            // reaction line close the column and the row, and the one after the dropdown closes
            // the box.
            for (Comment comment : (List<Comment>) meetup.comments) {
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifierBase);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, boxPolicy);
                Updater.set(setLocalMap, composer, boxLocalMap);
                ComposeEmitter.setCompositeKeyHash(boxKeyHash, composer, setCompositeKeyHash, composer);
                Updater.set(setModifier, composer, boxModifier);
                Modifier rowBase = SizeKt.fillMaxWidth(modifierBase, 1.0F);
                // The long-click action is rebuilt whenever composer.changedInstance(comment) returns true, so
                // it always holds the current Comment. It also gets menuCommentId, the same holder
                // the dropdown check compares against, so it can open this comment's menu.
                boolean commentChanged = composer.changedInstance(comment);
                Object longClickValue = composer.rememberedValue();
                if (commentChanged || longClickValue == empty) {
                    longClickValue = new CommentMenuAction(comment, menuCommentId, (byte) 0);
                    composer.updateRememberedValue(longClickValue);
                }
                Function0 onLongClick = (Function0) longClickValue;
                // The plain click action is built once on the first run and never rebuilt, because
                // it captures nothing.
                Object clickValue = composer.rememberedValue();
                if (clickValue == empty) {
                    clickValue = new NoopAction((byte) 21);
                    composer.updateRememberedValue(clickValue);
                }
                Modifier rowClickable = ClickableKt.combinedClickable(rowBase, onLongClick, (Function0) clickValue);
                MeasurePolicy commentRow = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(10.0F, true, new ErrorReporter((byte) 2)), Alignment.Companion.getTop(), composer, 6);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowClickable);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, commentRow);
                Updater.set(setLocalMap, composer, rowLocalMap);
                ComposeEmitter.setCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
                Updater.set(setModifier, composer, rowModifier);
                String authorId = comment.authorId;
                String commentId = comment.id;
                // The author avatar is drawn at 30. The flags 48 and 4 follow PollUi.avatar's own
                // layout, which this method does not read.
                PollUi.avatar(authorId, 30.0F, null, composer, 48, 4);
                // The text column gets weightSpec, built from 1.0F and true, as its modifier, and
                // stacks name, text and reactions 3 apart.
                LayoutWeightElement weightSpec = new LayoutWeightElement(1.0F, true);
                MeasurePolicy textColumn = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(3.0F, true, new ErrorReporter((byte) 2)), alignStart, composer, 6);
                int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weightSpec);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, textColumn);
                Updater.set(setLocalMap, composer, columnLocalMap);
                ComposeEmitter.setCompositeKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer);
                Updater.set(setModifier, composer, columnModifier);
                AppCache appCache = AppCache.INSTANCE;
                // Only when Intrinsics.areEqual reports comment.edited equal to Boolean.TRUE does the name get
                // two spaces and a pencil sign appended; otherwise the contact name is used as is.
                // The name prints at 12 in the secondary theme color, and the comment text at 16
                // in the primary one.
                String contactName = AppCache.getContactName(comment.authorId).concat(Intrinsics.areEqual(comment.edited, Boolean.TRUE) ? "  \u270e" : "");
                long nameSize = TextUnitKt.getSp(12);
                FontWeight nameWeight = FontWeight.Companion.getMedium();
                SharedPreferences sharedPreferences = ThemeColors.prefs;
                TextKt.Text(contactName, null, ThemeColors.getSecondaryColor(), nameSize, nameWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                String text = comment.text;
                long textSize = TextUnitKt.getSp(16);
                TextKt.Text(text, null, ThemeColors.getPrimaryColor(), textSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                // Reactions are looked up by comment id. An empty list emits no reaction text, but
                // its branch still opens and closes its own group.
                ArrayList reactions = meetup.reactionsFor(commentId);
                if (!reactions.isEmpty()) {
                    composer.startReplaceGroup(-75632767);
                    // The reaction entries come from GroupingKt.eachCount over the list wrapped in ListMapper.
                    // Each entry is rendered by the stored NodeTransform and joined with two
                    // spaces, so three entries a, b, c give the single 13-size line "a  b  c".
                    Iterable reactionCounts = (Iterable) GroupingKt.eachCount(new ListGrouper(reactions, (byte) 7)).entrySet();
                    Object formatValue = composer.rememberedValue();
                    if (formatValue == empty) {
                        formatValue = new NodeTransform((byte) 21);
                        composer.updateRememberedValue(formatValue);
                    }
                    String reactionLine = CollectionUtils.joinToString(reactionCounts, "  ", null, null, (Function1) formatValue, 30);
                    long reactionSize = TextUnitKt.getSp(13);
                    TextKt.Text(reactionLine, null, ThemeColors.getSecondaryColor(), reactionSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-75468591);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endNode();
                // menuOpen is true only for comments whose id equals the stored id. The dismiss
                // StateRecord is built once and shared by every row, since it captures only
                // menuCommentId.
                boolean menuOpen = Intrinsics.areEqual((String) menuCommentId.getValue(), commentId);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateRecord(menuCommentId, (byte) 26);
                    composer.updateRememberedValue(dismissValue);
                }
                // The menu content is built through ComposableLambdaKt.d and receives the comment, currentUserId,
                // meetup and all three holders. This lets the menu items act on the draft, the
                // edit target and the open-menu id together.
                AndroidMenu_androidKt.DropdownMenu(menuOpen, (Function0) dismissValue, null, null, null, null, 0L, 0.0F,
                        ComposableLambdaKt.rememberComposableLambda(1635263910, true, new CommentItemContent(comment, currentUserId, meetup, menuCommentId, editing, draftText), composer, 0), composer, 48);
                composer.endNode();
            }
            // Closes the loop's group. The input row after it is always emitted, even when the
            // meetup has zero comments.
            composer.endReplaceGroup();
            Alignment centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy inputRow = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(8.0F, true, new ErrorReporter((byte) 2)), centerVertically, composer, 54);
            int inputKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap inputLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier inputModifier = ComposedModifierKt.materializeModifier(composer, modifierBase);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, inputRow);
            Updater.set(setLocalMap, composer, inputLocalMap);
            ComposeEmitter.setCompositeKeyHash(inputKeyHash, composer, setCompositeKeyHash, composer);
            Updater.set(setModifier, composer, inputModifier);
            // The cancel mark appears only while editing holds a Comment. Its ToggleAction
            // receives editing and draftText and is built once, because both holders come from the
            // stored slots above.
            if ((Comment) editing.getValue() != null) {
                composer.startReplaceGroup(1346972505);
                long cancelSize = TextUnitKt.getSp(16);
                FontWeight cancelWeight = FontWeight.Companion.getMedium();
                SharedPreferences sharedPreferences2 = ThemeColors.prefs;
                long cancelColor = ThemeColors.getSecondaryColor();
                Modifier cancelClip = ClipKt.clip(modifierBase, RoundedCornerShapeKt.getCircleShape());
                Object cancelValue = composer.rememberedValue();
                if (cancelValue == empty) {
                    cancelValue = new ToggleAction(editing, draftText, (byte) 0);
                    composer.updateRememberedValue(cancelValue);
                }
                Modifier cancelClickable = ClickableKt.clickable$default(cancelClip, false, null, (Function0) cancelValue, 15);
                Object cancelSemanticsValue = composer.rememberedValue();
                if (cancelSemanticsValue == empty) {
                    cancelSemanticsValue = new NodeTransform((byte) 22);
                    composer.updateRememberedValue(cancelSemanticsValue);
                }
                TextKt.Text("\u2715", SizeKt.size(SemanticsModifierKt.semantics(cancelClickable, false, (Function1) cancelSemanticsValue), 8.0F), cancelColor, cancelSize, cancelWeight, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 1597446, 0, 262056);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1347251629);
                composer.endReplaceGroup();
            }
            // The field shows draftText and writes changes through a ValueAction bound to
            // draftText, built once. Its corners use the 18 rounded shape.
            String value = (String) draftText.getValue();
            Shape roundedShape = RoundedCornerShapeKt.RoundedCornerShape(18.0F);
            KeyboardOptions textFieldLayout = new KeyboardOptions(3, 0, 0, 126);
            LayoutWeightElement fieldWeight = new LayoutWeightElement(1.0F, true);
            Object changeValue = composer.rememberedValue();
            if (changeValue == empty) {
                changeValue = new ValueAction(draftText, (byte) 9);
                composer.updateRememberedValue(changeValue);
            }
            Function1 onValueChange = (Function1) changeValue;
            ComposableLambda placeholder = ResultUtils.commentPlaceholder;
            TextFieldKt.OutlinedTextField(value, onValueChange, fieldWeight, false, null, placeholder, null, null, textFieldLayout, null, false, 4, 0, roundedShape, null, composer, 12582960, 100859904,
                    5996408);
            // canSend is used twice: as the second argument to hd4.b for the send button, and to
            // pick the alpha 1.0F or 0.4F for the 42-size circle.
            boolean canSend = Strings.nonBlankOrNull((String) draftText.getValue()) != null;
            Modifier sendBase = ClipKt.clip(AlphaKt.alpha(SizeKt.size(modifierBase, 42.0F), canSend ? 1.0F : 0.4F), RoundedCornerShapeKt.getCircleShape());
            SharedPreferences sharedPreferences3 = ThemeColors.prefs;
            Modifier sendBackground = BackgroundKt.background(sendBase, ThemeColors.getTertiaryColor(), RectangleShapeKt.getRectangleShape());
            // When (dirty & 0xe) == 4, the composer.changedInstance(meetup) call is short-circuited; the
            // non-short-circuit | still runs composer.changedInstance(keyboardController) on every pass.
            // GateAction is rebuilt when either check is true, because it captures both together
            // with draftText and editing.
            boolean sendChanged = composer.changedInstance(keyboardController) | ((dirty & 0xe) == 4 || composer.changedInstance(meetup));
            Object sendValue = composer.rememberedValue();
            if (sendChanged || sendValue == empty) {
                sendValue = new GateAction(keyboardController, meetup, draftText, editing, (byte) 3);
                composer.updateRememberedValue(sendValue);
            }
            Modifier sendClickable = ClickableKt.clickable$default(sendBackground, canSend, null, (Function0) sendValue, 14);
            Object sendSemanticsValue = composer.rememberedValue();
            if (sendSemanticsValue == empty) {
                // The send button's semantics come from a ValueAction on editing, built once, so
                // the description can follow the edit state without a rebuild.
                sendSemanticsValue = new ValueAction(editing, (byte) 10);
                composer.updateRememberedValue(sendSemanticsValue);
            }
            Modifier sendButton = SemanticsModifierKt.semantics(sendClickable, false, (Function1) sendSemanticsValue);
            MeasurePolicy sendPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int sendKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap sendLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier sendModifier = ComposedModifierKt.materializeModifier(composer, sendButton);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, sendPolicy);
            Updater.set(setLocalMap, composer, sendLocalMap);
            ComposeEmitter.setCompositeKeyHash(sendKeyHash, composer, setCompositeKeyHash, composer);
            Updater.set(setModifier, composer, sendModifier);
            // The symbol is an up arrow when editing is null and a check mark while editing, drawn
            // at 20 in the fixed color constant, bold through x21.p.
            TextKt.Text((Comment) editing.getValue() == null ? "\u2191" : "\u2713", null, -4294967296L, TextUnitKt.getSp(20), FontWeight.Companion.getBold(), 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            // The send box, the input row and the section column opened above are still open here
            // and are handed to ComposeEmitter.endGroup. The 4-high spacer from ep4.a follows
            // after them.
            ComposeEmitter.endGroups(composer, true, true, true);
            SpacerKt.Spacer(composer, SizeKt.height(modifierBase, 4.0F));
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Registers restart variant 2 with the original changed value. The early path and the
            // skip path both end here.
            restartScope.block = new EventUpdate(meetup, changed, (byte) 2);
        }
    }

    /**
     * Shows one event by id. When AppCache has both the Meetup and a current user, it builds a
     * full-size column with topBar, then an inner column with the summary card and the sections.
     * isOwner decides the extras: owners get requestsSection, while others get the report link
     * and, for events not in the past, the response buttons. When either lookup fails, only an
     * effect built from BlockHolder runs and nothing is laid out.
     */
    public static final void EventDetail(String eventId, Composer composer, int changed) {
        // Throws NullPointerException for a null id before the composer is touched.
        eventId.getClass();
        composer.startRestartGroup(1526320383);
        int dirty = changed | (composer.changed(eventId) ? 4 : 2);
        RecomposeScopeImpl restartScope;
        FriendStatusLambda restart;
        // The labeled block lets the full detail path break out to the shared restart registration
        // at the end, which stores FriendStatusLambda variant 7, as the skip path also does. The
        // missing-data path registers variant 6 and returns on its own.
        content: {
            if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
                AppCache appCache = AppCache.INSTANCE;
                Meetup meetup = AppCache.findEvent(eventId);
                UserProfile currentUser = AppCache.getCurrentUser();
                Object empty = Composer.Companion.getEmpty();
                // Both meetup and currentUser must be non-null for the detail branch. Failing
                // either check falls through to the effect block after the nested ifs.
                if (meetup != null) {
                    String creatorId = meetup.createdBy;
                    if (currentUser != null) {
                        composer.startReplaceGroup(-207959997);
                        composer.endReplaceGroup();
                        // accent from EventCategories.color tints the card background, the date
                        // line, the tag chips, the link and the request buttons.
                        long accent = EventCategories.colorFor(meetup);
                        // isOwner compares the creator id with the current user's id through
                        // Intrinsics.areEqual, and the result is also captured by the top bar actions.
                        boolean isOwner = Intrinsics.areEqual(creatorId, currentUser.id);
                        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                        UriHandler uriHandler = (UriHandler) composer.consume(AndroidCompositionLocals_androidKt.getLocalUriHandler());
                        Object scopeValue = composer.rememberedValue();
                        if (scopeValue == empty) {
                            scopeValue = EffectsKt.rememberCoroutineScope(composer, 0);
                            composer.updateRememberedValue(scopeValue);
                        }
                        CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
                        Object dialogValue = composer.rememberedValue();
                        if (dialogValue == empty) {
                            dialogValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                            composer.updateRememberedValue(dialogValue);
                        }
                        MutableState showDialog = (MutableState) dialogValue;
                        FillElement fillMaxSize = SizeKt.FillWholeMaxSize;
                        SharedPreferences sharedPreferences = ThemeColors.prefs;
                        long background = ThemeColors.getBaseColor();
                        Shape rectangle = RectangleShapeKt.getRectangleShape();
                        // The screen background uses the theme background color on the rectangle
                        // shape, with ss4 wrappers applied over it.
                        Modifier screenModifier = WindowInsetsPadding_androidKt.statusBarsPadding(WindowInsetsPadding_androidKt.systemBarsPadding(BackgroundKt.background(fillMaxSize, background, rectangle)));
                        Alignment alignStart = Alignment.Companion.getStart();
                        MeasurePolicy screenColumn = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignStart, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, screenModifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        boolean inserting = composer.getInserting();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        if (inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Updater.set(setMeasurePolicy, composer, screenColumn);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Updater.set(setLocalMap, composer, localMap);
                        Integer keyHashValue = keyHash;
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        Updater.set(setCompositeKeyHash, composer, keyHashValue);
                        Updater.init(composer);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Updater.set(setModifier, composer, materialized);
                        // topBar receives a null title with defaults 1, so it shows "" instead.
                        // changed 48 fills its actions slot, so topBar does not check the lambda
                        // itself.
                        topBar(null, ComposableLambdaKt.rememberComposableLambda(-2115295722, true, new ContentCapture(coroutineScope, meetup, context, isOwner, showDialog), composer, 0), composer, 48, 1);
                        Modifier contentModifier = PaddingKt.padding$default(PaddingKt.padding$default(ScrollKt.verticalScroll(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), ScrollKt.rememberScrollState(composer), true), 14.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24.0F,
                                7);
                        MeasurePolicy contentColumn = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(16.0F, true, new ErrorReporter((byte) 2)), alignStart, composer, 6);
                        int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, contentColumn);
                        Updater.set(setLocalMap, composer, contentLocalMap);
                        ComposeEmitter.setCompositeKeyHash(contentKeyHash, composer, setCompositeKeyHash, composer);
                        Updater.set(setModifier, composer, contentMaterialized);
                        Modifier.Companion modifierBase = Modifier.Companion;
                        // The card spans the full width, is tinted with l10.c(0.13F, accent)
                        // inside a 26-corner shape, and is padded 20; its children are spaced 10
                        // apart.
                        Modifier cardModifier = PaddingKt.padding(BackgroundKt.background(SizeKt.fillMaxWidth(modifierBase, 1.0F), Color.copy(0.13F, accent), RoundedCornerShapeKt.RoundedCornerShape(26.0F)), 20.0F);
                        MeasurePolicy cardColumn = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(10.0F, true, new ErrorReporter((byte) 2)), alignStart, composer, 6);
                        int cardKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap cardLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, cardColumn);
                        Updater.set(setLocalMap, composer, cardLocalMap);
                        ComposeEmitter.setCompositeKeyHash(cardKeyHash, composer, setCompositeKeyHash, composer);
                        Updater.set(setModifier, composer, cardMaterialized);
                        // The image is shown only when PollUi.hasImage is true: full width, 300
                        // high, clipped to 20 corners. The emoji below drops from 56 to 34 when an
                        // image is present.
                        if (PollUi.hasImage(meetup)) {
                            composer.startReplaceGroup(-987080446);
                            Modifier imageModifier = ClipKt.clip(SizeKt.height(SizeKt.fillMaxWidth(modifierBase, 1.0F), 300.0F), RoundedCornerShapeKt.RoundedCornerShape(20.0F));
                            MeetupCompanion companion = Meetup.Companion;
                            PollUi.eventImage(meetup, imageModifier, composer, 8);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-986954555);
                            composer.endReplaceGroup();
                        }
                        TextKt.Text(EventCategories.emojiFor(meetup), null, 0L, PollUi.hasImage(meetup) ? TextUnitKt.getSp(34) : TextUnitKt.getSp(56), null, 0L, null, null, 0L, 0, false,
                                0, 0, null, composer, 0, 0, 262126);
                        String title = meetup.title;
                        long titleSize = TextUnitKt.getSp(30);
                        long titleLineHeight = TextUnitKt.getSp(34);
                        FontWeight titleWeight = FontWeight.Companion.getSemiBold();
                        TextKt.Text(title, null, ThemeColors.getPrimaryColor(), titleSize, titleWeight, 0L, null, null, titleLineHeight, 0, false, 0, 0, null, composer, 1597440, 48,
                                260010);
                        // dates() must return at least one element. A single-date event reads
                        // dates.get(0), which would throw IndexOutOfBoundsException on an empty
                        // list.
                        List dates = meetup.expandedDates();
                        Instant start = meetup.startsAt;
                        int dateCount = dates.size();
                        String noSuffix = "";
                        String when;
                        // With two or more dates, formatDates renders them all and no times are
                        // added, even for events that are not all-day.
                        if (dateCount > 1) {
                            ZoneId zone = DateUtils.zone;
                            when = DateUtils.formatRange(dates);
                        } else {
                            ZoneId zone = DateUtils.zone;
                            when = DateUtils.formatDate((String) dates.get(0));
                            // Times are added only for single-date events that are not allDay. end
                            // is dropped unless it is strictly after start, so start S with end E
                            // gives date, " · ", formatTime(S), " – ", formatTime(E), while an end
                            // equal to start yields just date, " · ", formatTime(S).
                            if (!meetup.allDay) {
                                Instant end = meetup.endsAt;
                                String endPart;
                                if (end != null) {
                                    if (!end.isAfter(start)) {
                                        end = null;
                                    }
                                    if (end != null) {
                                        endPart = " \u2013 ".concat(DateUtils.formatTime(end));
                                    } else {
                                        endPart = "";
                                    }
                                } else {
                                    endPart = "";
                                }
                                // Strings.concat receives the date text, the middle-dot separator, the
                                // start time and endPart, in that order.
                                when = Strings.concat(when, " \u00b7 ", DateUtils.formatTime(start), endPart);
                            }
                        }
                        // The date line is prefixed with a clock emoji and two spaces, and drawn
                        // at 15 in the accent color.
                        TextKt.Text("\ud83d\udd52  ".concat(when), null, accent, TextUnitKt.getSp(15), FontWeight.Companion.getNormal(), 0L, null, null, 0L, 0, false, 0,
                                0, null, composer, 1597440, 0, 262058);
                        String location = meetup.location;
                        // The location line is emitted only when location is non-null. An empty
                        // string still shows the pin prefix on its own.
                        if (location == null) {
                            composer.startReplaceGroup(-986582680);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-986582679);
                            String locationLabel = "\ud83d\udccd  ".concat(location);
                            long locationSize = TextUnitKt.getSp(15);
                            TextKt.Text(locationLabel, null, ThemeColors.getPrimaryColor(), locationSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                                    262122);
                            composer.endReplaceGroup();
                        }
                        Alignment centerVertically = Alignment.Companion.getCenterVertically();
                        // Holds the creator avatar at 24 and the creator name. The tag chips below
                        // are emitted inside this same row before it is closed.
                        MeasurePolicy creatorRow = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(8.0F, true, new ErrorReporter((byte) 2)), centerVertically, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, modifierBase);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, creatorRow);
                        Updater.set(setLocalMap, composer, rowLocalMap);
                        ComposeEmitter.setCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
                        Updater.set(setModifier, composer, rowMaterialized);
                        PollUi.avatar(meetup.createdBy, 24.0F, null, composer, 48, 4);
                        // Open events get " · 👋 offen" appended to the creator's contact name;
                        // closed ones get the empty noSuffix.
                        String creatorLabel = AppCache.getContactName(creatorId).concat(meetup.open ? " \u00b7 \ud83d\udc4b offen" : noSuffix);
                        long creatorSize = TextUnitKt.getSp(13);
                        TextKt.Text(creatorLabel, null, ThemeColors.getSecondaryColor(), creatorSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                                262122);
                        // Tag ids resolve through AppCache.findEntry, and ids with no entry are
                        // dropped silently. Chips follow tagIds order and show each entry's title
                        // in the accent color.
                        composer.startReplaceGroup(-1049726246);
                        Iterable tagIds = meetup.groupIds;
                        ArrayList entries = new ArrayList<>();
                        for (String tagId : (Iterable<String>) tagIds) {
                            CacheEntry entry = AppCache.findEntry(tagId);
                            if (entry != null) {
                                entries.add(entry);
                            }
                        }
                        int entryCount = entries.size();
                        int index = 0;
                        while (index < entryCount) {
                            Object item = entries.get(index);
                            index++;
                            PollUi.chip(((CacheEntry) item).label(), accent, composer, 0);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                        // The note is shown only when non-null, at 16 with top padding 4.
                        String note = meetup.note;
                        if (note == null) {
                            composer.startReplaceGroup(-986067770);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-986067769);
                            long noteSize = TextUnitKt.getSp(16);
                            SharedPreferences sharedPreferences2 = ThemeColors.prefs;
                            long noteColor = ThemeColors.getPrimaryColor();
                            TextKt.Text(note, PaddingKt.padding$default(modifierBase, 0.0F, 4.0F, 0.0F, 0.0F, 13), noteColor, noteSize, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, composer, 24624, 0, 262120);
                            composer.endReplaceGroup();
                        }
                        String link = meetup.url;
                        if (link == null || !StringsKt.startsWith(link, "https://", false)) {
                            link = null;
                        }
                        if (link == null) {
                            composer.startReplaceGroup(-985899254);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-985899253);
                            String linkLabel = "\ud83d\udd17  ".concat(StringsKt.removeSuffix(StringsKt.removePrefix(link, "https://"), "/"));
                            long linkSize = TextUnitKt.getSp(15);
                            FontWeight linkWeight = FontWeight.Companion.getNormal();
                            Modifier linkBackground = BackgroundKt.background(ClipKt.clip(modifierBase, RoundedCornerShapeKt.getCircleShape()), Color.copy(0.14F, accent), rectangle);
                            // LinkOpener is rebuilt when the uriHandler check or the link check
                            // returns true. It captures uriHandler, read earlier through d60.o.
                            boolean linkChanged = composer.changedInstance(uriHandler) | composer.changed(link);
                            Object openValue = composer.rememberedValue();
                            if (linkChanged || openValue == empty) {
                                openValue = new LinkOpener(uriHandler, link, (byte) 0);
                                composer.updateRememberedValue(openValue);
                            }
                            TextKt.Text(linkLabel, PaddingKt.padding(ClickableKt.clickable$default(linkBackground, false, null, (Function0) openValue, 15), 14.0F, 8.0F), accent, linkSize, linkWeight, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056);
                            composer.endReplaceGroup();
                        }
                        // Closes the card column; the photo section and everything after it sit in
                        // the content column.
                        composer.endNode();
                        MeetupCompanion companion = Meetup.Companion;
                        EventPhotosKt.showEventPhotos(meetup, composer, 8);
                        // Owner and past status combine like this: an owner sees requestsSection
                        // and no response buttons, a guest at a future event sees response
                        // buttons, and a guest at a past event sees neither. Each branch still
                        // calls b0, and one shared p(false) follows.
                        if (!meetup.isPast() && !isOwner) {
                            composer.startReplaceGroup(-201684028);
                            EventRsvpUi.renderRsvpSection(meetup, composer, 8);
                        } else {
                            composer.startReplaceGroup(-1957221233);
                        }
                        composer.endReplaceGroup();
                        if (isOwner) {
                            composer.startReplaceGroup(-201682749);
                            requestsSection(meetup, composer, 8);
                        } else {
                            composer.startReplaceGroup(-1957182545);
                        }
                        composer.endReplaceGroup();
                        // These four sections are always emitted, in this order, for owners and
                        // guests alike.
                        responsesSection(meetup, composer, 8);
                        EventExtrasKt.extrasSection(meetup, composer, 8);
                        PollUi.pollSection(meetup, composer, 8);
                        commentsSection(meetup, composer, 8);
                        if (!isOwner) {
                            composer.startReplaceGroup(-1957009162);
                            long reportSize = TextUnitKt.getSp(14);
                            FontWeight reportWeight = FontWeight.Companion.getNormal();
                            SharedPreferences sharedPreferences3 = ThemeColors.prefs;
                            long reportColor = ThemeColors.getSecondaryColor();
                            Alignment.Horizontal alignEnd = Alignment.Companion.getEnd();
                            // The report link is aligned to the end through tb1 and clipped by
                            // x13.a. ReportAction is rebuilt whenever composer.changedInstance(meetup) returns
                            // true.
                            Modifier reportBase = ClipKt.clip(ColumnScopeInstance.INSTANCE.align(Modifier.Companion, alignEnd), RoundedCornerShapeKt.getCircleShape());
                            boolean meetupChanged = composer.changedInstance(meetup);
                            Object reportValue = composer.rememberedValue();
                            if (meetupChanged || reportValue == empty) {
                                reportValue = new ReportAction(meetup, (byte) 1);
                                composer.updateRememberedValue(reportValue);
                            }
                            TextKt.Text("\u2691  Termin melden", PaddingKt.padding(ClickableKt.clickable$default(reportBase, false, null, (Function0) reportValue, 15), 14.0F, 8.0F),
                                    reportColor, reportSize, reportWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262056);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1956694481);
                            composer.endReplaceGroup();
                        }
                        // The content column and then the screen column are closed before the
                        // dialog, so the dialog is not a child of either column.
                        composer.endNode();
                        composer.endNode();
                        // While showDialog holds true, bd4.a shows a dialog. Its dismiss
                        // StateRecord on showDialog is built once, its body comes from
                        // ContentLambdaTwo with meetup and showDialog, and its action from
                        // FindHandler on showDialog; icon and title come from ResultUtils.
                        if ((Boolean) showDialog.getValue()) {
                            composer.startReplaceGroup(-204217212);
                            Object dismissValue = composer.rememberedValue();
                            if (dismissValue == empty) {
                                dismissValue = new StateRecord(showDialog, (byte) 27);
                                composer.updateRememberedValue(dismissValue);
                            }
                            AndroidAlertDialog_androidKt.AlertDialog((Function0) dismissValue, ComposableLambdaKt.rememberComposableLambda(1797384117, true, new ContentLambdaTwo(meetup, showDialog, (byte) 16), composer, 0), null,
                                    ComposableLambdaKt.rememberComposableLambda(490241719, true, new FindHandler(showDialog, (byte) 3), composer, 0), ResultUtils.dialogIcon, ResultUtils.dialogTitle, null, 0L, 0L, 0L, 0L, null,
                                    composer, 1772598, 16276);
                            composer.endReplaceGroup();
                            break content;
                        }
                        composer.startReplaceGroup(-203664637);
                        composer.endReplaceGroup();
                        break content;
                    }
                }
                // Missing meetup or user: a BlockHolder is built once and passed to ko4.c with
                // Unit.INSTANCE. Nothing else is laid out on this path.
                composer.startReplaceGroup(-208096459);
                Object effectValue = composer.rememberedValue();
                if (effectValue == empty) {
                    effectValue = new BlockHolder(2, null, (byte) 2);
                    composer.updateRememberedValue(effectValue);
                }
                EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effectValue, composer, 0);
                composer.endReplaceGroup();
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restart = new FriendStatusLambda(eventId, changed, (byte) 6);
                    restartScope.block = restart;
                    return;
                }
                return;
            }
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restart = new FriendStatusLambda(eventId, changed, (byte) 7);
        restartScope.block = restart;
    }

    /**
     * Lists the members of a meetup grouped by response: "yes" under a check mark, "maybe" under a
     * question mark and "no" under a cross, always in that order. Each group is sorted through
     * AppCache.sortForUser and drops out when empty; when all three are empty the section emits no
     * node at all. Every member row shows avatar and name and carries a ReactionAction for that
     * member id.
     */
    public static final void responsesSection(Meetup meetup, Composer composer, int changed) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Alignment alignStart = Alignment.Companion.getStart();
        composer.startRestartGroup(557598666);
        int dirty = (composer.changedInstance(meetup) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Each Pair pairs a display symbol (field i) with a status key (field j). The next loop
            // turns it into a pair of the symbol and the sorted member list.
            Iterable statuses = CollectionsKt.listOf(new Pair[]{new Pair("\u2713", "yes"), new Pair("?", "maybe"),
                    new Pair("\u2715", "no")});
            ArrayList groups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(statuses, 10));
            for (Pair status : (Iterable<Pair>) statuses) {
                String symbol = (String) status.getFirst();
                String key = (String) status.getSecond();
                AppCache appCache = AppCache.INSTANCE;
                // For example, two "yes" members, none for "maybe" and one "no" produce two rows:
                // the check mark with two names, and the cross with one name.
                List members = AppCache.sortForUser(meetup.idsWithStatus(key));
                groups.add(new Pair(symbol, members));
            }
            // Only groups whose member collection is non-empty survive; the original symbol order
            // is kept.
            ArrayList nonEmptyGroups = new ArrayList<>();
            int groupCount = groups.size();
            int index = 0;
            while (index < groupCount) {
                Object group = groups.get(index);
                index++;
                if (!((Collection) ((Pair) group).getSecond()).isEmpty()) {
                    nonEmptyGroups.add(group);
                }
            }
            // This early return bypasses the restart registration at the end, so variant 3 is
            // stored here first.
            if (nonEmptyGroups.isEmpty()) {
                RecomposeScopeImpl restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.block = new EventUpdate(meetup, changed, (byte) 3);
                    return;
                }
                return;
            }
            Modifier.Companion modifierBase = Modifier.Companion;
            Modifier sectionModifier = SizeKt.fillMaxWidth$default(modifierBase, 0.0F, 3);
            MeasurePolicy sectionColumn = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(12.0F, true, new ErrorReporter((byte) 2)), alignStart, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, sectionModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, sectionColumn);
            Updater.set(setLocalMap, composer, localMap);
            ComposeEmitter.setCompositeKeyHash(keyHash, composer, setCompositeKeyHash, composer);
            Updater.set(setModifier, composer, materialized);
            composer.startReplaceGroup(-1471158893);
            int nonEmptyCount = nonEmptyGroups.size();
            int groupIndex = 0;
            while (groupIndex < nonEmptyCount) {
                Object item = nonEmptyGroups.get(groupIndex);
                groupIndex++;
                Pair group = (Pair) item;
                String symbol = (String) group.getFirst();
                Iterable members = (List) group.getSecond();
                Alignment alignTop = Alignment.Companion.getTop();
                // Each status row aligns top. The symbol is 18 wide with top padding 4, bold, in
                // the secondary color, followed by a column of member rows spaced 8 apart.
                MeasurePolicy statusRow = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(12.0F, true, new ErrorReporter((byte) 2)), alignTop, composer, 54);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierBase);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, statusRow);
                Updater.set(setLocalMap, composer, rowLocalMap);
                ComposeEmitter.setCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
                Updater.set(setModifier, composer, rowModifier);
                long symbolSize = TextUnitKt.getSp(16);
                FontWeight symbolWeight = FontWeight.Companion.getBold();
                SharedPreferences sharedPreferences = ThemeColors.prefs;
                long symbolColor = ThemeColors.getSecondaryColor();
                TextKt.Text(symbol, SizeKt.size(PaddingKt.padding$default(modifierBase, 0.0F, 4.0F, 0.0F, 0.0F, 13), 18.0F), symbolColor, symbolSize, symbolWeight, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, 1597488, 0, 262056);
                MeasurePolicy memberColumn = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(8.0F, true, new ErrorReporter((byte) 2)), alignStart, composer, 6);
                int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifierBase);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, memberColumn);
                Updater.set(setLocalMap, composer, columnLocalMap);
                ComposeEmitter.setCompositeKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer);
                Updater.set(setModifier, composer, columnModifier);
                composer.startReplaceGroup(39717163);
                for (String memberId : (Iterable<String>) members) {
                    // The click action is rebuilt when composer.changed(memberId) returns true or on the
                    // first run, so each row keeps an action for its own member.
                    boolean memberChanged = composer.changed(memberId);
                    Object clickValue = composer.rememberedValue();
                    if (memberChanged || clickValue == Composer.Companion.getEmpty()) {
                        clickValue = new ReactionAction(memberId, (byte) 2);
                        composer.updateRememberedValue(clickValue);
                    }
                    Modifier memberClickable = ClickableKt.clickable$default(modifierBase, false, null, (Function0) clickValue, 15);
                    Alignment centerVertically = Alignment.Companion.getCenterVertically();
                    MeasurePolicy memberRow = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(10.0F, true, new ErrorReporter((byte) 2)), centerVertically, composer, 54);
                    int memberKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap memberLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier memberModifier = ComposedModifierKt.materializeModifier(composer, memberClickable);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, memberRow);
                    Updater.set(setLocalMap, composer, memberLocalMap);
                    ComposeEmitter.setCompositeKeyHash(memberKeyHash, composer, setCompositeKeyHash, composer);
                    Updater.set(setModifier, composer, memberModifier);
                    PollUi.avatar(memberId, 30.0F, null, composer, 48, 4);
                    AppCache appCache = AppCache.INSTANCE;
                    String contactName = AppCache.getContactName(memberId);
                    long nameSize = TextUnitKt.getSp(16);
                    SharedPreferences sharedPreferences2 = ThemeColors.prefs;
                    TextKt.Text(contactName, null, ThemeColors.getPrimaryColor(), nameSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    composer.endNode();
                }
                // The member column and status row are still open and go to
                // ComposeEmitter.endGroup with the flags false, true, true.
                ComposeEmitter.endGroups(composer, false, true, true);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new EventUpdate(meetup, changed, (byte) 4);
        }
    }

    /**
     * For the event owner: lists members with status "asked" and then those with "declined", each
     * sorted through AppCache.sortForUser. Nothing is emitted when both lists are empty. A pending
     * header with the asked count appears only when someone has asked. Each row shows avatar, name
     * and round buttons whose callbacks are ResponseAction variants 0 and 1 for that member.
     */
    public static final void requestsSection(Meetup meetup, Composer composer, int changed) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        composer.startRestartGroup(199403455);
        int dirty = changed | (composer.changedInstance(meetup) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            AppCache appCache = AppCache.INSTANCE;
            List asked = AppCache.sortForUser(meetup.idsWithStatus("asked"));
            List declined = AppCache.sortForUser(meetup.idsWithStatus("declined"));
            // This early exit skips the end of the method, so restart variant 0 is registered here
            // before returning.
            if (asked.isEmpty() && declined.isEmpty()) {
                RecomposeScopeImpl restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.block = new EventUpdate(meetup, changed, (byte) 0);
                    return;
                }
                return;
            }
            long accent = EventCategories.colorFor(meetup);
            Modifier.Companion modifierBase = Modifier.Companion;
            Modifier sectionModifier = SizeKt.fillMaxWidth$default(modifierBase, 0.0F, 3);
            MeasurePolicy sectionColumn = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(12.0F, true, new ErrorReporter((byte) 2)), Alignment.Companion.getStart(), composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, sectionModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, sectionColumn);
            Updater.set(setLocalMap, composer, localMap);
            ComposeEmitter.setCompositeKeyHash(keyHash, composer, setCompositeKeyHash, composer);
            Updater.set(setModifier, composer, materialized);
            // The header counts only asked members, through ComposeEmitter.formatWithCount. With
            // only declined members, the rows appear without a header.
            if (!asked.isEmpty()) {
                composer.startReplaceGroup(-8668386);
                String pendingLabel = Strings.concat("\u23f3 ", asked.size());
                long pendingSize = TextUnitKt.getSp(15);
                FontWeight pendingWeight = FontWeight.Companion.getMedium();
                SharedPreferences sharedPreferences = ThemeColors.prefs;
                TextKt.Text(pendingLabel, null, ThemeColors.getSecondaryColor(), pendingSize, pendingWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            } else {
                composer.startReplaceGroup(-8580935);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1523745470);
            // The rows iterate the list from CollectionsKt.plus(asked, declined); the button logic depends only
            // on isDeclined.
            ArrayList everyone = (ArrayList) CollectionsKt.plus(asked, declined);
            int count = everyone.size();
            int index = 0;
            while (index < count) {
                Object item = everyone.get(index);
                index++;
                String memberId = (String) item;
                // isDeclined checks the declined list, so a member present in both lists is
                // treated as declined wherever that member's id appears.
                boolean isDeclined = declined.contains(memberId);
                Alignment centerVertically = Alignment.Companion.getCenterVertically();
                MeasurePolicy memberRow = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(12.0F, true, new ErrorReporter((byte) 2)), centerVertically, composer, 54);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierBase);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, memberRow);
                Updater.set(setLocalMap, composer, rowLocalMap);
                ComposeEmitter.setCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
                Updater.set(setModifier, composer, rowModifier);
                // Declined members draw their 40-size avatar and name at alpha 0.45; everyone else
                // uses 1.0.
                Modifier avatarModifier = AlphaKt.alpha(modifierBase, isDeclined ? 0.45F : 1.0F);
                float alpha = 1.0F;
                PollUi.avatar(memberId, 40.0F, avatarModifier, composer, 48, 0);
                AppCache appCache2 = AppCache.INSTANCE;
                String contactName = AppCache.getContactName(memberId);
                long nameSize = TextUnitKt.getSp(16);
                FontWeight nameWeight = FontWeight.Companion.getLight();
                SharedPreferences sharedPreferences2 = ThemeColors.prefs;
                long nameColor = ThemeColors.getPrimaryColor();
                LayoutWeightElement weightSpec = new LayoutWeightElement(1.0F, true);
                if (isDeclined) {
                    alpha = 0.45F;
                }
                TextKt.Text(contactName, AlphaKt.alpha(weightSpec, alpha), nameColor, nameSize, nameWeight, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 1597440, 24576, 245672);
                Object empty = Composer.Companion.getEmpty();
                // The decline cross appears only for members who are not already declined. The
                // accept check appears for every row: filled for asked members and tinted for
                // declined ones, so a declined member can still be accepted.
                if (!isDeclined) {
                    composer.startReplaceGroup(-1227100081);
                    String declineLabel = AppCache.getContactName(memberId).concat(" ablehnen");
                    // When (dirty & 0xe) == 4, composer.changedInstance(meetup) is short-circuited;
                    // composer.changed(memberId) always runs. The ResponseAction is rebuilt when either
                    // is true, since it captures both meetup and memberId.
                    boolean declineChanged = ((dirty & 0xe) == 4 || composer.changedInstance(meetup)) | composer.changed(memberId);
                    Object declineValue = composer.rememberedValue();
                    if (declineChanged || declineValue == empty) {
                        declineValue = new ResponseAction(meetup, memberId, (byte) 0);
                        composer.updateRememberedValue(declineValue);
                    }
                    roundButton(accent, "\u2715", declineLabel, false, (Function0) declineValue, composer, 390);
                } else {
                    composer.startReplaceGroup(614712709);
                }
                composer.endReplaceGroup();
                // Both button descriptions are the contact name followed by " annehmen" or "
                // ablehnen", so each button's semantics name the member it acts on.
                String acceptLabel = AppCache.getContactName(memberId).concat(" annehmen");
                boolean acceptFilled = !isDeclined;
                boolean acceptChanged = ((dirty & 0xe) == 4 || composer.changedInstance(meetup)) | composer.changed(memberId);
                Object acceptValue = composer.rememberedValue();
                if (acceptChanged || acceptValue == empty) {
                    acceptValue = new ResponseAction(meetup, memberId, (byte) 1);
                    composer.updateRememberedValue(acceptValue);
                }
                roundButton(accent, "\u2713", acceptLabel, acceptFilled, (Function0) acceptValue, composer, 6);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new EventUpdate(meetup, changed, (byte) 1);
        }
    }

    /**
     * Draws a 46 by 40 clickable button clipped by x13.a with one centered symbol. The background
     * is color itself when filled, or l10.c(0.12F, color) otherwise. The symbol uses the fixed
     * color constant when filled and the primary theme text color otherwise. There is no skip test
     * and no restart registration, so the body runs every time the caller emits it.
     */
    public static final void roundButton(long color, String symbol, String description, boolean filled, Function0 onClick, Composer composer, int changed) {
        Modifier clickable = ClickableKt.clickable$default(BackgroundKt.background(ClipKt.clip(SizeKt.size(Modifier.Companion, 46.0F, 40.0F), RoundedCornerShapeKt.getCircleShape()), filled ? color : Color.copy(0.12F, color), RectangleShapeKt.getRectangleShape()), false, null, onClick,
                15);
        // The TextAction holding description is rebuilt whenever composer.changed(description) returns
        // true, so the semantics always match the current label.
        boolean descriptionChanged = composer.changed(description);
        Object semanticsValue = composer.rememberedValue();
        if (descriptionChanged || semanticsValue == Composer.Companion.getEmpty()) {
            semanticsValue = new TextAction(description, (byte) 11);
            composer.updateRememberedValue(semanticsValue);
        }
        Modifier button = SemanticsModifierKt.semantics(clickable, false, (Function1) semanticsValue);
        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, button);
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
        long fontSize = TextUnitKt.getSp(16);
        FontWeight fontWeight = FontWeight.Companion.getBold();
        long textColor;
        if (filled) {
            textColor = -4294967296L;
        } else {
            SharedPreferences sharedPreferences = ThemeColors.prefs;
            textColor = ThemeColors.getPrimaryColor();
        }
        TextKt.Text(symbol, null, textColor, fontSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
        composer.endNode();
    }

    /**
     * Draws a padded full-width row: a back icon button ("‹", described "Zurück"), the title at 20
     * with weight 1, then the actions content. Bit 0 of defaults replaces title with "", and bit 1
     * replaces actions with ResultUtils.emptyActions.
     */
    public static final void topBar(String title, Function2 actions, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1098486354);
        int titleDefault = defaults & 1;
        int dirty;
        String leftLabel;
        // A defaulted title gets slot value 6 without calling composer.f. Bit 1 is set in 6, so
        // the skip test treats it like an unchanged title.
        if (titleDefault != 0) {
            dirty = changed | 6;
            leftLabel = title;
        } else if ((changed & 6) == 0) {
            leftLabel = title;
            dirty = changed | (composer.changed(title) ? 4 : 2);
        } else {
            leftLabel = title;
            dirty = changed;
        }
        int actionsDefault = defaults & 2;
        Function2 rightContent;
        // A defaulted actions argument gets 0x30 without calling composer.h, which fills both bits
        // of its slot in the same way.
        if (actionsDefault != 0) {
            dirty |= 0x30;
            rightContent = actions;
        } else if ((changed & 0x30) == 0) {
            rightContent = actions;
            dirty |= composer.changedInstance(actions) ? 32 : 16;
        } else {
            rightContent = actions;
        }
        // 0x13 keeps bit 0, title's lower bit 1 and actions' lower bit 4. With changed 0, defaults
        // 1 and composer.changedInstance(actions) false, dirty is 6 | 16 = 22, and 22 & 0x13 = 18, so the body
        // may be skipped. With composer.changedInstance(actions) true, dirty is 6 | 32 = 38, and 38 & 0x13 = 2,
        // so it runs.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Defaults are resolved only inside the run branch. On the skip path, leftLabel and
            // rightContent keep the raw arguments, and the restart lambda stores them with
            // defaults so the next call resolves them again.
            leftLabel = titleDefault != 0 ? "" : leftLabel;
            rightContent = actionsDefault != 0 ? ResultUtils.emptyActions : rightContent;
            Modifier barModifier = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F, 8.0F);
            Alignment centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy barRow = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(10.0F, true, new ErrorReporter((byte) 2)), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, barModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, barRow);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            Updater.init(composer);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            Object backValue = composer.rememberedValue();
            if (backValue == Composer.Companion.getEmpty()) {
                backValue = new NoopAction((byte) 20);
                composer.updateRememberedValue(backValue);
            }
            // The back action is a NoopAction variant 20, built once and never rebuilt.
            PollUi.iconButton("\u2039", "Zur\u00fcck", false, (Function0) backValue, composer, 3126, 4);
            long fontSize = TextUnitKt.getSp(20);
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            SharedPreferences sharedPreferences = ThemeColors.prefs;
            long textColor = ThemeColors.getPrimaryColor();
            // dirty & 0xe passes the title's own slot to qs3.b's first slot, so the text call
            // skips its own check under the same condition as this method.
            TextKt.Text(leftLabel, new LayoutWeightElement(1.0F, true), textColor, fontSize, fontWeight, 0L, null, null, 0L, 2, false, 1, 0, null, composer, dirty & 0xe | 0x186000,
                    24960, 241576);
            // dirty >> 3 & 0xe moves the actions slot from bits 4-6 down to the content lambda's
            // first slot.
            rightContent.invoke(composer, dirty >> 3 & 0xe);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // BackBarUpdate keeps the original changed and defaults, so a rerun goes through the
            // same defaulting again.
            restartScope.block = new BackBarUpdate(leftLabel, rightContent, changed, defaults);
        }
    }

    /**
     * Opens the system chooser for sharing str as plain text through context.startActivity.
     */
    public static final void shareText(Context context, String str) {
        // Both arguments are dereferenced first, so a null context or null text throws
        // NullPointerException before any Intent is built.
        context.getClass();
        str.getClass();
        // The intent uses the standard SEND action, the text/plain MIME type and the EXTRA_TEXT
        // key, so any receiver of plain-text shares can handle it.
        Intent putExtra = new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", str);
        putExtra.getClass();
        // A null chooser title leaves the title to the platform's default.
        context.startActivity(Intent.createChooser(putExtra, null));
    }
}
