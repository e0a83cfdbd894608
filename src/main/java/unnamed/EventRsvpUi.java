/*
 * Builds the meetup screens through a Composer: the events screen derives the for-you, past,
 * filtered and free-date lists from AppCache and hands them to one content lambda, while cards,
 * banners, detail rows, filter chips, RSVP buttons, reaction summary and picker, and day-status
 * rows each emit their own layout nodes. Every public render function opens a group, folds its
 * parameter changes into a bitmask and runs its body only when shouldSkip returns true (else
 * skipToGroupEnd), then stores a recomposer object on the scope from updateScope. Nodes are
 * emitted in one fixed order: endNode, createNode or skipNode, then measure policy, local map, key
 * hash, init and modifier. Click callbacks live in remembered slots and are rebuilt only when
 * their captured inputs report a change. The current user, contacts, groups and free days all come
 * from the shared AppCache singleton.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.material3.ButtonKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.GroupingKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
/**
 * Holds only static render functions and one static palette; each function takes the Composer and
 * an int of change flags as its last parameters, and most of them also register themselves for
 * recomposition through updateScope.
 */
public abstract class EventRsvpUi {
    /**
     * Fixed list of six reaction emoji that renderReactionPicker walks in order, one button each,
     * so the order here is the left-to-right order of the picker; a user's own reaction is
     * highlighted only if its emoji equals one of these strings.
     */
    public static final List emojiReactions = TaskUtils.listOf(new String[]{"❤️", "🔥", "😂", "👍", "🎉", "😮"});

    // === RSVP ===

    public static final void renderRsvpSection(Meetup meetup, Composer composer, int i) {
        // Dereferences meetup before any group is opened, so a null meetup fails with a
        // NullPointerException instead of leaving the composer with an unbalanced group.
        meetup.getClass();
        // open decides the whole layout below: an open meetup gets a single join button with
        // another label and no maybe or no buttons.
        boolean open = meetup.open;
        composer.startRestartGroup(-626023129);
        // The meetup slot holds 4 when the composer reports a change and 2 otherwise; e.g. with i
        // = 0 an unchanged meetup gives 2, whose low two bits equal 2, so the second argument to
        // shouldSkip is false, while a changed meetup gives 4 and makes it true.
        int changed = i | (composer.changed(meetup) ? 4 : 2);
        // The body runs only when shouldSkip returns true; otherwise skipToGroupEnd skips the
        // group and the code jumps straight to registering the recompose block.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            AppCache appCache = AppCache.INSTANCE;
            // Without a current user, userId and therefore rsvpStatus stay null; renderRsvpOption
            // treats a null status as nothing chosen, so highlightable options are then drawn
            // filled.
            UserProfile currentUser = AppCache.getCurrentUser();
            Object found = null;
            String userId;
            if (currentUser != null) {
                userId = currentUser.id;
            } else {
                userId = null;
            }
            String rsvpStatus;
            if (userId != null) {
                rsvpStatus = meetup.statusOf(userId);
            } else {
                rsvpStatus = null;
            }
            // Accent color of the meetup's category; every option button in this row is tinted
            // from it.
            long colorFor = EventCategories.colorFor(meetup);
            // Linear search over meetup.rsvps for the first Invitee whose userId equals the
            // current user's id; found stays null when no entry matches, which later makes blocked
            // false.
            Iterator iterator = meetup.rsvps.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (Intrinsics.areEqual(((Invitee) next).userId, userId)) {
                    found = next;
                    break;
                }
            }
            Invitee invitee = (Invitee) found;
            // blocked is true only when the user's own Invitee exists and its blocked field equals
            // Boolean.TRUE; it only affects the label of the no option.
            boolean blocked = invitee != null ? Intrinsics.areEqual(invitee.blocked, Boolean.TRUE) : false;
            // The action scope is read from a composition local once and handed to every option,
            // where it is captured by the RsvpClickLambda together with meetup.
            CoroutineScope scope = (CoroutineScope) composer.consume(CompositionLocals.actionScope);
            Modifier m = SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            // Row with 8-unit spacing along the top; the steps that follow capture the key hash,
            // current node and materialized modifier first, then create or reuse the node, and
            // only afterwards write the four Updater values, since those writes apply to the node
            // just created or skipped.
            MeasurePolicy row = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(8.0F, true, new ErrorReporter((byte) 2)), Alignment.Companion.getTop(), composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentLayoutNode = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, m);
            ComposeUiNode.Companion.getConstructor().getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 composerAction = ComposeUiNode.Companion.getConstructor();
            // inserting selects between building a fresh node with createNode and stepping over
            // the existing one with skipNode; both paths are followed by the same Updater writes.
            if (inserting) {
                composer.createNode(composerAction);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(setMeasurePolicy, composer, row);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(setLocalMap, composer, currentLayoutNode);
            Integer integer = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(setKeyHash, composer, integer);
            // Updater.init sits between the key hash and the modifier writes, the same order every
            // node in this file uses.
            Updater.init(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(setModifier, composer, materialize);
            // One weight spec of 1.0 is shared by all buttons in the row, so each visible option
            // takes an equal share of the width, e.g. three options on a closed meetup or one on
            // an open meetup.
            LayoutWeightElement weightSpec = new LayoutWeightElement(1.0F, true);
            // A declined status replaces the join button with an inert check tile: a box clipped
            // like the options, with a 6% alpha background of the base color and a fixed check
            // icon.
            if (Intrinsics.areEqual(rsvpStatus, "declined")) {
                composer.startReplaceGroup(793213794);
                Modifier clipped = ClipKt.clip(weightSpec, RoundedCornerShapeKt.getCircleShape());
                SharedPreferences prefs = ThemeColors.prefs;
                Modifier background = BackgroundKt.background(clipped, Color.copy(0.06F, ThemeColors.getBaseColor()), RectangleShapeKt.getRectangleShape());
                // The slot is filled with PlanMarkLambda(7) only while it holds the EMPTY sentinel, so
                // the same callback instance is reused on every later pass; it captures nothing
                // from meetup.
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new PlanMarkLambda((byte) 7);
                    composer.updateRememberedValue(rememberedValue);
                }
                // clickable receives the remembered action and the result gets 11 units of
                // vertical padding, matching the padding renderRsvpOption gives its buttons so the
                // tile lines up with them.
                Modifier padded = PaddingKt.padding$default(SemanticsModifierKt.semantics(background, false, (Function1) rememberedValue), 0.0F, 11.0F, 1);
                MeasurePolicy box = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap currentLayoutNode1 = composer.getCurrentCompositionLocalMap();
                Modifier materialize1 = ComposedModifierKt.materializeModifier(composer, padded);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(composerAction);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, box);
                Updater.set(setLocalMap, composer, currentLayoutNode1);
                ComposeEmitter.setCompositeKeyHash(hashCode1, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, materialize1);
                long sp = TextUnitKt.getSp(18);
                FontWeight primary = FontWeight.Companion.getSemiBold();
                TextKt.Text("✓", null, ThemeColors.getShadowColor(), sp, primary, 0L, TextDecoration.Companion.getLineThrough(), null, 0L, 0, false, 0, 0, null, composer, 806903814, 0, 261546);
                // endGroup(true) closes the box node, endGroup(false) the replace group opened for
                // the declined branch.
                composer.endNode();
                composer.endReplaceGroup();
            } else if (Intrinsics.areEqual(rsvpStatus, "asked")) {
                composer.startReplaceGroup(793228517);
                renderRsvpOption(rsvpStatus, colorFor, scope, meetup, "⏳", "Wartet auf Bestätigung", "asked", true, weightSpec, composer, 3510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(793231063);
                // Every other status, including null, maybe and no, shows the join option with
                // value yes; its label differs for open meetups, but only the icon is drawn, the
                // label reaching just the LabelToggleLambda.
                renderRsvpOption(rsvpStatus, colorFor, scope, meetup, "✓", open ? "Ich komm mit" : "Dabei", "yes", true, weightSpec, composer, 3462);
                composer.endReplaceGroup();
            }
            // Maybe and no options are emitted only for meetups that are not open; an open meetup
            // still opens and closes a replace group with a different key, so both outcomes leave
            // one group here.
            if (!open) {
                composer.startReplaceGroup(-1179521564);
                // Maybe and no are not highlightable, so they never get the filled style; a chosen
                // one is marked only by the 30% tint and accent icon color.
                renderRsvpOption(rsvpStatus, colorFor, scope, meetup, "?", "Vielleicht", "maybe", false, weightSpec, composer, 3510);
                String icon;
                String label;
                // The no option reads as blocked only when the status is no and the user's own
                // entry is flagged; a flagged entry with any other status keeps the normal cross
                // and label.
                if (Intrinsics.areEqual(rsvpStatus, "no") && blocked) {
                    icon = "⊘";
                    label = "Geblockt";
                } else {
                    icon = "✕";
                    label = "Kann nicht";
                }
                renderRsvpOption(rsvpStatus, colorFor, scope, meetup, icon, label, "no", false, weightSpec, composer, 3456);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1179226537);
                composer.endReplaceGroup();
            }
            // Closes the row node opened at the start of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // updateScope returns the scope of this group when there is one; EventUpdate then
        // stores meetup and the original flags i, not the derived changed bits.
        RecomposeScopeImpl subscription = composer.endRestartGroup();
        if (subscription != null) {
            subscription.block = new EventUpdate(meetup, i, (byte) 6);
        }
    }

    /**
     * Draws one RSVP button as an icon in a weighted, clipped box with two click layers. status is
     * the user's current RSVP, value the one this button stands for. It opens no group of its own
     * and registers no recompose block, so it only runs inside its caller's group.
     */
    public static final void renderRsvpOption(String status, long color, CoroutineScope scope, Meetup meetup, String icon, String label, String value, boolean highlightable, LayoutWeightElement weightSpec, Composer composer, int i) {
        boolean selected = Intrinsics.areEqual(status, value);
        int filled;
        // Filled style needs a highlightable button that is either selected or shown with no
        // status at all; e.g. status null and value yes gives filled = 1, status maybe and value
        // yes gives 0, and a maybe button is never filled because it is not highlightable.
        if (highlightable && (selected || status == null)) {
            filled = 1;
        } else {
            filled = 0;
        }
        Modifier clipped = ClipKt.clip(weightSpec, RoundedCornerShapeKt.getCircleShape());
        long backgroundColor;
        if (filled != 0) {
            backgroundColor = color;
        } else {
            // Unfilled buttons tint the accent color instead: 30% alpha when selected, 10%
            // otherwise, so a chosen maybe gets a stronger tint than an unchosen no.
            backgroundColor = Color.copy(selected ? 0.3F : 0.1F, color);
        }
        Modifier background = BackgroundKt.background(clipped, backgroundColor, RectangleShapeKt.getRectangleShape());
        // The RSVP callback captures scope, meetup, selected and value; it is rebuilt when scope,
        // meetup or selected report a change, or on first use when the slot still holds the EMPTY
        // sentinel.
        boolean changed = composer.changed(scope) | composer.changed(meetup) | composer.changed(selected);
        Object rememberedValue = composer.rememberedValue();
        Object composerSentinel = Composer.Companion.getEmpty();
        if (changed || rememberedValue == composerSentinel) {
            rememberedValue = new RsvpClickLambda(scope, meetup, selected, value);
            composer.updateRememberedValue(rememberedValue);
        }
        // combinedClickable attaches the RSVP callback to the tinted background; the label lambda
        // is added on top of it by the clickable call further down.
        Modifier clickable = ClickableKt.combinedClickable$default(background, false, null, (Function0) rememberedValue, 15);
        // The label slot of i decides whether label is compared at all; e.g. with 3510 (maybe,
        // asked) the bits give 0x30 ^ 0x30 = 0 and (i & 0x30) = 48, so only a change in selected
        // rebuilds the lambda, while with 3462 or 3456 they give 0 ^ 0x30 = 48 > 32 and
        // composer.changed(label) is asked.
        boolean changed2 = ((i & 0x70 ^ 0x30) > 32 && composer.changed(label) || (i & 0x30) == 32) | composer.changed(selected);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed2 || rememberedValue2 == composerSentinel) {
            // LabelToggleLambda captures label and selected; it is the only consumer of label,
            // since the button itself shows just the icon.
            rememberedValue2 = new LabelToggleLambda(label, selected, (byte) 0);
            composer.updateRememberedValue(rememberedValue2);
        }
        // The outer clickable wraps the combinedClickable, and 11 units of vertical padding are
        // applied last so the whole padded box is the tap target.
        Modifier m = PaddingKt.padding$default(SemanticsModifierKt.semantics(clickable, false, (Function1) rememberedValue2), 0.0F, 11.0F, 1);
        MeasurePolicy box = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap currentLayoutNode = composer.getCurrentCompositionLocalMap();
        Modifier materialize = ComposedModifierKt.materializeModifier(composer, m);
        ComposeUiNode.Companion.getConstructor().getClass();
        // Same node emission order as every other box in this file: node bookkeeping first, then
        // measure policy, local map, key hash, init and modifier.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composer.useNode();
        }
        Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, box);
        Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, currentLayoutNode);
        Integer integer = hashCode;
        Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
        Updater.init(composer);
        Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialize);
        long sp = TextUnitKt.getSp(18);
        FontWeight buttonColors = FontWeight.Companion.getSemiBold();
        // Icon color: a fixed constant on filled buttons, the accent color kept as passed for
        // selected but unfilled ones, and the base color otherwise; e.g. a selected maybe icon
        // stays in the accent color, an unselected no turns to ThemeColors.getBaseColor().
        if (filled != 0) {
            color = -4294967296L;
        } else if (!selected) {
            SharedPreferences prefs = ThemeColors.prefs;
            color = ThemeColors.getBaseColor();
        }
        TextKt.Text(icon, null, color, sp, buttonColors, 0L, null, null, 0L, 0, false, 0, 0, null, composer, i & 0xe | 0x186000, 0, 262058);
        // Closes the box node; the caller closes its own replace groups around this call.
        composer.endNode();
    }

    /**
     * Shows str as size-14 muted text in the base color, padded 12 by 4 with a minimum size of 13
     * by 18.
     */
    public static final void renderSmallLabel(String str, Composer composer, int i) {
        composer.startRestartGroup(35086827);
        int changed;
        // str is only compared when the caller left bits 0x6 of i clear; a caller that already
        // filled that slot has its bits used as they are.
        if ((i & 6) == 0) {
            changed = i | (composer.changed(str) ? 4 : 2);
        } else {
            changed = i;
        }
        // Body runs only when shouldSkip returns true; e.g. i = 0 with an unchanged str gives 2,
        // the low bits equal 2, and the second argument is false.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            long sp = TextUnitKt.getSp(14);
            FontWeight buttonColors = FontWeight.Companion.getMedium();
            SharedPreferences prefs = ThemeColors.prefs;
            long baseColor = ThemeColors.getBaseColor();
            // The str slot of changed (changed & 0xe) is forwarded to the text call with its own
            // constant bits, since str is passed through as the text's first argument.
            TextKt.Text(str, SizeKt.defaultMinSize(PaddingKt.padding(EmptyModifier.INSTANCE, 12.0F, 4.0F), 13.0F, 18.0F), baseColor, sp, buttonColors, 0L, null, null, 0L, 0, false, 0, 0, null, composer, changed & 0xe | 0x186000, 0, 262056);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl subscription = composer.endRestartGroup();
        if (subscription != null) {
            // LabelRecomposer stores str and the original flags so the label can be redrawn with
            // the same input.
            subscription.block = new LabelRecomposer((byte) 1, i, str);
        }
    }

    /**
     * z chooses between two variants: true shows a seedling, 'Noch nichts los' and an extra
     * clickable content block; false shows a magnifier and 'Dazu steht gerade nichts an' with no
     * action.
     */
    public static final void renderEmptyState(boolean z, Composer composer, int i) {
        composer.startRestartGroup(653772907);
        // The z slot is 4 when the boolean changed and 2 otherwise, evaluated the same way as the
        // meetup slot in the other render functions.
        int changed = i | (composer.changed(z) ? 4 : 2);
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Full-width column with 60 units of vertical padding and 10-unit spacing, centred
            // horizontally so icon, text and action stack in the middle.
            Modifier m = PaddingKt.padding$default(SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 0.0F, 60.0F, 1);
            Alignment centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(10.0F, true, new ErrorReporter((byte) 2)), centerHorizontally, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentLayoutNode = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, m);
            ComposeUiNode.Companion.getConstructor().getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, column);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, currentLayoutNode);
            Integer integer = hashCode;
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
            Updater.init(composer);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialize);
            // The emoji is drawn at size 54 with no color argument, so its color comes from the
            // text defaults rather than AppColors.
            TextKt.Text(z ? "🌱" : "🔍", null, 0L, TextUnitKt.getSp(54), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
            String str = z ? "Noch nichts los" : "Dazu steht gerade nichts an";
            long sp = TextUnitKt.getSp(20);
            FontWeight buttonColors = FontWeight.Companion.getNormal();
            SharedPreferences prefs = ThemeColors.prefs;
            TextKt.Text(str, null, ThemeColors.getBaseColor(), sp, buttonColors, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            // Only the z true variant gets the content block; the false branch still opens a
            // replace group with another key, and both share the single endGroup(false) that
            // follows.
            if (z) {
                composer.startReplaceGroup(-2128469261);
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    // ComposerAction(0) is created once and cached, then passed as the click
                    // callback of ClickableContent.content together with the emptyStateContent
                    // body.
                    rememberedValue = new ClickAction((byte) 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                ButtonKt.Button((Function0) rememberedValue, null, false, null, null, null, null, null, ComposeEvent.emptyStateContent, composer, 805306374, 510);
            } else {
                composer.startReplaceGroup(-1557978067);
            }
            composer.endReplaceGroup();
            // Closes the column node opened above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl subscription = composer.endRestartGroup();
        if (subscription != null) {
            // EmptyRecomposer keeps z and the original flags for later recomposition.
            subscription.block = new EmptyRecomposer(z, i, (byte) 0);
        }
    }

    // === EVENT CARD ===

    public static final void renderEventCard(Meetup meetup, Composer composer, int i) {
        // Fails fast on a null meetup before the group opens, as in renderRsvpSection.
        meetup.getClass();
        String createdBy = meetup.createdBy;
        // comments is read once and used both for the comment count button and for the preview of
        // the last two comments.
        List comments = meetup.comments;
        composer.startRestartGroup(1451534380);
        int changed = i | (composer.changed(meetup) ? 4 : 2);
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Accent color drives the card background, the image gradient, the date pill text and
            // the asked badge.
            long colorFor = EventCategories.colorFor(meetup);
            AppCache appCache = AppCache.INSTANCE;
            UserProfile currentUser = AppCache.getCurrentUser();
            String userId;
            if (currentUser != null) {
                userId = currentUser.id;
            } else {
                userId = null;
            }
            String rsvpStatus;
            if (userId != null) {
                rsvpStatus = meetup.statusOf(userId);
            } else {
                rsvpStatus = null;
            }
            // meetupBits keeps only the meetup slot of changed; it is reused for the lambda
            // rebuild checks below and passed down to child calls as 8 | meetupBits.
            int meetupBits = changed & 0xe;
            // meetupChanged is 1 when the slot already says changed (4) or, failing that, when
            // composer.changed(meetup) reports a change; e.g. slot 2 and an unchanged meetup give
            // 0, so the cached EventClickLambda is kept.
            int meetupChanged = meetupBits != 4 && !composer.changed(meetup) ? 0 : 1;
            Object rememberedValue = composer.rememberedValue();
            Object composerSentinel = Composer.Companion.getEmpty();
            if (meetupChanged != 0 || rememberedValue == composerSentinel) {
                rememberedValue = new EventClickLambda(meetup, (byte) 3);
                composer.updateRememberedValue(rememberedValue);
            }
            // onEvent is the single card callback: it is used by the image area, the comment
            // button and the comment preview, so all three fire the same EventClickLambda.
            Function0 onEvent = (Function0) rememberedValue;
            // pickerState is a Boolean state keyed on meetup.id: a different id replaces it with a
            // fresh false state, so the reaction picker is closed whenever the card shows another
            // meetup.
            boolean idChanged = composer.changed(meetup.id);
            Object rememberedState = composer.rememberedValue();
            if (idChanged || rememberedState == composerSentinel) {
                rememberedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedState);
            }
            MutableState pickerState = (MutableState) rememberedState;
            // Function1 scope from the composition local, captured by the long-press lambda on the
            // image area.
            CoroutineScope scope = (CoroutineScope) composer.consume(CompositionLocals.actionScope);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // A no RSVP dims the whole card to 60% alpha; other statuses keep it opaque. The chain
            // applies 12 units of horizontal padding, the alpha, a rounded background of the
            // accent color with 34, then 14 units of inner padding.
            Modifier cardModifier = PaddingKt.padding(EventWidgets.roundedBackground(AlphaKt.alpha(PaddingKt.padding$default(emptyModifier, 12.0F, 0.0F, 2), Intrinsics.areEqual(rsvpStatus, "no") ? 0.6F : 1.0F), colorFor, 34.0F), 14.0F);
            Arrangement.SpacedAligned borderSpec = new Arrangement.SpacedAligned(12.0F, true, new ErrorReporter((byte) 2));
            Alignment start = Alignment.Companion.getStart();
            // Card column with 12-unit spacing: header row, image box, footer row, then the
            // optional RSVP section and comment preview.
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(borderSpec, start, composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentLayoutNode = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, cardModifier);
            ComposeUiNode.Companion.getConstructor().getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 composerAction = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(composerAction);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(setMeasurePolicy, composer, column);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(setLocalMap, composer, currentLayoutNode);
            Integer integer = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(setKeyHash, composer, integer);
            Updater.init(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(setModifier, composer, materialize);
            Modifier padding = PaddingKt.padding$default(emptyModifier, 4.0F, 0.0F, 2);
            Alignment centerVertically = Alignment.Companion.getCenterVertically();
            // Header row: creator avatar of size 38, a weighted column with the creator name and a
            // meta line, then the relative creation time.
            MeasurePolicy row = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(10.0F, true, new ErrorReporter((byte) 2)), centerVertically, composer, 54);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentLayoutNode1 = composer.getCurrentCompositionLocalMap();
            Modifier materialize1 = ComposedModifierKt.materializeModifier(composer, padding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composerAction);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, row);
            Updater.set(setLocalMap, composer, currentLayoutNode1);
            ComposeEmitter.setCompositeKeyHash(hashCode1, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, materialize1);
            PollUi.avatar(meetup.createdBy, 38.0F, null, composer, 48, 4);
            LayoutWeightElement weightSpec = new LayoutWeightElement(1.0F, true);
            MeasurePolicy column2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentLayoutNode2 = composer.getCurrentCompositionLocalMap();
            Modifier materialize2 = ComposedModifierKt.materializeModifier(composer, weightSpec);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composerAction);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, column2);
            Updater.set(setLocalMap, composer, currentLayoutNode2);
            ComposeEmitter.setCompositeKeyHash(hashCode2, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, materialize2);
            // The creator's display name is resolved through AppCache.getContactName from the
            // createdBy id.
            String contactName = AppCache.getContactName(createdBy);
            long sp = TextUnitKt.getSp(15);
            FontWeight buttonColors = FontWeight.Companion.getNormal();
            SharedPreferences prefs = ThemeColors.prefs;
            TextKt.Text(contactName, null, ThemeColors.getBaseColor(), sp, buttonColors, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            // The open label exists only for open meetups; it is joined with the group label into
            // one meta line.
            String openLabel = meetup.open ? "👋 offen" : null;
            // Only the first entry of groupIds names a group here; an empty list or an id that
            // AppCache.findEntry cannot resolve yields no group label.
            String firstGroupId = (String) CollectionsKt.firstOrNull(meetup.groupIds);
            CacheEntry entry;
            String groupLabel;
            if (firstGroupId != null && (entry = AppCache.findEntry(firstGroupId)) != null) {
                groupLabel = entry.label();
            } else {
                groupLabel = null;
            }
            ArrayList list = (ArrayList) ArraysKt.filterNotNull(new String[]{openLabel, groupLabel});
            if (!list.isEmpty()) {
                composer.startReplaceGroup(1318169523);
                // Entries are joined with ' · ' into one size-12 outline-colored line, e.g. '👋
                // offen · ' followed by the group label when both exist.
                String meta = CollectionUtils.joinToString(list, " · ", null, null, null, 62);
                long sp2 = TextUnitKt.getSp(12);
                TextKt.Text(meta, null, ThemeColors.getOutlineColor(), sp2, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241642);
            } else {
                composer.startReplaceGroup(1318280038);
            }
            composer.endReplaceGroup();
            // Closes the weighted name column; the relative time is emitted after it inside the
            // header row.
            composer.endNode();
            Instant instant = meetup.createdAt;
            // Without a creation time nothing is shown, but a replace group with an adjacent key
            // is still opened and closed.
            if (instant == null) {
                composer.startReplaceGroup(172426831);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(172426832);
                ZoneId zone = DateUtils.zone;
                // Whole minutes since creation pick the unit; e.g. 90 minutes gives 'vor 1 Std.',
                // 3000 minutes gives 3000 / 1440 = 2 and 'vor 2 Tg.', and a creation time in the
                // future gives a negative count and 'jetzt'.
                long minutes = (Instant.now().getEpochSecond() - instant.getEpochSecond()) / 60L;
                String ago = minutes < 1L ? "jetzt"
                        : minutes < 60L ? "vor " + minutes + " Min."
                        : minutes < 1440L ? "vor " + minutes / 60L + " Std." : "vor " + minutes / 1440L + " Tg.";
                long sp3 = TextUnitKt.getSp(12);
                TextKt.Text(ago, null, ThemeColors.getShadowColor(), sp3, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                composer.endReplaceGroup();
            }
            // Closes the header row.
            composer.endNode();
            Alignment topStart = Alignment.Companion.getTopStart();
            // Outer box of the image area; it holds the clickable image box and the reaction
            // summary pill that is offset below it.
            MeasurePolicy box = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentLayoutNode3 = composer.getCurrentCompositionLocalMap();
            Modifier materialize3 = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composerAction);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, box);
            Updater.set(setLocalMap, composer, currentLayoutNode3);
            ComposeEmitter.setCompositeKeyHash(hashCode3, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, materialize3);
            // The image area is 330 tall when the meetup has an image and 250 otherwise, full
            // width and clipped with a 28 rounded corner.
            Modifier imageArea = ClipKt.clip(SizeKt.height(SizeKt.fillMaxWidth(emptyModifier, 1.0F), PollUi.hasImage(meetup) ? 330.0F : 250.0F), RoundedCornerShapeKt.RoundedCornerShape(28.0F));
            Color[] gradient = new Color[2];
            long accent = colorFor;
            gradient[0] = Color.box(accent);
            long faded = Color.copy(0.72F, accent);
            gradient[1] = Color.box(faded);
            List listOf = TaskUtils.listOf(gradient);
            // Background is a two-stop gradient from the accent color to the same color at 72%
            // alpha.
            Modifier backgroundBrush = BackgroundKt.background$default(imageArea, new GradientBrush(listOf, null, 0L, 9187343241974906880L), null, 6);
            // The long-press lambda captures scope and pickerState and is rebuilt when either
            // reports a change.
            boolean changedValue = composer.changed(scope) | composer.changed(pickerState);
            Object rememberedValue4 = composer.rememberedValue();
            if (changedValue || rememberedValue4 == composerSentinel) {
                rememberedValue4 = new CardLambda(scope, pickerState, (byte) 0);
                composer.updateRememberedValue(rememberedValue4);
            }
            // longClickable attaches both the CardLambda and onEvent to the gradient area.
            Modifier longClickable = ClickableKt.combinedClickable(backgroundBrush, (Function0) rememberedValue4, onEvent);
            MeasurePolicy box2 = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int hashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentLayoutNode4 = composer.getCurrentCompositionLocalMap();
            Modifier materialize4 = ComposedModifierKt.materializeModifier(composer, longClickable);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composerAction);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, box2);
            Updater.set(setLocalMap, composer, currentLayoutNode4);
            ComposeEmitter.setCompositeKeyHash(hashCode4, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, materialize4);
            boolean hasImage = PollUi.hasImage(meetup);
            BoxScopeInstance boxDefaults = BoxScopeInstance.INSTANCE;
            // With an image, the picture fills the box under a three-stop shade gradient emitted
            // through ProgressBar.spinner; without one, the category emoji is drawn at size 120 in
            // the emoji corner, offset by 10 and -4 and tilted by -8.
            if (hasImage) {
                composer.startReplaceGroup(306804813);
                Modifier fill = boxDefaults.matchParentSize(Modifier.Companion);
                MeetupCompanion meetupCompanion = Meetup.Companion;
                // 8 | meetupBits forwards the meetup slot to the child together with bit 8, the
                // same combination passed to every child that takes meetup.
                PollUi.eventImage(meetup, fill, composer, 8 | meetupBits);
                Modifier fill2 = boxDefaults.matchParentSize(Modifier.Companion);
                Color[] shade = new Color[3];
                shade[0] = Color.box(0L);
                long lightShade = Color.copy(0.15F, -72057594037927936L);
                shade[1] = Color.box(lightShade);
                long darkShade = Color.copy(0.78F, -72057594037927936L);
                shade[2] = Color.box(darkShade);
                List listOf2 = TaskUtils.listOf(shade);
                ProgressIndicatorKt.CircularProgressIndicator(BackgroundKt.background$default(fill2, new GradientBrush(listOf2, null, 0L, 2139095040L), null, 6), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(307093423);
                String emojiFor = EventCategories.emojiFor(meetup);
                long sp4 = TextUnitKt.getSp(120);
                TextKt.Text(emojiFor, RotateKt.rotate(OffsetKt.offset(boxDefaults.align(emptyModifier, Alignment.Companion.getTopEnd()), 10.0F, -4.0F), -8.0F), 0L, sp4, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262124);
                composer.endReplaceGroup();
            }
            // A yes RSVP adds a check badge of size 28 with 14 units of padding inside the image
            // box; its click lambda is created once and never rebuilt.
            if (Intrinsics.areEqual(rsvpStatus, "yes")) {
                composer.startReplaceGroup(307309121);
                long sp5 = TextUnitKt.getSp(15);
                FontWeight buttonColors2 = FontWeight.Companion.getSemiBold();
                Modifier badge = BackgroundKt.background(SizeKt.size(PaddingKt.padding(emptyModifier, 14.0F), 28.0F), -57201710182957056L, RoundedCornerShapeKt.getCircleShape());
                Object rememberedValue6 = composer.rememberedValue();
                if (rememberedValue6 == composerSentinel) {
                    rememberedValue6 = new PlanMarkLambda((byte) 9);
                    composer.updateRememberedValue(rememberedValue6);
                }
                TextKt.Text("✓", PaddingKt.padding$default(SemanticsModifierKt.semantics(badge, false, (Function1) rememberedValue6), 8.0F, 3.0F, 0.0F, 0.0F, 12), -4294967296L, sp5, buttonColors2, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262056);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(307595096);
                composer.endReplaceGroup();
            }
            // Content column in the content corner with 18 units of padding: date pill, title and
            // optional location.
            Modifier m = PaddingKt.padding(boxDefaults.align(emptyModifier, Alignment.Companion.getBottomStart()), 18.0F);
            MeasurePolicy column3 = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(6.0F, true, new ErrorReporter((byte) 2)), start, composer, 6);
            int hashCode5 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentLayoutNode5 = composer.getCurrentCompositionLocalMap();
            Modifier materialize5 = ComposedModifierKt.materializeModifier(composer, m);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composerAction);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, column3);
            Updater.set(setLocalMap, composer, currentLayoutNode5);
            ComposeEmitter.setCompositeKeyHash(hashCode5, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, materialize5);
            String dateLabel = meetup.formatWhen();
            long sp7 = TextUnitKt.getSp(15);
            FontWeight buttonColors3 = FontWeight.Companion.getBold();
            Shape boxPalette = RoundedCornerShapeKt.getCircleShape();
            // The date pill draws the date label in the accent color on a fixed background, padded
            // 12 by 6.
            TextKt.Text(dateLabel, PaddingKt.padding(BackgroundKt.background(emptyModifier, -4294967296L, boxPalette), 12.0F, 6.0F), accent, sp7, buttonColors3, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056);
            String title = meetup.title;
            long titleSize = TextUnitKt.getSp(30);
            long lineHeight = TextUnitKt.getSp(34);
            // Title at size 30 with a 34 line height, drawn in the same fixed color constant as
            // the pill background.
            TextKt.Text(title, null, -4294967296L, titleSize, FontWeight.Companion.getSemiBold(), 0L, null, null, lineHeight, 2, false, 3, 0, null, composer, 1597824, 25008, 239530);
            String location = meetup.location;
            // A missing location emits nothing, but still opens and closes a replace group with a
            // neighbouring key.
            if (location == null) {
                composer.startReplaceGroup(563196702);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(563196703);
                // Location text is prefixed with a pin and drawn at 92% alpha of the fixed text
                // color.
                String locationText = "📍 ".concat(location);
                long sp8 = TextUnitKt.getSp(15);
                FontWeight buttonColors4 = FontWeight.Companion.getMedium();
                TextKt.Text(locationText, null, Color.copy(0.92F, -4294967296L), sp8, buttonColors4, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 1597824, 24960, 241578);
                composer.endReplaceGroup();
            }
            // Closes the content column and then the clickable image box.
            composer.endNode();
            composer.endNode();
            // The summary pill sits in the summary corner, 16 units from its edge and pushed 15
            // units down so it overlaps the lower border of the image.
            Modifier summaryModifier = OffsetKt.offset$default(PaddingKt.padding$default(boxDefaults.align(emptyModifier, Alignment.Companion.getBottomEnd()), 0.0F, 0.0F, 16.0F, 0.0F, 11), 0.0F, 15.0F, 1);
            boolean changedValue2 = composer.changed(pickerState);
            Object rememberedValue9 = composer.rememberedValue();
            if (changedValue2 || rememberedValue9 == composerSentinel) {
                // StateToggleLambda(9) captures pickerState and is the summary pill's click
                // callback; it is rebuilt only when pickerState reports a change.
                rememberedValue9 = new StateToggleLambda(pickerState, (byte) 9);
                composer.updateRememberedValue(rememberedValue9);
            }
            Function0 onSummaryClick = (Function0) rememberedValue9;
            MeetupCompanion meetupCompanion = Meetup.Companion;
            int meetupFlags = 8 | meetupBits;
            // meetupFlags passes bit 8 plus the meetup slot; it is reused for renderRsvpSection
            // further down.
            renderReactionSummary(meetup, summaryModifier, onSummaryClick, composer, meetupFlags);
            // Closes the outer box that holds the image area and the summary pill.
            composer.endNode();
            // The reaction picker is emitted only while pickerState holds true; a false value
            // opens an empty replace group with another key.
            if ((Boolean) pickerState.getValue()) {
                composer.startReplaceGroup(-1392293741);
                boolean changedValue3 = composer.changed(pickerState);
                Object rememberedValue10 = composer.rememberedValue();
                if (changedValue3 || rememberedValue10 == composerSentinel) {
                    rememberedValue10 = new StateToggleLambda(pickerState, (byte) 10);
                    composer.updateRememberedValue(rememberedValue10);
                }
                // i2 = 0 leaves the default bit 4 clear, so renderReactionPicker keeps the
                // StateToggleLambda(10) as its dismiss callback and shows its close button.
                renderReactionPicker(meetup, (Function0) rememberedValue10, composer, 0x38 | meetupBits, 0);
            } else {
                composer.startReplaceGroup(-211374388);
            }
            composer.endReplaceGroup();
            // The footer row gets 8 units of top padding only when groupIdsOrEmpty(null) is
            // non-empty, the same test renderReactionSummary uses to decide whether it draws its
            // pill.
            Modifier paddingEdges2 = PaddingKt.padding$default(PaddingKt.padding$default(emptyModifier, 4.0F, 0.0F, 2), 0.0F, meetup.reactionsFor(null).isEmpty() ? 0.0F : 8.0F, 0.0F, 0.0F, 13);
            MeasurePolicy row2 = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(8.0F, true, new ErrorReporter((byte) 2)), centerVertically, composer, 54);
            int hashCode6 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentLayoutNode6 = composer.getCurrentCompositionLocalMap();
            Modifier materialize6 = ComposedModifierKt.materializeModifier(composer, paddingEdges2);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composerAction);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, row2);
            Updater.set(setLocalMap, composer, currentLayoutNode6);
            ComposeEmitter.setCompositeKeyHash(hashCode6, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, materialize6);
            // Avatars of users with status yes, sorted by AppCache.sortForUser, passed with 5 and
            // size 28.
            EventWidgets.avatarRow(AppCache.sortForUser(meetup.idsWithStatus("yes")), 5, 28.0F, composer, 432);
            // A '? n' count appears only when someone answered maybe; e.g. three maybe users give
            // '? 3', and the click lambda is rebuilt only when that count changes.
            int size = meetup.idsWithStatus("maybe").size();
            if (size > 0) {
                composer.startReplaceGroup(516303751);
                String maybeText = "? " + size;
                long sp9 = TextUnitKt.getSp(13);
                long outlineColor = ThemeColors.getOutlineColor();
                boolean changedInt = composer.changed(size);
                Object rememberedValue11 = composer.rememberedValue();
                if (changedInt || rememberedValue11 == composerSentinel) {
                    rememberedValue11 = new CountLabelLambda(size, (byte) 3);
                    composer.updateRememberedValue(rememberedValue11);
                }
                TextKt.Text(maybeText, SemanticsModifierKt.semantics(emptyModifier, false, (Function1) rememberedValue11), outlineColor, sp9, buttonColors, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056);
            } else {
                composer.startReplaceGroup(516457511);
            }
            composer.endReplaceGroup();
            // Users with status asked are counted even when the badge is not shown.
            int size2 = meetup.idsWithStatus("asked").size();
            // The pending badge is shown only to the creator and only with at least one asked
            // user; e.g. two asked users give '⏳ 2' on an accent background. createdBy must be
            // non-null, since equals is called on it.
            if (createdBy.equals(userId) && size2 > 0) {
                composer.startReplaceGroup(516590005);
                String askedText = "⏳ " + size2;
                long sp10 = TextUnitKt.getSp(13);
                Modifier askedBadge = PaddingKt.padding(BackgroundKt.background(emptyModifier, accent, boxPalette), 8.0F, 4.0F);
                boolean changedInt2 = composer.changed(size2);
                Object rememberedValue12 = composer.rememberedValue();
                if (changedInt2 || rememberedValue12 == composerSentinel) {
                    rememberedValue12 = new CountLabelLambda(size2, (byte) 4);
                    composer.updateRememberedValue(rememberedValue12);
                }
                TextKt.Text(askedText, SemanticsModifierKt.semantics(askedBadge, false, (Function1) rememberedValue12), -4294967296L, sp10, buttonColors, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262056);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(516867207);
                composer.endReplaceGroup();
            }
            // A weighted spacer pushes the reaction and comment buttons to the end of the footer
            // row.
            SpacerKt.Spacer(composer, new LayoutWeightElement(1.0F, true));
            long sp11 = TextUnitKt.getSp(22);
            long outlineColor2 = ThemeColors.getOutlineColor();
            Modifier reactClip = ClipKt.clip(emptyModifier, boxPalette);
            boolean changedValue4 = composer.changed(pickerState);
            Object rememberedValue13 = composer.rememberedValue();
            if (changedValue4 || rememberedValue13 == composerSentinel) {
                // StateToggleLambda(11) captures pickerState and becomes the reaction button's
                // callback, rebuilt when pickerState reports a change.
                rememberedValue13 = new StateToggleLambda(pickerState, (byte) 11);
                composer.updateRememberedValue(rememberedValue13);
            }
            Modifier reactClickable = ClickableKt.combinedClickable$default(reactClip, false, null, (Function0) rememberedValue13, 15);
            Object rememberedValue14 = composer.rememberedValue();
            if (rememberedValue14 == composerSentinel) {
                // PlanMarkLambda(14) is created once and used as the inner click action of the reaction
                // button.
                rememberedValue14 = new PlanMarkLambda((byte) 14);
                composer.updateRememberedValue(rememberedValue14);
            }
            TextKt.Text("☺", PaddingKt.padding(SemanticsModifierKt.semantics(reactClickable, false, (Function1) rememberedValue14), 6.0F), outlineColor2, sp11, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262120);
            // An empty comment list shows only the bubble; otherwise formatWithCount builds the
            // label from the bubble prefix and comments.size().
            String commentText = comments.isEmpty() ? "💬" : Strings.concat("💬 ", comments.size());
            long sp12 = TextUnitKt.getSp(15);
            long outlineColor3 = ThemeColors.getOutlineColor();
            Modifier commentClickable = ClickableKt.combinedClickable$default(ClipKt.clip(emptyModifier, boxPalette), false, null, onEvent, 15);
            // Same rebuild test as meetupChanged above: slot 4, or composer.changed(meetup) when
            // the slot says otherwise.
            int meetupChanged2 = meetupBits != 4 && !composer.changed(meetup) ? 0 : 1;
            Object rememberedValue15 = composer.rememberedValue();
            if (meetupChanged2 != 0 || rememberedValue15 == composerSentinel) {
                rememberedValue15 = new MeetupLambda(meetup, (byte) 24);
                composer.updateRememberedValue(rememberedValue15);
            }
            TextKt.Text(commentText, PaddingKt.padding(SemanticsModifierKt.semantics(commentClickable, false, (Function1) rememberedValue15), 6.0F), outlineColor3, sp12, buttonColors, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056);
            // Closes the footer row.
            composer.endNode();
            // RSVP buttons are shown to everyone except the creator; without a current user userId
            // is null, createdBy.equals(null) is false, and the section is shown.
            if (!createdBy.equals(userId)) {
                composer.startReplaceGroup(-1392236089);
                MeetupCompanion meetupCompanion2 = Meetup.Companion;
                renderRsvpSection(meetup, composer, meetupFlags);
            } else {
                composer.startReplaceGroup(-209629460);
            }
            composer.endReplaceGroup();
            // The comment preview appears only when there are comments; its column reuses onEvent
            // as its click callback.
            if (!comments.isEmpty()) {
                composer.startReplaceGroup(-209530880);
                Modifier commentsModifier = PaddingKt.padding$default(ClickableKt.combinedClickable$default(SizeKt.fillMaxWidth(emptyModifier, 1.0F), false, null, onEvent, 15), 4.0F, 0.0F, 2);
                MeasurePolicy column4 = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(6.0F, true, new ErrorReporter((byte) 2)), start, composer, 6);
                int hashCode7 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap currentLayoutNode7 = composer.getCurrentCompositionLocalMap();
                Modifier materialize7 = ComposedModifierKt.materializeModifier(composer, commentsModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(composerAction);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, column4);
                Updater.set(setLocalMap, composer, currentLayoutNode7);
                ComposeEmitter.setCompositeKeyHash(hashCode7, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, materialize7);
                composer.startReplaceGroup(-1558871394);
                // Only the last two comments are shown; a meetup with one comment shows just that
                // one.
                for (Comment comment : (List<Comment>) CollectionsKt.takeLast(comments, 2)) {
                    AnnotatedString.Builder textBuilder = new AnnotatedString.Builder();
                    // One span style with the normal weight is used for the author name.
                    SpanStyle spanStyleSpec = new SpanStyle(0L, 0L, FontWeight.Companion.getNormal(), null, null, null, null, 0L, null, null, null, 0L, null, null, 65531);
                    StringBuilder builder;
                    // The span starts at the builder's current length and is pushed onto both
                    // styleStack and styleList; styleIndex records its stack position so pop
                    // closes exactly this span.
                    AnnotatedString.Builder.MutableRange range = new AnnotatedString.Builder.MutableRange(spanStyleSpec, (builder = textBuilder.text).length(), 0, 12);
                    ArrayList styleStack = textBuilder.styleStack;
                    styleStack.add(range);
                    textBuilder.spanStyles.add(range);
                    int styleIndex = styleStack.size() - 1;
                    StringBuilder appended;
                    // pop runs in finally, so the span is closed even if getContactName throws;
                    // the two spaces and the comment text are appended after it and fall outside
                    // the span.
                    try {
                        AppCache appCache2 = AppCache.INSTANCE;
                        appended = builder.append(AppCache.getContactName(comment.authorId));
                    } finally {
                        textBuilder.pop(styleIndex);
                    }
                    appended.append("  ").append(comment.text);
                    AnnotatedString annotatedText = textBuilder.toAnnotatedString();
                    long sp13 = TextUnitKt.getSp(15);
                    SharedPreferences commentPrefs = ThemeColors.prefs;
                    // Each line is drawn at size 15 in the base color from the annotated text
                    // built above.
                    TextKt.Text(annotatedText, null, ThemeColors.getBaseColor(), sp13, 0L, 0L, 2, false, 2, 0, null, null, null, composer, 24576);
                }
                ComposeEmitter.endGroups(composer, false, true, false);
            } else {
                composer.startReplaceGroup(-208873556);
                composer.endReplaceGroup();
            }
            // Closes the card column.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl subscription = composer.endRestartGroup();
        if (subscription != null) {
            // EventUpdate variant 5 stores meetup and the original flags for this card.
            subscription.block = new EventUpdate(meetup, i, (byte) 5);
        }
    }

    // === FILTER BAR ===

    public static final void renderFilterChip(String str, boolean z, Function0 onClick, Composer composer, int i) {
        // Both the label and the callback are dereferenced first, so a null for either fails
        // before the group opens.
        str.getClass();
        onClick.getClass();
        composer.startRestartGroup(-659641221);
        int changed;
        // Each parameter owns a slot: str bits 0x6 (4 or 2), z bits 0x30 (32 or 16), onClick bits
        // 0x180 (256 or 128); a slot the caller already filled is kept as passed.
        if ((i & 6) == 0) {
            changed = (composer.changed(str) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= composer.changed(z) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            changed |= composer.changed(onClick) ? 256 : 128;
        }
        // 0x93 masks the low bit plus the low bit of every slot; e.g. three unchanged parameters
        // give 2 | 16 | 128 = 146 and the test is false, while a changed str gives 4 | 16 | 128,
        // masks to 144 and makes it true.
        if (composer.shouldExecute((changed & 0x93) != 146, changed & 1)) {
            long sp = TextUnitKt.getSp(15);
            FontWeight buttonColors = FontWeight.Companion.getNormal();
            long textColor;
            // A selected chip draws its text in a fixed color constant on the primary color; an
            // unselected one uses the base color on the tertiary color.
            if (z) {
                textColor = -4294967296L;
            } else {
                SharedPreferences prefs = ThemeColors.prefs;
                textColor = ThemeColors.getBaseColor();
            }
            Modifier clip = ClipKt.clip(EmptyModifier.INSTANCE, RoundedCornerShapeKt.getCircleShape());
            SharedPreferences prefs = ThemeColors.prefs;
            Modifier clickable = ClickableKt.combinedClickable$default(BackgroundKt.background(clip, z ? ThemeColors.getPrimaryColor() : ThemeColors.getTertiaryColor(), RectangleShapeKt.getRectangleShape()), false, null, onClick, 15);
            // selectedChanged is 1 only when the z slot holds 32; e.g. a caller passing i = 6 and
            // an unchanged z gives 16 in that slot, so the cached FilterChipLambda is kept.
            int selectedChanged = (changed & 0x70) == 32 ? 1 : 0;
            Object rememberedValue = composer.rememberedValue();
            if (selectedChanged != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new FilterChipLambda((byte) 0, z);
                composer.updateRememberedValue(rememberedValue);
            }
            // The text is padded 14 by 9 inside the clickable background, and the str slot of
            // changed is forwarded with the text call's own constant bits.
            TextKt.Text(str, PaddingKt.padding(SemanticsModifierKt.semantics(clickable, false, (Function1) rememberedValue), 14.0F, 9.0F), textColor, sp, buttonColors, 0L, null, null, 0L, 0, false, 1, 0, null, composer, changed & 0xe | 0x186000, 24576, 245672);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl subscription = composer.endRestartGroup();
        if (subscription != null) {
            // FilterChipRecomposer keeps all three arguments and the original flags.
            subscription.block = new FilterChipRecomposer(str, z, onClick, i, (byte) 1);
        }
    }

    /**
     * Builds a horizontally scrolling chip row: 'Alle', conditional 'Für dich' and 'Offen' chips,
     * one chip per category used by the meetups, a 'Frei' chip when free days are cached, and one
     * chip per active group that a meetup belongs to.
     */
    public static final void renderFilterBar(FilterMode filterMode, ArrayList arrayList, Function1 action, Composer composer, int i) {
        composer.startRestartGroup(1729321158);
        // filterMode takes slot 0x6 and the meetup list slot 0x30, both by value comparison;
        // action has no slot of its own.
        int changed = i | (composer.changed(filterMode) ? 4 : 2) | (composer.changed(arrayList) ? 32 : 16);
        if (composer.shouldExecute((changed & 0x93) != 146, changed & 1)) {
            List categories = EventCategories.categories;
            // Collects resolveCategory of every meetup and drops nulls; toSet then removes
            // duplicates, e.g. meetups in categories a, b, a give the set {a, b}.
            ArrayList usedCategories = new ArrayList<>();
            int size = arrayList.size();
            int index = 0;
            while (index < size) {
                Object item = arrayList.get(index);
                index++;
                String resolveCategory = EventCategories.resolveCategory((Meetup) item);
                if (resolveCategory != null) {
                    usedCategories.add(resolveCategory);
                }
            }
            Iterable categorySet = CollectionsKt.toSet(usedCategories);
            Modifier m = SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            SharedPreferences prefs = ThemeColors.prefs;
            // Full-width row on the secondary color, scrolled horizontally with its own remembered
            // scroll state and padded 16 by 8.
            Modifier m3 = PaddingKt.padding(ScrollKt.horizontalScroll(BackgroundKt.background(m, ThemeColors.getSecondaryColor(), RectangleShapeKt.getRectangleShape()), ScrollKt.rememberScrollState(composer), false), 16.0F, 8.0F);
            MeasurePolicy row = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(8.0F, true, new ErrorReporter((byte) 2)), Alignment.Companion.getTop(), composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentLayoutNode = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, m3);
            ComposeUiNode.Companion.getConstructor().getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, row);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, currentLayoutNode);
            Integer integer = hashCode;
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
            Updater.init(composer);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialize);
            // 'Alle' is selected when filterMode equals FilterAll.INSTANCE.
            boolean allSelected = Intrinsics.areEqual(filterMode, FilterAll.INSTANCE);
            Object rememberedValue = composer.rememberedValue();
            Object composerSentinel = Composer.Companion.getEmpty();
            // The 'Alle' callback FilterLambda(action, 3) is built once, when the slot still holds
            // the EMPTY sentinel.
            if (rememberedValue == composerSentinel) {
                rememberedValue = new FilterLambda(action, (byte) 3);
                composer.updateRememberedValue(rememberedValue);
            }
            // i = 6 fills the chip's str slot, so renderFilterChip does not compare the constant
            // label again.
            renderFilterChip("Alle", allSelected, (Function0) rememberedValue, composer, 6);
            AppCache appCache = AppCache.INSTANCE;
            // Stops at the first meetup that needs a response; an empty list leaves the flag false
            // and the 'Für dich' chip is not emitted.
            boolean hasForMe = false;
            if (!arrayList.isEmpty()) {
                int count = arrayList.size();
                for (int k = 0; k < count; k++) {
                    if (AppCache.needsAttention((Meetup) arrayList.get(k))) {
                        hasForMe = true;
                        break;
                    }
                }
            }
            if (hasForMe) {
                composer.startReplaceGroup(454854025);
                boolean forMeSelected = Intrinsics.areEqual(filterMode, FilterForMe.INSTANCE);
                Object rememberedValue2 = composer.rememberedValue();
                if (rememberedValue2 == composerSentinel) {
                    rememberedValue2 = new FilterLambda(action, (byte) 4);
                    composer.updateRememberedValue(rememberedValue2);
                }
                renderFilterChip("💌 Für dich", forMeSelected, (Function0) rememberedValue2, composer, 6);
            } else {
                composer.startReplaceGroup(1215641120);
            }
            composer.endReplaceGroup();
            // The 'Offen' chip appears only when at least one meetup has open set; the scan stops
            // at the first one found.
            boolean hasOpen = false;
            if (!arrayList.isEmpty()) {
                int count = arrayList.size();
                for (int k = 0; k < count; k++) {
                    if (((Meetup) arrayList.get(k)).open) {
                        hasOpen = true;
                        break;
                    }
                }
            }
            if (hasOpen) {
                composer.startReplaceGroup(454857542);
                boolean openSelected = Intrinsics.areEqual(filterMode, FilterOpen.INSTANCE);
                Object rememberedValue3 = composer.rememberedValue();
                if (rememberedValue3 == composerSentinel) {
                    rememberedValue3 = new FilterLambda(action, (byte) 5);
                    composer.updateRememberedValue(rememberedValue3);
                }
                renderFilterChip("👋 Offen", openSelected, (Function0) rememberedValue3, composer, 6);
            } else {
                composer.startReplaceGroup(1215747264);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(454860414);
            // One chip per distinct category key, each inside the replace group opened just before
            // the loop.
            Iterator it = categorySet.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                List allCategories = EventCategories.categories;
                str.getClass();
                Object found = null;
                // Linear search of EventCategories.categories for the entry whose key equals str;
                // no match leaves category null.
                Iterator it2 = EventCategories.categories.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    if (((Category) next).key.equals(str)) {
                        found = next;
                        break;
                    }
                }
                Category category = (Category) found;
                // The label is the category emoji, a space and the key; an unknown key falls back
                // to the sparkle, e.g. key x with no match gives '✨ x'.
                String label = Strings.concat(category != null ? category.emoji : "✨", " ", str);
                // The tag chip is selected when filterMode equals a TagFilter built from the same
                // key.
                boolean tagSelected = Intrinsics.areEqual(filterMode, new TagFilter(str));
                // The callback captures the key, so it is rebuilt when the key at this position
                // changes; flags 0 leave every slot to be checked inside renderFilterChip.
                boolean keyChanged = composer.changed(str);
                Object rememberedValue4 = composer.rememberedValue();
                if (keyChanged || rememberedValue4 == composerSentinel) {
                    rememberedValue4 = new TagFilterLambda(action, str, (byte) 2);
                    composer.updateRememberedValue(rememberedValue4);
                }
                renderFilterChip(label, tagSelected, (Function0) rememberedValue4, composer, 0);
            }
            composer.endReplaceGroup();
            AppCache appCache2 = AppCache.INSTANCE;
            AppState cache = AppCache.getCache();
            // A null cache or a null item list both become the empty list, so the 'Frei' chip is
            // shown only when at least one free day is cached.
            List freeDays = cache != null ? cache.holidays : null;
            if (freeDays == null) {
                freeDays = EmptyList.INSTANCE;
            }
            if (!freeDays.isEmpty()) {
                composer.startReplaceGroup(454866181);
                // 'Frei' is selected when filterMode equals FilterNone.INSTANCE.
                boolean noneSelected = Intrinsics.areEqual(filterMode, FilterNone.INSTANCE);
                Object rememberedValue5 = composer.rememberedValue();
                if (rememberedValue5 == composerSentinel) {
                    rememberedValue5 = new FilterLambda(action, (byte) 6);
                    composer.updateRememberedValue(rememberedValue5);
                }
                renderFilterChip("🌙 Frei", noneSelected, (Function0) rememberedValue5, composer, 6);
            } else {
                composer.startReplaceGroup(1216014112);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(454870902);
            // Keeps the active groups that at least one meetup belongs to; the inner scan stops at
            // the first meetup whose groupIds contains the entry id, so each entry is added at
            // most once and in activeEntries order.
            List activeEntries = AppCache.getActiveEntries();
            ArrayList usedEntries = new ArrayList<>();
            int entryCount = activeEntries.size();
            int entryIndex = 0;
            while (entryIndex < entryCount) {
                Object item = activeEntries.get(entryIndex);
                entryIndex++;
                CacheEntry entry = (CacheEntry) item;
                if (!arrayList.isEmpty()) {
                    int count = arrayList.size();
                    int k = 0;
                    while (k < count) {
                        Object meetup = arrayList.get(k);
                        k++;
                        if (((Meetup) meetup).groupIds.contains(entry.id)) {
                            usedEntries.add(item);
                            break;
                        }
                    }
                }
            }
            int usedCount = usedEntries.size();
            int usedIndex = 0;
            while (usedIndex < usedCount) {
                Object item = usedEntries.get(usedIndex);
                usedIndex++;
                CacheEntry entry = (CacheEntry) item;
                String label = entry.label();
                // The group chip is selected when filterMode equals a CategoryFilter for this
                // entry's id.
                boolean entrySelected = Intrinsics.areEqual(filterMode, new CategoryFilter(entry.id));
                // The callback captures the entry, so it is rebuilt whenever
                // composer.changed(entry) reports a change.
                boolean entryChanged = composer.changed(entry);
                Object rememberedValue6 = composer.rememberedValue();
                if (entryChanged || rememberedValue6 == composerSentinel) {
                    rememberedValue6 = new CategoryFilterLambda(action, entry, (byte) 1);
                    composer.updateRememberedValue(rememberedValue6);
                }
                renderFilterChip(label, entrySelected, (Function0) rememberedValue6, composer, 0);
            }
            composer.endReplaceGroup();
            // Closes the scrolling row.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl subscription = composer.endRestartGroup();
        if (subscription != null) {
            // LambdaWrapper variant 12 stores filterMode, the meetup list, action and the original
            // flags.
            subscription.block = new LambdaWrapper(filterMode, arrayList, action, i, (byte) 12);
        }
    }

    // === DAY STATUS ===

    public static final void renderDayStatus(String str, Composer composer, int i) {
        composer.startRestartGroup(-700162965);
        int changed = i | (composer.changed(str) ? 4 : 2);
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            AppCache appCache = AppCache.INSTANCE;
            // Users pending for day str come from AppCache.getPendingFor and feed both the avatar
            // row and the names line.
            List pendingFor = AppCache.getPendingFor(str);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier m2 = PaddingKt.padding$default(emptyModifier, 12.0F, 0.0F, 2);
            SharedPreferences prefs = ThemeColors.prefs;
            List colors = ThemeColors.colors;
            // Entry 3 of ThemeColors.colors is the card background with radius ThemeColors.radius; the
            // same color at 30% alpha fills the 56-size moon circle.
            Modifier m3 = PaddingKt.padding(EventWidgets.roundedBackground(m2, Color.unbox((Color) colors.get(3)), ThemeColors.radius), 16.0F);
            Alignment centerVertically = Alignment.Companion.getCenterVertically();
            // Row with 14-unit spacing: moon circle, a weighted column with title and people, then
            // the clickable content block.
            MeasurePolicy row = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(14.0F, true, new ErrorReporter((byte) 2)), centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentLayoutNode = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, m3);
            ComposeUiNode.Companion.getConstructor().getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 composerAction = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(composerAction);
            } else {
                composer.useNode();
            }
            Function2 layoutModifier = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(layoutModifier, composer, row);
            Function2 layoutModifier2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(layoutModifier2, composer, currentLayoutNode);
            Integer integer = hashCode;
            Function2 layoutModifier3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(layoutModifier3, composer, integer);
            Updater.init(composer);
            Function2 layoutModifier4 = ComposeUiNode.Companion.getSetModifier();
            Updater.set(layoutModifier4, composer, materialize);
            Modifier m4 = BackgroundKt.background(SizeKt.size(emptyModifier, 56.0F), Color.copy(0.3F, Color.unbox((Color) colors.get(3))), RoundedCornerShapeKt.getCircleShape());
            MeasurePolicy box = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentLayoutNode2 = composer.getCurrentCompositionLocalMap();
            Modifier materialize2 = ComposedModifierKt.materializeModifier(composer, m4);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composerAction);
            } else {
                composer.useNode();
            }
            Updater.set(layoutModifier, composer, box);
            Updater.set(layoutModifier2, composer, currentLayoutNode2);
            ComposeEmitter.setCompositeKeyHash(hashCode1, composer, layoutModifier3, composer);
            Updater.set(layoutModifier4, composer, materialize2);
            TextKt.Text("🌙", null, 0L, TextUnitKt.getSp(28), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
            composer.endNode();
            LayoutWeightElement weightSpec = new LayoutWeightElement(1.0F, true);
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(6.0F, true, new ErrorReporter((byte) 2)), Alignment.Companion.getStart(), composer, 6);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentLayoutNode3 = composer.getCurrentCompositionLocalMap();
            Modifier materialize3 = ComposedModifierKt.materializeModifier(composer, weightSpec);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composerAction);
            } else {
                composer.useNode();
            }
            Updater.set(layoutModifier, composer, column);
            Updater.set(layoutModifier2, composer, currentLayoutNode3);
            ComposeEmitter.setCompositeKeyHash(hashCode2, composer, layoutModifier3, composer);
            Updater.set(layoutModifier4, composer, materialize3);
            ZoneId zone = DateUtils.zone;
            // The title is the formatted day followed by ' frei'.
            String title = DateUtils.formatDate(str).concat(" frei");
            long sp = TextUnitKt.getSp(17);
            FontWeight buttonColors = FontWeight.Companion.getMedium();
            TextKt.Text(title, null, ThemeColors.getBaseColor(), sp, buttonColors, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            MeasurePolicy row2 = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(8.0F, true, new ErrorReporter((byte) 2)), centerVertically, composer, 54);
            int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentLayoutNode4 = composer.getCurrentCompositionLocalMap();
            Modifier materialize4 = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composerAction);
            } else {
                composer.useNode();
            }
            Updater.set(layoutModifier, composer, row2);
            Updater.set(layoutModifier2, composer, currentLayoutNode4);
            ComposeEmitter.setCompositeKeyHash(hashCode3, composer, layoutModifier3, composer);
            Updater.set(layoutModifier4, composer, materialize4);
            // The avatar row gets the full pending list, passed with 5 and size 24.
            EventWidgets.avatarRow(pendingFor, 5, 24.0F, composer, 432);
            // Names are resolved through getContactName, and only the first three are joined with
            // ', '; e.g. five pending users show three names while the avatar row still gets all
            // five ids.
            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pendingFor, 10));
            Iterator it = pendingFor.iterator();
            while (it.hasNext()) {
                arrayList.add(AppCache.getContactName((String) it.next()));
            }
            String names = CollectionUtils.joinToString(CollectionsKt.take(CollectionsKt.toList(arrayList), 3), ", ", null, null, null, 62);
            long sp2 = TextUnitKt.getSp(12);
            SharedPreferences prefs2 = ThemeColors.prefs;
            TextKt.Text(names, null, ThemeColors.getOutlineColor(), sp2, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241642);
            composer.endNode();
            // Closes the inner row and then the weighted column.
            composer.endNode();
            // dayChanged is 1 only when the str slot holds 4, so SubtitleLambda is rebuilt when
            // the day changes or on first use.
            int dayChanged = (changed & 0xe) == 4 ? 1 : 0;
            Object rememberedValue = composer.rememberedValue();
            if (dayChanged != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new SubtitleLambda(str, (byte) 5);
                composer.updateRememberedValue(rememberedValue);
            }
            // The content block receives the SubtitleLambda as its callback and the
            // dayStatusContent body.
            ButtonKt.Button((Function0) rememberedValue, null, false, null, null, null, null, null, ComposeEvent.dayStatusContent, composer, 805306368, 510);
            // Closes the outer card row.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl subscription = composer.endRestartGroup();
        if (subscription != null) {
            // FriendStatusLambda keeps str and the original flags.
            subscription.block = new FriendStatusLambda(str, i, (byte) 8);
        }
    }

    // === EVENT BANNER ===

    public static final void renderEventBanner(Meetup meetup, Composer composer, int i) {
        composer.startRestartGroup(1541649864);
        int changed = i | (composer.changed(meetup) ? 4 : 2);
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            long colorFor = EventCategories.colorFor(meetup);
            Shape roundedCorner = RoundedCornerShapeKt.RoundedCornerShape(28.0F);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The banner is full width after 12 units of horizontal padding, bounded through
            // heightIn with a minimum of 190 when the meetup has an image and 132 otherwise,
            // clipped with 28 corners and filled with the accent color.
            Modifier m = BackgroundKt.background(ClipKt.clip(SizeKt.heightIn$default(SizeKt.fillMaxWidth(PaddingKt.padding$default(emptyModifier, 12.0F, 0.0F, 2), 1.0F), PollUi.hasImage(meetup) ? 190.0F : 132.0F, 2), roundedCorner), colorFor, RectangleShapeKt.getRectangleShape());
            int meetupBits = changed & 0xe;
            // Rebuilds EventClickLambda(5) when the meetup slot holds 4 or
            // composer.changed(meetup) reports a change.
            int meetupChanged = meetupBits != 4 && !composer.changed(meetup) ? 0 : 1;
            Object rememberedValue = composer.rememberedValue();
            if (meetupChanged != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new EventClickLambda(meetup, (byte) 5);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier clickable = ClickableKt.combinedClickable$default(m, false, null, (Function0) rememberedValue, 15);
            MeasurePolicy box = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentLayoutNode = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, clickable);
            ComposeUiNode.Companion.getConstructor().getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 composerAction = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(composerAction);
            } else {
                composer.useNode();
            }
            Function2 layoutModifier = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(layoutModifier, composer, box);
            Function2 layoutModifier2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(layoutModifier2, composer, currentLayoutNode);
            Integer integer = hashCode;
            Function2 layoutModifier3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(layoutModifier3, composer, integer);
            Updater.init(composer);
            Function2 layoutModifier4 = ComposeUiNode.Companion.getSetModifier();
            Updater.set(layoutModifier4, composer, materialize);
            boolean hasImage = PollUi.hasImage(meetup);
            BoxScopeInstance boxDefaults = BoxScopeInstance.INSTANCE;
            // With an image, the picture fills the box under a two-stop shade gradient from 10% to
            // 75% alpha of the same constant; without one, only an empty replace group is emitted.
            if (hasImage) {
                composer.startReplaceGroup(-368751386);
                Modifier fill = boxDefaults.matchParentSize(Modifier.Companion);
                MeetupCompanion meetupCompanion = Meetup.Companion;
                PollUi.eventImage(meetup, fill, composer, 8 | meetupBits);
                Modifier fill2 = boxDefaults.matchParentSize(Modifier.Companion);
                Color[] shade = new Color[2];
                long lightShade = Color.copy(0.1F, -72057594037927936L);
                shade[0] = Color.box(lightShade);
                long darkShade = Color.copy(0.75F, -72057594037927936L);
                shade[1] = Color.box(darkShade);
                List listOf = TaskUtils.listOf(shade);
                ProgressIndicatorKt.CircularProgressIndicator(BackgroundKt.background$default(fill2, new GradientBrush(listOf, null, 0L, 2139095040L), null, 6), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-368541888);
                composer.endReplaceGroup();
            }
            // The content row is aligned to the content corner when there is an image and to the
            // plain content corner otherwise, with 20 units of padding.
            Modifier m2 = PaddingKt.padding(boxDefaults.align(emptyModifier, PollUi.hasImage(meetup) ? Alignment.Companion.getBottomStart() : Alignment.Companion.getCenterStart()), 20.0F);
            Alignment centerAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy row = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerAlignment, composer, 48);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentLayoutNode2 = composer.getCurrentCompositionLocalMap();
            Modifier materialize2 = ComposedModifierKt.materializeModifier(composer, m2);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composerAction);
            } else {
                composer.useNode();
            }
            Updater.set(layoutModifier, composer, row);
            Updater.set(layoutModifier2, composer, currentLayoutNode2);
            ComposeEmitter.setCompositeKeyHash(hashCode1, composer, layoutModifier3, composer);
            Updater.set(layoutModifier4, composer, materialize2);
            LayoutWeightElement weightSpec = new LayoutWeightElement(1.0F, true);
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(8.0F, true, new ErrorReporter((byte) 2)), Alignment.Companion.getStart(), composer, 6);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentLayoutNode3 = composer.getCurrentCompositionLocalMap();
            Modifier materialize3 = ComposedModifierKt.materializeModifier(composer, weightSpec);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composerAction);
            } else {
                composer.useNode();
            }
            Updater.set(layoutModifier, composer, column);
            Updater.set(layoutModifier2, composer, currentLayoutNode3);
            ComposeEmitter.setCompositeKeyHash(hashCode2, composer, layoutModifier3, composer);
            Updater.set(layoutModifier4, composer, materialize3);
            String title = meetup.title;
            long titleSize = TextUnitKt.getSp(27);
            long lineHeight = TextUnitKt.getSp(30);
            // Title at size 27 with a 30 line height, followed by the date at 90% alpha of the
            // same color.
            TextKt.Text(title, null, -4294967296L, titleSize, FontWeight.Companion.getSemiBold(), 0L, null, null, lineHeight, 2, false, 2, 0, null, composer, 1597824, 25008, 239530);
            String dateLabel = meetup.formatWhen();
            long sp = TextUnitKt.getSp(15);
            FontWeight buttonColors = FontWeight.Companion.getNormal();
            TextKt.Text(dateLabel, null, Color.copy(0.9F, -4294967296L), sp, buttonColors, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
            AppCache appCache = AppCache.INSTANCE;
            // Yes avatars sorted by AppCache.sortForUser, passed with 5 and size 30.
            EventWidgets.avatarRow(AppCache.sortForUser(meetup.idsWithStatus("yes")), 5, 30.0F, composer, 432);
            composer.endNode();
            // Without an image the category emoji is drawn at size 64 beside the text column; with
            // an image the row holds only that column.
            if (!PollUi.hasImage(meetup)) {
                composer.startReplaceGroup(-1950582839);
                TextKt.Text(EventCategories.emojiFor(meetup), null, 0L, TextUnitKt.getSp(64), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
            } else {
                composer.startReplaceGroup(-338484540);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // Closes the content row and then the clickable banner box.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl subscription = composer.endRestartGroup();
        if (subscription != null) {
            subscription.block = new EventUpdate(meetup, i, (byte) 7);
        }
    }

    // === EVENT ROW ===

    public static final void renderEventDetails(Meetup meetup, String str, Composer composer, int i) {
        composer.startRestartGroup(126067018);
        int changed;
        // Bit 8 of i chooses the comparison for meetup: clear uses changedValue, set uses changed;
        // callers in this file pass 8 | meetupBits, which selects changed.
        if ((i & 6) == 0) {
            changed = i | (((i & 8) == 0 ? composer.changed(meetup) : composer.changed(meetup)) ? 4 : 2);
        } else {
            changed = i;
        }
        // str takes slot 0x30 (32 or 16) unless the caller already filled it.
        int changed2 = (i & 0x30) == 0 ? changed | (composer.changed(str) ? 32 : 16) : changed;
        // 0x13 masks the low bit, bit 1 of the meetup slot and bit 4 of the str slot; e.g. an
        // unchanged meetup and str give 2 | 16 = 18 and the test is false.
        if (composer.shouldExecute((changed2 & 0x13) != 18, changed2 & 1)) {
            long colorFor = EventCategories.colorFor(meetup);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier fillWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            // meetupChanged is 1 when the slot holds 4, or when bit 8 is set and
            // composer.changed(meetup) reports a change; with bit 8 clear a slot other than 4
            // keeps the cached lambda.
            int meetupChanged = (changed2 & 0xe) != 4 && ((changed2 & 8) == 0 || !composer.changed(meetup)) ? 0 : 1;
            Object rememberedValue = composer.rememberedValue();
            if (meetupChanged != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new EventClickLambda(meetup, (byte) 4);
                composer.updateRememberedValue(rememberedValue);
            }
            // The whole row is clickable through EventClickLambda(4) and padded 12 by 10.
            Modifier m = PaddingKt.padding(ClickableKt.combinedClickable$default(fillWidth, false, null, (Function0) rememberedValue, 15), 12.0F, 10.0F);
            Alignment centerAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy row = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(12.0F, true, new ErrorReporter((byte) 2)), centerAlignment, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentLayoutNode = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, m);
            ComposeUiNode.Companion.getConstructor().getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 composerAction = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(composerAction);
            } else {
                composer.useNode();
            }
            Function2 layoutModifier = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(layoutModifier, composer, row);
            Function2 layoutModifier2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(layoutModifier2, composer, currentLayoutNode);
            Integer integer = hashCode;
            Function2 layoutModifier3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(layoutModifier3, composer, integer);
            Updater.init(composer);
            Function2 layoutModifier4 = ComposeUiNode.Companion.getSetModifier();
            Updater.set(layoutModifier4, composer, materialize);
            Modifier iconArea = SizeKt.size(emptyModifier, 46.0F);
            Color[] gradient = new Color[2];
            long faded = Color.copy(0.75F, colorFor);
            gradient[0] = Color.box(faded);
            gradient[1] = Color.box(colorFor);
            List listOf = TaskUtils.listOf(gradient);
            // Icon tile of size 46 with a gradient from 75% of the accent color to the full color,
            // rounded by 14.
            Modifier background = BackgroundKt.background$default(iconArea, new GradientBrush(listOf, null, 0L, 9187343241974906880L), RoundedCornerShapeKt.RoundedCornerShape(14.0F), 4);
            MeasurePolicy box = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentLayoutNode2 = composer.getCurrentCompositionLocalMap();
            Modifier materialize2 = ComposedModifierKt.materializeModifier(composer, background);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composerAction);
            } else {
                composer.useNode();
            }
            Updater.set(layoutModifier, composer, box);
            Updater.set(layoutModifier2, composer, currentLayoutNode2);
            ComposeEmitter.setCompositeKeyHash(hashCode1, composer, layoutModifier3, composer);
            Updater.set(layoutModifier4, composer, materialize2);
            // Category emoji at size 23, centred in the tile.
            TextKt.Text(EventCategories.emojiFor(meetup), null, 0L, TextUnitKt.getSp(23), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
            composer.endNode();
            LayoutWeightElement weightSpec = new LayoutWeightElement(1.0F, true);
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(2.0F, true, new ErrorReporter((byte) 2)), Alignment.Companion.getStart(), composer, 6);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentLayoutNode3 = composer.getCurrentCompositionLocalMap();
            Modifier materialize3 = ComposedModifierKt.materializeModifier(composer, weightSpec);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composerAction);
            } else {
                composer.useNode();
            }
            Updater.set(layoutModifier, composer, column);
            Updater.set(layoutModifier2, composer, currentLayoutNode3);
            ComposeEmitter.setCompositeKeyHash(hashCode2, composer, layoutModifier3, composer);
            Updater.set(layoutModifier4, composer, materialize3);
            String title = meetup.title;
            long sp = TextUnitKt.getSp(17);
            FontWeight muted = FontWeight.Companion.getMedium();
            SharedPreferences prefs = ThemeColors.prefs;
            // Title at size 17 in the base color and, below it, the date label in the accent color
            // at size 15.
            TextKt.Text(title, null, ThemeColors.getBaseColor(), sp, muted, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 1597440, 24960, 241578);
            TextKt.Text(meetup.formatWhen(), null, colorFor, TextUnitKt.getSp(15), muted, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 1597440, 24576, 245674);
            composer.endNode();
            // A non-null str replaces the avatar row with a pill on the primary color showing str;
            // null shows the sorted yes avatars passed with 3 and size 26.
            if (str != null) {
                composer.startReplaceGroup(1956096807);
                long sp2 = TextUnitKt.getSp(13);
                FontWeight normal = FontWeight.Companion.getNormal();
                // changed2 >> 3 & 0xe moves the str slot down into the first-argument position of
                // the text call; e.g. 32 becomes 4 and 16 becomes 2.
                TextKt.Text(str, PaddingKt.padding(BackgroundKt.background(emptyModifier, ThemeColors.getPrimaryColor(), RoundedCornerShapeKt.getCircleShape()), 11.0F, 7.0F), -4294967296L, sp2, normal, 0L, null, null, 0L, 0, false, 1, 0, null, composer, changed2 >> 3 & 0xe | 0x186180, 24576, 245672);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1956320224);
                AppCache appCache = AppCache.INSTANCE;
                EventWidgets.avatarRow(AppCache.sortForUser(meetup.idsWithStatus("yes")), 3, 26.0F, composer, 432);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl subscription = composer.endRestartGroup();
        if (subscription != null) {
            // DetailsRecomposer keeps meetup, str and the original flags.
            subscription.block = new DetailsRecomposer((byte) 6, i, meetup, str);
        }
    }

    // === EVENTS SCREEN ===

    public static final void renderEventsScreen(int i, Composer composer) {
        composer.startRestartGroup(-159895109);
        // With no value parameters only i is consulted; the body runs whenever shouldSkip returns
        // true for i & 1 and i != 0.
        if (composer.shouldExecute(i != 0, i & 1)) {
            Object rememberedValue = composer.rememberedValue();
            Object composerSentinel = Composer.Companion.getEmpty();
            // The coroutine scope, the sheet flag (false) and the filter state (FilterAll) are
            // each created only while their slot holds the EMPTY sentinel, so the chosen filter
            // survives later passes through this function.
            if (rememberedValue == composerSentinel) {
                rememberedValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedValue);
            }
            CoroutineScope scope = (CoroutineScope) rememberedValue;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == composerSentinel) {
                rememberedValue2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState sheetState = (MutableState) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            FilterAll filterAll = FilterAll.INSTANCE;
            if (rememberedValue3 == composerSentinel) {
                rememberedValue3 = SnapshotStateKt.mutableStateOf(filterAll);
                composer.updateRememberedValue(rememberedValue3);
            }
            MutableState filterState = (MutableState) rememberedValue3;
            AppCache appCache = AppCache.INSTANCE;
            UserProfile userProfile = AppCache.getCurrentUser();
            // All four derived lists are built from the same upcoming list read from AppCache.
            ArrayList upcoming = AppCache.getUpcoming();
            ArrayList forYouList = new ArrayList<>();
            int size = upcoming.size();
            int index = 0;
            while (index < size) {
                Object item = upcoming.get(index);
                index++;
                // For-you keeps meetups for which AppCache.needsResponse is true, then SortKey(14)
                // orders them.
                if (AppCache.needsAttention((Meetup) item)) {
                    forYouList.add(item);
                }
            }
            List forYou = CollectionsKt.sortedWith(forYouList, new SortKey((byte) 14));
            ArrayList pastList = new ArrayList<>();
            int size2 = upcoming.size();
            int index2 = 0;
            while (index2 < size2) {
                Object item = upcoming.get(index2);
                index2++;
                Meetup meetup = (Meetup) item;
                // The first entry of dates() is read without a size check, so every upcoming
                // meetup must carry at least one date.
                String firstDate = (String) meetup.expandedDates().get(0);
                ZoneId zone = DateUtils.zone;
                // A meetup counts as past when its first date string compares at or before today's
                // and the current user either said yes or created it; without a current user the
                // past list stays empty.
                if (firstDate.compareTo(DateUtils.today()) <= 0 && userProfile != null) {
                    String userId = userProfile.id;
                    if (Intrinsics.areEqual(meetup.statusOf(userId), "yes") || Intrinsics.areEqual(meetup.createdBy, userId)) {
                        pastList.add(item);
                    }
                }
            }
            List past = CollectionsKt.sortedWith(pastList, new SortKey((byte) 15));
            ArrayList filteredList = new ArrayList<>();
            int size3 = upcoming.size();
            int index3 = 0;
            FilterNone filterNone;
            while (true) {
                filterNone = FilterNone.INSTANCE;
                if (index3 >= size3) {
                    break;
                }
                Object item = upcoming.get(index3);
                index3++;
                Meetup meetup = (Meetup) item;
                // The filter is read once per item; all items see the same value within one pass.
                FilterMode value = (FilterMode) filterState.getValue();
                boolean matches;
                if (Intrinsics.areEqual(value, filterAll)) {
                    matches = true;
                } else if (Intrinsics.areEqual(value, FilterForMe.INSTANCE)) {
                    AppCache appCache2 = AppCache.INSTANCE;
                    matches = AppCache.needsAttention(meetup);
                } else if (Intrinsics.areEqual(value, FilterOpen.INSTANCE)) {
                    matches = meetup.open;
                } else if (Intrinsics.areEqual(value, filterNone)) {
                    matches = false;
                } else if (value instanceof TagFilter) {
                    // A TagFilter matches when the meetup's resolved category equals the filter
                    // key.
                    matches = Intrinsics.areEqual(EventCategories.resolveCategory(meetup), ((TagFilter) value).key);
                } else {
                    // Any FilterMode outside the six handled kinds calls Errors.illegalState()
                    // and returns before the content is emitted and before updateScope is
                    // consulted.
                    if (!(value instanceof CategoryFilter)) {
                        Errors.illegalState();
                        return;
                    }
                    // A CategoryFilter matches meetups whose groupIds contain the filter id.
                    matches = meetup.groupIds.contains(((CategoryFilter) value).id);
                }
                if (matches) {
                    filteredList.add(item);
                }
            }
            // SortKey(16) orders the filtered meetups; the sort runs even when the list is empty.
            List filtered = CollectionsKt.sortedWith(filteredList, new SortKey((byte) 16));
            boolean showFree = Intrinsics.areEqual((FilterMode) filterState.getValue(), filterNone);
            List freeDates = EmptyList.INSTANCE;
            // Free dates are computed only under FilterNone; for every other filter freeDates
            // stays the empty list.
            if (showFree) {
                ZoneId zone = DateUtils.zone;
                // The window runs from today through today plus 14 days, both bounds inclusive and
                // compared with String.compareTo.
                String until = DateUtils.plusDays(DateUtils.today(), 14);
                AppCache appCache3 = AppCache.INSTANCE;
                AppState cache = AppCache.getCache();
                List items;
                if (cache != null) {
                    items = cache.holidays;
                } else {
                    items = null;
                }
                if (items != null) {
                    freeDates = items;
                }
                ArrayList othersFree = new ArrayList<>();
                Iterator iterator = freeDates.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    Holiday freeDay = (Holiday) item;
                    String userId = freeDay.memberId;
                    String date = freeDay.day;
                    // Free days of the current user are left out; with no user each entry's userId
                    // is compared against null instead.
                    if (!Intrinsics.areEqual(userId, userProfile != null ? userProfile.id : null)) {
                        ZoneId zone2 = DateUtils.zone;
                        if (date.compareTo(DateUtils.today()) >= 0 && date.compareTo(until) <= 0) {
                            othersFree.add(item);
                        }
                    }
                }
                ArrayList dates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(othersFree, 10));
                int count = othersFree.size();
                int k = 0;
                while (k < count) {
                    Object item = othersFree.get(k);
                    k++;
                    dates.add(((Holiday) item).day);
                }
                // toSet drops repeated dates; e.g. two people free on the same day give a single
                // entry.
                freeDates = CollectionsKt.toList(CollectionsKt.toSet(dates));
            }
            boolean booleanValue = (Boolean) sheetState.getValue();
            // ActionStateLambda captures the coroutine scope and the sheet state and is rebuilt
            // when the scope reports a change.
            boolean scopeChanged = composer.changed(scope);
            Object rememberedValue4 = composer.rememberedValue();
            if (scopeChanged || rememberedValue4 == composerSentinel) {
                rememberedValue4 = new ActionStateLambda(scope, sheetState, (byte) 29);
                composer.updateRememberedValue(rememberedValue4);
            }
            // Function2.content gets the sheet flag, that callback, fillSize and a composable
            // lambda that captures the user, the filter state, the context and all derived lists.
            PullToRefreshKt.PullToRefreshBox(booleanValue, (Function0) rememberedValue4, SizeKt.FillWholeMaxSize, null, null, null, false, 0.0F,
                    ComposableLambdaKt.rememberComposableLambda(-687876385, true, new SettingsContentLambda(userProfile, filterState, context, upcoming, forYou, past, filtered, freeDates), composer, 0), composer, 100663680);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl subscription = composer.endRestartGroup();
        if (subscription != null) {
            subscription.block = new EventsRecomposer(i, (byte) 3);
        }
    }

    // === REACTION SUMMARY ===

    public static final void renderReactionSummary(Meetup meetup, Modifier m, Function0 o, Composer composer, int i) {
        // Both meetup and the click callback are dereferenced before the group opens.
        meetup.getClass();
        o.getClass();
        composer.startRestartGroup(-313769598);
        // meetup takes slot 0x6, the modifier slot 0x30 and the callback slot 0x180, all
        // recomputed here without checking whether the caller filled them.
        int changed = i | (composer.changed(meetup) ? 4 : 2) | (composer.changed(m) ? 32 : 16) | (composer.changed(o) ? 256 : 128);
        RecomposeScopeImpl subscription;
        AttendeeRecomposer attendeeRecomposer;
        if (composer.shouldExecute((changed & 0x93) != 146, changed & 1)) {
            // Reactions come from groupIdsOrEmpty(null); when that list is empty nothing is drawn
            // and AttendeeRecomposer variant 0 is stored before returning.
            ArrayList reactions = meetup.reactionsFor(null);
            if (reactions.isEmpty()) {
                subscription = composer.endRestartGroup();
                if (subscription != null) {
                    attendeeRecomposer = new AttendeeRecomposer(meetup, m, o, i, (byte) 0);
                    subscription.block = attendeeRecomposer;
                    return;
                }
                return;
            }
            // ListGrouper(7) groups the reactions, SortKey(17) orders the grouped entries, and
            // only the first three are kept.
            List take = CollectionsKt.take(CollectionsKt.sortedWith((Iterable) GroupingKt.eachCount(new ListGrouper(reactions, (byte) 7)).entrySet(), new SortKey((byte) 17)), 3);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new PlanMarkLambda((byte) 6);
                composer.updateRememberedValue(rememberedValue);
            }
            // PlanMarkLambda(6), created once, turns each kept entry into a text fragment; fragments are
            // joined with no separator.
            String joinToString = CollectionUtils.joinToString(take, "", null, null, (Function1) rememberedValue, 30);
            int size = reactions.size();
            // The summary is those fragments, a space and the total number of reactions, not the
            // number of groups; e.g. three groups over seven reactions end in ' 7'.
            String summary = new StringBuilder(joinToString).append(" ").append(size).toString();
            long sp = TextUnitKt.getSp(14);
            FontWeight buttonColors = FontWeight.Companion.getNormal();
            SharedPreferences prefs = ThemeColors.prefs;
            long baseColor = ThemeColors.getBaseColor();
            // The pill clips the caller's modifier, fills it with the tertiary color and attaches
            // the caller's callback, padded 10 by 5.
            TextKt.Text(summary, PaddingKt.padding(ClickableKt.combinedClickable$default(BackgroundKt.background(ClipKt.clip(m, RoundedCornerShapeKt.getCircleShape()), ThemeColors.getTertiaryColor(), RectangleShapeKt.getRectangleShape()), false, null, o, 15), 10.0F, 5.0F), baseColor, sp, buttonColors, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056);
        } else {
            composer.skipToGroupEnd();
        }
        subscription = composer.endRestartGroup();
        if (subscription == null) {
            return;
        }
        // AttendeeRecomposer variant 1 stores the same arguments for the normal path.
        attendeeRecomposer = new AttendeeRecomposer(meetup, m, o, i, (byte) 1);
        subscription.block = attendeeRecomposer;
    }

    // === REACTIONS ===

    public static final void renderReactionPicker(Meetup meetup, Function0 clickCallback, Composer composer, int i, int i2) {
        meetup.getClass();
        composer.startRestartGroup(-868992250);
        int changed = i | (composer.changed(meetup) ? 4 : 2);
        // Bit 4 of i2 marks clickCallback as defaulted: its slot is then filled with 0x180, and
        // inside the body onDismiss becomes null, which hides the close button.
        int dismissDefault = i2 & 4;
        int flags;
        Function0 onDismiss;
        if (dismissDefault != 0) {
            flags = changed | 0x180;
            onDismiss = clickCallback;
        } else {
            onDismiss = clickCallback;
            flags = changed | (composer.changed(clickCallback) ? 256 : 128);
        }
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            if (dismissDefault != 0) {
                onDismiss = null;
            }
            AppCache appCache = AppCache.INSTANCE;
            UserProfile currentUser = AppCache.getCurrentUser();
            // Without a current user userId is null and the scan compares each reaction's userId
            // against null.
            String userId = currentUser != null ? currentUser.id : null;
            ArrayList reactions = meetup.reactionsFor(null);
            int size = reactions.size();
            int index = 0;
            Object found;
            // The do-while returns the first reaction whose userId matches; reaching the end
            // without a match leaves found null, so ownEmoji stays null and no button is
            // highlighted.
            do {
                if (index >= size) {
                    found = null;
                    break;
                }
                found = reactions.get(index);
                index++;
            } while (!Intrinsics.areEqual(((Reaction) found).memberId, userId));
            Reaction ownReaction = (Reaction) found;
            String ownEmoji = ownReaction != null ? ownReaction.emoji : null;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier m = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            SharedPreferences prefs = ThemeColors.prefs;
            Modifier m2 = PaddingKt.padding(BackgroundKt.background(m, ThemeColors.getTertiaryColor(), RoundedCornerShapeKt.getCircleShape()), 8.0F, 4.0F);
            Alignment centerAlignment = Alignment.Companion.getCenterVertically();
            // The picker row spreads its buttons with ArrangementDefaults.spread on a tertiary
            // background padded 8 by 4.
            MeasurePolicy row = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerAlignment, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentLayoutNode = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, m2);
            ComposeUiNode.Companion.getConstructor().getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, row);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, currentLayoutNode);
            Integer integer = hashCode;
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
            Updater.init(composer);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialize);
            composer.startReplaceGroup(258711244);
            Iterator it = EventRsvpUi.emojiReactions.iterator();
            Object composerSentinel;
            while (true) {
                boolean hasNext = it.hasNext();
                composerSentinel = Composer.Companion.getEmpty();
                if (!hasNext) {
                    break;
                }
                String emoji = (String) it.next();
                long sp = TextUnitKt.getSp(24);
                Modifier clipped = ClipKt.clip(emptyModifier, RoundedCornerShapeKt.getCircleShape());
                long highlight;
                // The user's own emoji gets 20% alpha of the primary color behind it; the others
                // get 0L.
                if (Intrinsics.areEqual(ownEmoji, emoji)) {
                    SharedPreferences highlightPrefs = ThemeColors.prefs;
                    highlight = Color.copy(0.2F, ThemeColors.getPrimaryColor());
                } else {
                    highlight = 0L;
                }
                Modifier background = BackgroundKt.background(clipped, highlight, RectangleShapeKt.getRectangleShape());
                // Each pick lambda is rebuilt when meetup changed (slot 4 or composer.changed),
                // when the emoji at this position changed, or when the onDismiss slot holds 256.
                boolean inputsChanged = ((flags & 0xe) == 4 || composer.changed(meetup)) | composer.changed(emoji) | (flags & 0x380) == 256;
                Object rememberedValue = composer.rememberedValue();
                if (inputsChanged || rememberedValue == composerSentinel) {
                    // ReactionPickLambda captures meetup, the emoji and onDismiss, so the button
                    // knows which reaction it stands for.
                    rememberedValue = new ReactionPickLambda(meetup, emoji, onDismiss, (byte) 10);
                    composer.updateRememberedValue(rememberedValue);
                }
                TextKt.Text(emoji, PaddingKt.padding(ClickableKt.combinedClickable$default(background, false, null, (Function0) rememberedValue, 15), 7.0F), 0L, sp, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262124);
            }
            composer.endReplaceGroup();
            // The close button exists only while onDismiss is non-null; its own inner action
            // PlanMarkLambda(8) is created once.
            if (onDismiss != null) {
                composer.startReplaceGroup(-569350935);
                long sp2 = TextUnitKt.getSp(16);
                FontWeight buttonColors = FontWeight.Companion.getNormal();
                SharedPreferences closePrefs = ThemeColors.prefs;
                long outlineColor = ThemeColors.getOutlineColor();
                Modifier clickable = ClickableKt.combinedClickable$default(ClipKt.clip(emptyModifier, RoundedCornerShapeKt.getCircleShape()), false, null, onDismiss, 15);
                Object rememberedValue2 = composer.rememberedValue();
                if (rememberedValue2 == composerSentinel) {
                    rememberedValue2 = new PlanMarkLambda((byte) 8);
                    composer.updateRememberedValue(rememberedValue2);
                }
                TextKt.Text("✕", PaddingKt.padding(SemanticsModifierKt.semantics(clickable, false, (Function1) rememberedValue2), 10.0F), outlineColor, sp2, buttonColors, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262056);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-569142088);
                composer.endReplaceGroup();
            }
            // Closes the picker row.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl subscription = composer.endRestartGroup();
        if (subscription != null) {
            // PickerRecomposer stores the resolved onDismiss together with the original i and i2.
            subscription.block = new PickerRecomposer(meetup, onDismiss, i, i2);
        }
    }

    // === SHARED COMPONENTS ===

    public static final void renderEventList(List events, ComposableLambda content, Composer composer, int i) {
        composer.startRestartGroup(315143118);
        // Only events gets a slot; content is not compared, and with i = 0 and unchanged events
        // changed & 0x13 is 2, not 18, so the body still runs; only a caller setting bit 16 in i
        // lets it skip.
        int changed = (composer.changed(events) ? 4 : 2) | i;
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // A column padded 12 horizontally with a minimum height of 24 through
            // EventWidgets.minSize.
            Modifier m = SizeKt.defaultMinSize(PaddingKt.padding$default(emptyModifier, 12.0F, 0.0F, 2), 0.0F, 24.0F);
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentLayoutNode = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, m);
            ComposeUiNode.Companion.getConstructor().getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, column);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, currentLayoutNode);
            Integer integer = hashCode;
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
            Updater.init(composer);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialize);
            composer.startReplaceGroup(-943565510);
            Iterator it = events.iterator();
            int index = 0;
            while (it.hasNext()) {
                Object item = it.next();
                int nextIndex = index + 1;
                // The check guards against int overflow of the running index; throw null ends this
                // path should throwIndexOverflow return.
                if (index < 0) {
                    TaskUtils.throwIndexOverflow();
                    throw null;
                }
                Meetup meetup = (Meetup) item;
                MeetupCompanion meetupCompanion = Meetup.Companion;
                // content is invoked once per meetup with flags 56.
                content.invoke(meetup, composer, 56);
                // A divider follows every item but the last, inset 70 from the start at 8% alpha
                // of the base color; e.g. three events get two dividers, a single event none.
                if (index < events.size() - 1) {
                    composer.startReplaceGroup(276259794);
                    Modifier paddingEdges = PaddingKt.padding$default(emptyModifier, 70.0F, 0.0F, 0.0F, 0.0F, 14);
                    SharedPreferences prefs = ThemeColors.prefs;
                    DividerKt.HorizontalDivider(paddingEdges, 0.0F, Color.copy(0.08F, ThemeColors.getBaseColor()), composer, 6, 2);
                } else {
                    composer.startReplaceGroup(-25795447);
                }
                composer.endReplaceGroup();
                index = nextIndex;
            }
            composer.endReplaceGroup();
            // Closes the column node after the loop's replace group.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl subscription = composer.endRestartGroup();
        if (subscription != null) {
            // ListRecomposer keeps the events list, the content lambda and the original flags.
            subscription.block = new ListRecomposer((byte) 19, i, events, content);
        }
    }
}
