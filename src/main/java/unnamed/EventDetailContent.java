/*
 * Draws one of five UI fragments for a composer; the fragment is fixed by the kind that the chosen
 * constructor sets. Each constructor stores its inputs in the shared generic fields subject,
 * action, extra, items, scope and state. invoke casts them back to the types that kind stored.
 * Every branch first asks the composer whether it must run; if not, it calls skipGroup and returns
 * the unit value. When it runs, click callbacks are cached in the composer's remembered slots and
 * rebuilt only when an input they depend on has changed or the slot is still empty.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;
import androidx.compose.material3.ButtonKt;
import android.content.Context;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.animation.core.Animatable;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.foundation.layout.OffsetKt;
/**
 * invoke receives a Composer as first argument and an Integer of change flags as second, and
 * always returns Unit.INSTANCE.
 */
public final class EventDetailContent implements Function2 {
    /**
     * These are generic slots whose meaning depends on kind. Each constructor sets its own
     * mapping, and invoke must cast with the same mapping.
     */
    public final Object subject;
    public final Object action;
    public final Object extra;
    public final Object items;
    public final Object scope;
    /**
     * Typed as MutableState for every kind; it holds the status text, busy flag or layer state
     * depending on kind.
     */
    public final MutableState state;
    /**
     * Branch selector for invoke: 0 to 3 pick the first four cases, while 4 and any other value
     * reach the default branch.
     */
    public final byte kind;

    /**
     * Kind 0 shows content details: description, recipe, add-to-list actions per group, an event
     * action, a source link and a status line. groups must hold CacheEntry elements.
     */
    public EventDetailContent(ClipItem content, Function0 onCreateEvent, Context linkOpener, ArrayList groups, CoroutineScope coroutineScope, MutableState statusText) {
        this.kind = 0;
        this.subject = content;
        this.action = onCreateEvent;
        this.extra = linkOpener;
        this.items = groups;
        this.scope = coroutineScope;
        this.state = statusText;
    }

    /**
     * Kind 1 is a single button that runs an ActionLambda. text is stored in subject and must be
     * non-null for the button to be enabled.
     */
    public EventDetailContent(CoroutineScope coroutineScope, Function0 onDone, MutableState busyState, MutableState firstState, MutableState secondState, String text) {
        this.kind = 1;
        this.subject = text;
        this.scope = coroutineScope;
        this.action = onDone;
        this.state = busyState;
        this.extra = firstState;
        this.items = secondState;
    }

    /**
     * Kind 2 is a submit button. All five values stay MutableState, with busyState in state and
     * the others in subject, action, extra and items.
     */
    public EventDetailContent(CoroutineScope coroutineScope, MutableState busyState, MutableState textState, MutableState optionState, MutableState secondaryState, MutableState resultState) {
        this.kind = 2;
        this.scope = coroutineScope;
        this.state = busyState;
        this.subject = textState;
        this.action = optionState;
        this.extra = secondaryState;
        this.items = resultState;
    }

    /**
     * Kind 3 builds menu rows for a group, gated by whether memberId may manage it and whether the
     * group is read-only.
     */
    public EventDetailContent(CacheEntry group, String memberId, CoroutineScope coroutineScope, String groupId, MutableState busyState, MutableState dialogState) {
        this.kind = 3;
        this.subject = group;
        this.action = memberId;
        this.scope = coroutineScope;
        this.extra = groupId;
        this.state = busyState;
        this.items = dialogState;
    }

    /**
     * Kind 4 draws nested boxes whose position follows two animations. Here state is the layer
     * state and scope carries the Object passed to content.
     */
    public EventDetailContent(MutableState layerState, Animatable firstAnimation, Animatable secondAnimation, State indexState, Function3 content, Object refreshState) {
        this.kind = 4;
        this.state = layerState;
        this.subject = firstAnimation;
        this.action = secondAnimation;
        this.extra = indexState;
        this.items = content;
        this.scope = refreshState;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The fields and shared singletons are read once into locals; each case then casts them to
        // what its constructor stored.
        byte kind = this.kind;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        EmptyModifier baseModifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        Object scope = this.scope;
        Object items = this.items;
        Object extra = this.extra;
        Object action = this.action;
        Object subject = this.subject;
        switch (kind) {
            case 0:
                {
                    ClipItem content = (ClipItem) subject;
                    Function0 onCreateEvent = (Function0) action;
                    Context linkOpener = (Context) extra;
                    ArrayList groups = (ArrayList) items;
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    Composer composer = (Composer) first;
                    int changedFlags = (Integer) second;
                    // Bits 0 and 1 of changedFlags drive the skip decision. With flags 2, the
                    // second argument is false and bit 0 is 0; with flags 0, 1 or 3, the second
                    // argument is true. A false answer leads to skipGroup.
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        // The column scrolls vertically using a scroll state kept by the composer,
                        // and spaces its children 10 apart from the top start.
                        Modifier scrollModifier = ScrollKt.verticalScroll(baseModifier, ScrollKt.rememberScrollState(composer), true);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(10.0F, true, new ErrorReporter((byte) 2)), Alignment.Companion.getStart(), composer, 6);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                        // A new layout node is created on first insertion and reused afterwards.
                        // Policy, locals and the compound key hash are then set in that order,
                        // pending updates are applied, and only then is the modifier set.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
                        Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                        Integer integer = hashCode;
                        Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
                        Updater.init(composer);
                        Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        String description = content.description;
                        // Both branches open a group with their own key, and the shared endGroup
                        // after the if closes it. Each pass therefore opens exactly one group
                        // here, whichever branch runs.
                        if (description == null) {
                            composer.startReplaceGroup(-173650393);
                        } else {
                            composer.startReplaceGroup(-173650392);
                            long fontSize = TextUnitKt.getSp(15);
                            SharedPreferences prefs = ThemeColors.prefs;
                            TextKt.Text(description, null, ThemeColors.getPrimaryColor(), fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                                    262122);
                        }
                        composer.endReplaceGroup();
                        Recipe recipe = content.recipe;
                        State statusText = this.state;
                        // Without a recipe, an empty group still takes the place of the recipe
                        // section.
                        if (recipe == null) {
                            composer.startReplaceGroup(-173541800);
                            composer.endReplaceGroup();
                        } else {
                            List ingredients = recipe.ingredients;
                            composer.startReplaceGroup(-173541799);
                            String title = recipe.title;
                            if (title == null) {
                                composer.startReplaceGroup(-362200496);
                            } else {
                                composer.startReplaceGroup(-362200495);
                                long fontSize = TextUnitKt.getSp(13);
                                SharedPreferences prefs = ThemeColors.prefs;
                                TextKt.Text(title, null, ThemeColors.getSecondaryColor(), fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                                        262122);
                            }
                            composer.endReplaceGroup();
                            // Each ingredient becomes a bullet line, with quantity and name joined
                            // by one space. For example, quantity "200 g" and name "flour" give "•
                            // 200 g flour".
                            composer.startReplaceGroup(-421236681);
                            Iterator ingredientIterator = ingredients.iterator();
                            while (ingredientIterator.hasNext()) {
                                String[] parts = new String[2];
                                Ingredient ingredient = (Ingredient) ingredientIterator.next();
                                parts[0] = ingredient.quantity;
                                parts[1] = ingredient.name;
                                String line = "\u2022  ".concat(CollectionUtils.joinToString(ArraysKt.filterNotNull(parts), " ", null, null, null, 62));
                                long fontSize = TextUnitKt.getSp(15);
                                SharedPreferences prefs = ThemeColors.prefs;
                                TextKt.Text(line, null, ThemeColors.getPrimaryColor(), fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                                        262122);
                            }
                            composer.endReplaceGroup();
                            composer.startReplaceGroup(-421232134);
                            Iterator stepIterator = recipe.steps.iterator();
                            // Steps are numbered from 1, so index 0 yields "1.  " before the first
                            // step text. The negative check only trips if the count overflows int.
                            int index = 0;
                            while (stepIterator.hasNext()) {
                                Object step = stepIterator.next();
                                int number = index + 1;
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                String line = number + ".  " + (String) step;
                                long fontSize = TextUnitKt.getSp(15);
                                SharedPreferences prefs = ThemeColors.prefs;
                                TextKt.Text(line, null, ThemeColors.getPrimaryColor(), fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                                        262122);
                                index = number;
                            }
                            composer.endReplaceGroup();
                            // Per-group actions appear only when the recipe has ingredients;
                            // otherwise an empty group keeps the structure the same.
                            if (!ingredients.isEmpty()) {
                                composer.startReplaceGroup(-361814824);
                                int size = groups.size();
                                int groupIndex = 0;
                                // There is one clickable line per group. Each iteration consumes
                                // its own remembered slot in order, so a cached callback stays
                                // tied to its position in groups.
                                while (groupIndex < size) {
                                    Object element = groups.get(groupIndex);
                                    groupIndex++;
                                    CacheEntry group = (CacheEntry) element;
                                    String label = Strings.concat("\ud83e\uddfa  Zutaten auf die Liste von ", group.name);
                                    long fontSize = TextUnitKt.getSp(15);
                                    FontWeight weight = FontWeight.Companion.getBold();
                                    SharedPreferences prefs = ThemeColors.prefs;
                                    long color = ThemeColors.getTertiaryColor();
                                    Modifier shaped = ClipKt.clip(baseModifier, RoundedCornerShapeKt.RoundedCornerShape(ThemeColors.radius));
                                    // The non-short-circuit | makes all three changed checks run
                                    // on every pass. The ScopeAction is rebuilt when the scope,
                                    // group or recipe instance differs or the slot is empty.
                                    boolean changed = composer.changedInstance(coroutineScope) | composer.changedInstance(group) | composer.changedInstance(recipe);
                                    Object remembered = composer.rememberedValue();
                                    if (changed || remembered == empty) {
                                        remembered = new ScopeAction(coroutineScope, group, recipe, statusText, (byte) 2);
                                        composer.updateRememberedValue(remembered);
                                    }
                                    // The label is bold and link-coloured, clipped to a rounded
                                    // shape, clickable with the cached callback, and padded.
                                    TextKt.Text(label, PaddingKt.padding$default(ClickableKt.clickable$default(shaped, false, null, (Function0) remembered, 15), 0.0F, 6.0F, 1), color, fontSize, weight, 0L,
                                            null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056);
                                }
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-361369881);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        }
                        // The make-an-appointment action appears only when content.type equals
                        // "event". Its click callback is a ContentAction built from onCreateEvent
                        // and content.
                        if (Intrinsics.areEqual(content.type, "event")) {
                            composer.startReplaceGroup(-172576862);
                            long fontSize = TextUnitKt.getSp(15);
                            FontWeight weight = FontWeight.Companion.getBold();
                            SharedPreferences prefs = ThemeColors.prefs;
                            long color = ThemeColors.getTertiaryColor();
                            Modifier shaped = ClipKt.clip(baseModifier, RoundedCornerShapeKt.RoundedCornerShape(ThemeColors.radius));
                            boolean changed = composer.changed(onCreateEvent) | composer.changedInstance(content);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new ContentAction(onCreateEvent, content, (byte) 1);
                                composer.updateRememberedValue(remembered);
                            }
                            TextKt.Text("\ud83d\uddd3\ufe0f  Termin daraus machen",
                                    PaddingKt.padding$default(ClickableKt.clickable$default(shaped, false, null, (Function0) remembered, 15), 0.0F, 6.0F, 1), color, fontSize, weight, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262056);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-171456739);
                            composer.endReplaceGroup();
                        }
                        // The source link line is always shown. Its label puts
                        // content.sourceName() between a link symbol and " öffnen", and a
                        // LinkAction over linkOpener and content handles the click.
                        String openLabel = Strings.concat("\ud83d\udd17  ", content.sourceName(), " \u00f6ffnen");
                        long fontSize = TextUnitKt.getSp(15);
                        FontWeight weight = FontWeight.Companion.getBold();
                        SharedPreferences prefs = ThemeColors.prefs;
                        long color = ThemeColors.getTertiaryColor();
                        Modifier shaped = ClipKt.clip(baseModifier, RoundedCornerShapeKt.RoundedCornerShape(ThemeColors.radius));
                        boolean changed = composer.changedInstance(linkOpener) | composer.changedInstance(content);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new LinkAction(linkOpener, content, (byte) 18);
                            composer.updateRememberedValue(remembered);
                        }
                        TextKt.Text(openLabel, PaddingKt.padding$default(ClickableKt.clickable$default(shaped, false, null, (Function0) remembered, 15), 0.0F, 6.0F, 1), color, fontSize, weight, 0L, null, null,
                                0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056);
                        // The status line appears only while statusText holds a non-null string.
                        // It is read on every pass, so a new value shows on the next composition.
                        String value = (String) statusText.getValue();
                        if (value == null) {
                            composer.startReplaceGroup(-171200122);
                        } else {
                            composer.startReplaceGroup(-171200121);
                            long valueFontSize = TextUnitKt.getSp(14);
                            TextKt.Text(value, null, ThemeColors.getSecondaryColor(), valueFontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                                    262122);
                        }
                        composer.endReplaceGroup();
                        // endGroup(true) pairs with the startNode of the column, while the
                        // endGroup(false) calls close plain groups.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    String text = (String) subject;
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    Function0 onDone = (Function0) action;
                    MutableState firstState = (MutableState) extra;
                    MutableState secondState = (MutableState) items;
                    Composer composer = (Composer) first;
                    int changedFlags = (Integer) second;
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        MutableState busyState = this.state;
                        // The button is enabled only when busyState holds false and text is not
                        // null; a busy value of true disables it.
                        boolean enabled = !(Boolean) busyState.getValue() && text != null;
                        // The ActionLambda is rebuilt when the scope instance, text or onDone
                        // changes. busyState, firstState and secondState are captured but not
                        // compared.
                        boolean changed = composer.changedInstance(coroutineScope) | composer.changed(text) | composer.changed(onDone);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            ActionLambda actionLambda = new ActionLambda(coroutineScope, onDone, busyState, firstState, secondState, text);
                            composer.updateRememberedValue(actionLambda);
                            remembered = actionLambda;
                        }
                        // The button content is a remembered item built from PollActionButton over
                        // busyState with byte 1.
                        ButtonKt.TextButton((Function0) remembered, null, enabled, null, null, null, ItemLayoutUtils.rememberItemState(631735652, new PollActionButton(busyState, (byte) 1), composer), composer,
                                805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    MutableState textState = (MutableState) subject;
                    MutableState optionState = (MutableState) action;
                    MutableState secondaryState = (MutableState) extra;
                    MutableState resultState = (MutableState) items;
                    Composer composer = (Composer) first;
                    int changedFlags = (Integer) second;
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        MutableState busyState = this.state;
                        // The button is enabled when not busy and either the trimmed text has at
                        // least 3 characters, or optionState is true while
                        // BugReporter.lastScreenshot is set. For example, "  ok " trims to "ok" of
                        // length 2, so it also needs the option and a screenshot.
                        boolean enabled = !(Boolean) busyState.getValue() && (StringsKt.trim((String) textState.getValue()).toString().length() >= 3
                                || (Boolean) optionState.getValue() && BugReporter.lastScreenshot != null);
                        // Only the scope instance is compared. A SubmitAction holding the scope
                        // and all five states is built when the scope changes or the slot is
                        // empty.
                        boolean changed = composer.changedInstance(coroutineScope);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            SubmitAction submitAction = new SubmitAction(coroutineScope, busyState, textState, secondaryState, optionState, resultState, (byte) 0);
                            composer.updateRememberedValue(submitAction);
                            remembered = submitAction;
                        }
                        ButtonKt.TextButton((Function0) remembered, null, enabled, null, null, null, ItemLayoutUtils.rememberItemState(-140466181, new PollActionButton(busyState, (byte) 2), composer), composer,
                                805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    CacheEntry group = (CacheEntry) subject;
                    String memberId = (String) action;
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    String groupId = (String) extra;
                    MutableState dialogState = (MutableState) items;
                    Composer composer = (Composer) first;
                    int changedFlags = (Integer) second;
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        // There are three rows, each in its own keyed group. Invite needs manage
                        // rights for memberId and a group that is not read-only; manage needs only
                        // the rights; a new appointment needs only a group that is not read-only.
                        if (group.canManage(memberId) && !group.isReadOnly()) {
                            composer.startReplaceGroup(-437645068);
                            boolean changed = composer.changedInstance(coroutineScope) | composer.changed(groupId) | composer.changedInstance(group);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                // The invite callback captures scope, state, groupId, group and
                                // dialogState. It is rebuilt when scope, groupId or group changes.
                                GroupLambda inviteAction = new GroupLambda(coroutineScope, this.state, groupId, group, dialogState, (byte) 5);
                                composer.updateRememberedValue(inviteAction);
                                remembered = inviteAction;
                            }
                            PollUi.iconButton("\u2197", "In die Gruppe einladen", false, (Function0) remembered, composer, 54, 4);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-437235682);
                            composer.endReplaceGroup();
                        }
                        // For this row and the last one, both branches open a group, and the
                        // single endGroup after the if closes whichever one was opened.
                        if (group.canManage(memberId)) {
                            composer.startReplaceGroup(955728136);
                            boolean changed = composer.changed(groupId);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                // NavigateAction carries only groupId, so it is rebuilt only when
                                // groupId changes. The two rows pass different bytes, 6 and 7.
                                remembered = new NavigateAction(groupId, (byte) 6);
                                composer.updateRememberedValue(remembered);
                            }
                            PollUi.iconButton("\u2699", "Gruppe verwalten", false, (Function0) remembered, composer, 54, 4);
                        } else {
                            composer.startReplaceGroup(-437133506);
                        }
                        composer.endReplaceGroup();
                        if (!group.isReadOnly()) {
                            composer.startReplaceGroup(955731446);
                            boolean changed = composer.changed(groupId);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new NavigateAction(groupId, (byte) 7);
                                composer.updateRememberedValue(remembered);
                            }
                            PollUi.iconButton("+", "Neuer Termin", true, (Function0) remembered, composer, 438, 0);
                        } else {
                            composer.startReplaceGroup(-437017442);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Animatable firstAnimation = (Animatable) subject;
                    Animatable secondAnimation = (Animatable) action;
                    State indexState = (State) extra;
                    Function3 content = (Function3) items;
                    Object refreshState = (Object) scope;
                    Composer composer = (Composer) first;
                    int changedFlags = (Integer) second;
                    if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                        // The layer callback over state is created once, when the slot is empty,
                        // and never compared again, so later passes reuse the first instance.
                        Object layerLambda = composer.rememberedValue();
                        if (layerLambda == empty) {
                            layerLambda = new LayoutLambda(this.state, (byte) 26);
                            composer.updateRememberedValue(layerLambda);
                        }
                        Modifier layered = GraphicsLayerModifierKt.graphicsLayer(baseModifier, (Function1) layerLambda);
                        // An outer box with start alignment hosts the layer modifier, and its node
                        // is set up the same way as the column in kind 0.
                        Alignment alignment = Alignment.Companion.getTopStart();
                        MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, layered);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Updater.set(setPolicy, composer, policy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Updater.set(setLocals, composer, locals);
                        Integer integer = hashCode;
                        Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        Updater.set(setKey, composer, integer);
                        Updater.init(composer);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Updater.set(setModifier, composer, materialized);
                        // The inner part sits in a group keyed by the current index value. A new
                        // index therefore gives the composer a different key instead of updating
                        // the old group in place.
                        composer.startMovableGroup(-1350495383, ((Number) indexState.getValue()).intValue());
                        // The offset callback is rebuilt when either animation state changes or
                        // the slot is empty.
                        boolean changed = composer.changed(firstAnimation) | composer.changed(secondAnimation);
                        Object offsetLambda = composer.rememberedValue();
                        if (changed || offsetLambda == empty) {
                            offsetLambda = new OffsetLambda(firstAnimation, secondAnimation, (byte) 29);
                            composer.updateRememberedValue(offsetLambda);
                        }
                        Modifier offset = OffsetKt.offset(baseModifier, (Function1) offsetLambda);
                        MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                        int innerHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, offset);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setPolicy, composer, innerPolicy);
                        Updater.set(setLocals, composer, innerLocals);
                        // For the inner box, the key hash goes through KeyUpdater.apply rather
                        // than a direct NodeUpdater.set.
                        ComposeEmitter.setCompositeKeyHash(innerHashCode, composer, setKey, composer);
                        Updater.set(setModifier, composer, innerMaterialized);
                        // content draws inside the inner box, receiving refreshState, the composer
                        // and flags 6.
                        content.invoke(refreshState, composer, 6);
                        // The closing order mirrors the opening order: inner node, then key group,
                        // then outer node. Any other order would unbalance the composer's groups.
                        composer.endNode();
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

}
