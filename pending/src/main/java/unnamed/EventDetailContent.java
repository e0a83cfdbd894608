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

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;
/**
 * invoke receives a RenderComposer as first argument and an Integer of change flags as second, and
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
     * Typed as MutableValue for every kind; it holds the status text, busy flag or layer state
     * depending on kind.
     */
    public final MutableValue state;
    /**
     * Branch selector for invoke: 0 to 3 pick the first four cases, while 4 and any other value
     * reach the default branch.
     */
    public final byte kind;

    /**
     * Kind 0 shows content details: description, recipe, add-to-list actions per group, an event
     * action, a source link and a status line. groups must hold CacheEntry elements.
     */
    public EventDetailContent(SharedContent content, Function0 onCreateEvent, LinkOpener linkOpener, ArrayList groups, CoroutineScope coroutineScope, MutableValue statusText) {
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
    public EventDetailContent(CoroutineScope coroutineScope, Function0 onDone, MutableValue busyState, MutableValue firstState, MutableValue secondState, String text) {
        this.kind = 1;
        this.subject = text;
        this.scope = coroutineScope;
        this.action = onDone;
        this.state = busyState;
        this.extra = firstState;
        this.items = secondState;
    }

    /**
     * Kind 2 is a submit button. All five values stay MutableValue, with busyState in state and
     * the others in subject, action, extra and items.
     */
    public EventDetailContent(CoroutineScope coroutineScope, MutableValue busyState, MutableValue textState, MutableValue optionState, MutableValue secondaryState, MutableValue resultState) {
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
    public EventDetailContent(CacheEntry group, String memberId, CoroutineScope coroutineScope, String groupId, MutableValue busyState, MutableValue dialogState) {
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
     * state and scope carries the RefreshState passed to content.
     */
    public EventDetailContent(MutableValue layerState, AnimationState firstAnimation, AnimationState secondAnimation, FlagState indexState, ContentLambda content, RefreshState refreshState) {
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
        ComposerAction nodeFactory = ComposeRuntime.NODE_FACTORY;
        EmptyModifier baseModifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        SlotMarker empty = RememberSlots.EMPTY;
        Object scope = this.scope;
        Object items = this.items;
        Object extra = this.extra;
        Object action = this.action;
        Object subject = this.subject;
        switch (kind) {
            case 0:
                {
                    SharedContent content = (SharedContent) subject;
                    Function0 onCreateEvent = (Function0) action;
                    LinkOpener linkOpener = (LinkOpener) extra;
                    ArrayList groups = (ArrayList) items;
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    RenderComposer composer = (RenderComposer) first;
                    int changedFlags = (Integer) second;
                    // Bits 0 and 1 of changedFlags drive the skip decision. With flags 2, the
                    // second argument is false and bit 0 is 0; with flags 0, 1 or 3, the second
                    // argument is true. A false answer leads to skipGroup.
                    if (composer.shouldRender(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // The column scrolls vertically using a scroll state kept by the composer,
                        // and spaces its children 10 apart from the top start.
                        UiModifier scrollModifier = ScrollModifiers.verticalScroll(baseModifier, ScrollModifiers.rememberScrollState(composer), true);
                        ColumnPolicy columnPolicy = Columns.columnPolicy(new Spacing(10.0F, true, new StateChecks((byte) 2)), Alignments.COLUMN_START, composer, 6);
                        int hashCode = Long.hashCode(composer.compoundKey);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, scrollModifier);
                        // A new layout node is created on first insertion and reused afterwards.
                        // Policy, locals and the compound key hash are then set in that order,
                        // pending updates are applied, and only then is the modifier set.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(NodeSetters.SET_POLICY, composer, columnPolicy);
                        NodeUpdater.set(NodeSetters.SET_LOCALS, composer, locals);
                        Integer integer = hashCode;
                        NodeUpdater.set(NodeSetters.SET_KEY, composer, integer);
                        NodeUpdater.applyPending(composer);
                        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
                        String description = content.description;
                        // Both branches open a group with their own key, and the shared endGroup
                        // after the if closes it. Each pass therefore opens exactly one group
                        // here, whichever branch runs.
                        if (description == null) {
                            composer.startGroup(-173650393);
                        } else {
                            composer.startGroup(-173650392);
                            long fontSize = TextUnits.sp(15);
                            SharedPreferences prefs = ThemeColors.prefs;
                            TextRenderer.render(description, null, ThemeColors.textColor(), fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                                    262122);
                        }
                        composer.endGroup(false);
                        Recipe recipe = content.recipe;
                        FlagState statusText = this.state;
                        // Without a recipe, an empty group still takes the place of the recipe
                        // section.
                        if (recipe == null) {
                            composer.startGroup(-173541800);
                            composer.endGroup(false);
                        } else {
                            List ingredients = recipe.ingredients;
                            composer.startGroup(-173541799);
                            String title = recipe.title;
                            if (title == null) {
                                composer.startGroup(-362200496);
                            } else {
                                composer.startGroup(-362200495);
                                long fontSize = TextUnits.sp(13);
                                SharedPreferences prefs = ThemeColors.prefs;
                                TextRenderer.render(title, null, ThemeColors.mutedColor(), fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                                        262122);
                            }
                            composer.endGroup(false);
                            // Each ingredient becomes a bullet line, with quantity and name joined
                            // by one space. For example, quantity "200 g" and name "flour" give "•
                            // 200 g flour".
                            composer.startGroup(-421236681);
                            Iterator ingredientIterator = ingredients.iterator();
                            while (ingredientIterator.hasNext()) {
                                String[] parts = new String[2];
                                Ingredient ingredient = (Ingredient) ingredientIterator.next();
                                parts[0] = ingredient.quantity;
                                parts[1] = ingredient.name;
                                String line = "\u2022  ".concat(CollectionUtils.joinToString(ArraysKt.toList(parts), " ", null, null, null, 62));
                                long fontSize = TextUnits.sp(15);
                                SharedPreferences prefs = ThemeColors.prefs;
                                TextRenderer.render(line, null, ThemeColors.textColor(), fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                                        262122);
                            }
                            composer.endGroup(false);
                            composer.startGroup(-421232134);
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
                                long fontSize = TextUnits.sp(15);
                                SharedPreferences prefs = ThemeColors.prefs;
                                TextRenderer.render(line, null, ThemeColors.textColor(), fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                                        262122);
                                index = number;
                            }
                            composer.endGroup(false);
                            // Per-group actions appear only when the recipe has ingredients;
                            // otherwise an empty group keeps the structure the same.
                            if (!ingredients.isEmpty()) {
                                composer.startGroup(-361814824);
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
                                    long fontSize = TextUnits.sp(15);
                                    TextWeight weight = TextWeight.STRONG;
                                    SharedPreferences prefs = ThemeColors.prefs;
                                    long color = ThemeColors.linkColor();
                                    UiModifier shaped = ShapeModifiers.withShape(baseModifier, Shapes.ROUNDED);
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
                                    TextRenderer.render(label, PaddingModifiers.padding(ClickModifiers.clickable(shaped, false, null, (Function0) remembered, 15), 0.0F, 6.0F, 1), color, fontSize, weight, 0L,
                                            null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056);
                                }
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(-361369881);
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                        }
                        // The make-an-appointment action appears only when content.type equals
                        // "event". Its click callback is a ContentAction built from onCreateEvent
                        // and content.
                        if (Intrinsics.areEqual(content.type, "event")) {
                            composer.startGroup(-172576862);
                            long fontSize = TextUnits.sp(15);
                            TextWeight weight = TextWeight.STRONG;
                            SharedPreferences prefs = ThemeColors.prefs;
                            long color = ThemeColors.linkColor();
                            UiModifier shaped = ShapeModifiers.withShape(baseModifier, Shapes.ROUNDED);
                            boolean changed = composer.changed(onCreateEvent) | composer.changedInstance(content);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new ContentAction(onCreateEvent, content, (byte) 1);
                                composer.updateRememberedValue(remembered);
                            }
                            TextRenderer.render("\ud83d\uddd3\ufe0f  Termin daraus machen",
                                    PaddingModifiers.padding(ClickModifiers.clickable(shaped, false, null, (Function0) remembered, 15), 0.0F, 6.0F, 1), color, fontSize, weight, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262056);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-171456739);
                            composer.endGroup(false);
                        }
                        // The source link line is always shown. Its label puts
                        // content.sourceName() between a link symbol and " öffnen", and a
                        // LinkAction over linkOpener and content handles the click.
                        String openLabel = Strings.concat("\ud83d\udd17  ", content.sourceName(), " \u00f6ffnen");
                        long fontSize = TextUnits.sp(15);
                        TextWeight weight = TextWeight.STRONG;
                        SharedPreferences prefs = ThemeColors.prefs;
                        long color = ThemeColors.linkColor();
                        UiModifier shaped = ShapeModifiers.withShape(baseModifier, Shapes.ROUNDED);
                        boolean changed = composer.changedInstance(linkOpener) | composer.changedInstance(content);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new LinkAction(linkOpener, content, (byte) 18);
                            composer.updateRememberedValue(remembered);
                        }
                        TextRenderer.render(openLabel, PaddingModifiers.padding(ClickModifiers.clickable(shaped, false, null, (Function0) remembered, 15), 0.0F, 6.0F, 1), color, fontSize, weight, 0L, null, null,
                                0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056);
                        // The status line appears only while statusText holds a non-null string.
                        // It is read on every pass, so a new value shows on the next composition.
                        String value = (String) statusText.getValue();
                        if (value == null) {
                            composer.startGroup(-171200122);
                        } else {
                            composer.startGroup(-171200121);
                            long valueFontSize = TextUnits.sp(14);
                            TextRenderer.render(value, null, ThemeColors.mutedColor(), valueFontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                                    262122);
                        }
                        composer.endGroup(false);
                        // endGroup(true) pairs with the startNode of the column, while the
                        // endGroup(false) calls close plain groups.
                        composer.endGroup(true);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 1:
                {
                    String text = (String) subject;
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    Function0 onDone = (Function0) action;
                    MutableValue firstState = (MutableValue) extra;
                    MutableValue secondState = (MutableValue) items;
                    RenderComposer composer = (RenderComposer) first;
                    int changedFlags = (Integer) second;
                    if (composer.shouldRender(changedFlags & 1, (changedFlags & 3) != 2)) {
                        MutableValue busyState = this.state;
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
                        ButtonViews.show((Function0) remembered, null, enabled, null, null, null, ComposableLambdas.rememberItemState(631735652, new PollActionButton(busyState, (byte) 1), composer), composer,
                                805306368, 506);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 2:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    MutableValue textState = (MutableValue) subject;
                    MutableValue optionState = (MutableValue) action;
                    MutableValue secondaryState = (MutableValue) extra;
                    MutableValue resultState = (MutableValue) items;
                    RenderComposer composer = (RenderComposer) first;
                    int changedFlags = (Integer) second;
                    if (composer.shouldRender(changedFlags & 1, (changedFlags & 3) != 2)) {
                        MutableValue busyState = this.state;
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
                        ButtonViews.show((Function0) remembered, null, enabled, null, null, null, ComposableLambdas.rememberItemState(-140466181, new PollActionButton(busyState, (byte) 2), composer), composer,
                                805306368, 506);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 3:
                {
                    CacheEntry group = (CacheEntry) subject;
                    String memberId = (String) action;
                    CoroutineScope coroutineScope = (CoroutineScope) scope;
                    String groupId = (String) extra;
                    MutableValue dialogState = (MutableValue) items;
                    RenderComposer composer = (RenderComposer) first;
                    int changedFlags = (Integer) second;
                    if (composer.shouldRender(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // There are three rows, each in its own keyed group. Invite needs manage
                        // rights for memberId and a group that is not read-only; manage needs only
                        // the rights; a new appointment needs only a group that is not read-only.
                        if (group.canManage(memberId) && !group.isReadOnly()) {
                            composer.startGroup(-437645068);
                            boolean changed = composer.changedInstance(coroutineScope) | composer.changed(groupId) | composer.changedInstance(group);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                // The invite callback captures scope, state, groupId, group and
                                // dialogState. It is rebuilt when scope, groupId or group changes.
                                GroupLambda inviteAction = new GroupLambda(coroutineScope, this.state, groupId, group, dialogState, (byte) 5);
                                composer.updateRememberedValue(inviteAction);
                                remembered = inviteAction;
                            }
                            MenuRows.row("\u2197", "In die Gruppe einladen", false, (Function0) remembered, composer, 54, 4);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-437235682);
                            composer.endGroup(false);
                        }
                        // For this row and the last one, both branches open a group, and the
                        // single endGroup after the if closes whichever one was opened.
                        if (group.canManage(memberId)) {
                            composer.startGroup(955728136);
                            boolean changed = composer.changed(groupId);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                // NavigateAction carries only groupId, so it is rebuilt only when
                                // groupId changes. The two rows pass different bytes, 6 and 7.
                                remembered = new NavigateAction(groupId, (byte) 6);
                                composer.updateRememberedValue(remembered);
                            }
                            MenuRows.row("\u2699", "Gruppe verwalten", false, (Function0) remembered, composer, 54, 4);
                        } else {
                            composer.startGroup(-437133506);
                        }
                        composer.endGroup(false);
                        if (!group.isReadOnly()) {
                            composer.startGroup(955731446);
                            boolean changed = composer.changed(groupId);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new NavigateAction(groupId, (byte) 7);
                                composer.updateRememberedValue(remembered);
                            }
                            MenuRows.row("+", "Neuer Termin", true, (Function0) remembered, composer, 438, 0);
                        } else {
                            composer.startGroup(-437017442);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            default:
                {
                    AnimationState firstAnimation = (AnimationState) subject;
                    AnimationState secondAnimation = (AnimationState) action;
                    FlagState indexState = (FlagState) extra;
                    ContentLambda content = (ContentLambda) items;
                    RefreshState refreshState = (RefreshState) scope;
                    RenderComposer composer = (RenderComposer) first;
                    int changedFlags = (Integer) second;
                    if (composer.shouldRender(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // The layer callback over state is created once, when the slot is empty,
                        // and never compared again, so later passes reuse the first instance.
                        Object layerLambda = composer.rememberedValue();
                        if (layerLambda == empty) {
                            layerLambda = new LayoutLambda(this.state, (byte) 26);
                            composer.updateRememberedValue(layerLambda);
                        }
                        UiModifier layered = LayerModifiers.withLayer(baseModifier, (Function1) layerLambda);
                        // An outer box with start alignment hosts the layer modifier, and its node
                        // is set up the same way as the column in kind 0.
                        BoxAlignment alignment = Alignments.BOX_START;
                        LayoutPolicy policy = BoxPolicies.forAlignment(alignment, false);
                        int hashCode = Long.hashCode(composer.compoundKey);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, layered);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = NodeSetters.SET_POLICY;
                        NodeUpdater.set(setPolicy, composer, policy);
                        NodeSetter setLocals = NodeSetters.SET_LOCALS;
                        NodeUpdater.set(setLocals, composer, locals);
                        Integer integer = hashCode;
                        NodeSetter setKey = NodeSetters.SET_KEY;
                        NodeUpdater.set(setKey, composer, integer);
                        NodeUpdater.applyPending(composer);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, materialized);
                        // The inner part sits in a group keyed by the current index value. A new
                        // index therefore gives the composer a different key instead of updating
                        // the old group in place.
                        composer.startKeyGroup(-1350495383, ((Number) indexState.getValue()).intValue());
                        // The offset callback is rebuilt when either animation state changes or
                        // the slot is empty.
                        boolean changed = composer.changed(firstAnimation) | composer.changed(secondAnimation);
                        Object offsetLambda = composer.rememberedValue();
                        if (changed || offsetLambda == empty) {
                            offsetLambda = new OffsetLambda(firstAnimation, secondAnimation, (byte) 29);
                            composer.updateRememberedValue(offsetLambda);
                        }
                        UiModifier offset = OffsetModifiers.offset(baseModifier, (Function1) offsetLambda);
                        LayoutPolicy innerPolicy = BoxPolicies.forAlignment(alignment, false);
                        int innerHashCode = Long.hashCode(composer.compoundKey);
                        LocalsMap innerLocals = composer.currentLocals();
                        UiModifier innerMaterialized = ModifierMaterializer.materialize(composer, offset);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, innerPolicy);
                        NodeUpdater.set(setLocals, composer, innerLocals);
                        // For the inner box, the key hash goes through KeyUpdater.apply rather
                        // than a direct NodeUpdater.set.
                        KeyUpdater.apply(innerHashCode, composer, setKey, composer);
                        NodeUpdater.set(setModifier, composer, innerMaterialized);
                        // content draws inside the inner box, receiving refreshState, the composer
                        // and flags 6.
                        content.render(refreshState, composer, 6);
                        // The closing order mirrors the opening order: inner node, then key group,
                        // then outer node. Any other order would unbalance the composer's groups.
                        composer.endGroup(true);
                        composer.endGroup(false);
                        composer.endGroup(true);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
        }
    }

}
