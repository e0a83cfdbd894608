/*
 * Composable body that draws a horizontal track of score bubbles, one for each entry in $items. It
 * first turns scores into offsets along the available extent and spreads them so neighbours keep a
 * minimum gap. It then tags each bubble with whether its points label may show. Finally it emits
 * one row node per bubble, holding a 40 dp box with the avatar, an optional progress ring, the
 * crown and the gain badge, followed by the animated points text. Highlighted entries are emitted
 * last and given the highest z-index.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ZIndexElement;
import androidx.compose.ui.layout.Constraints;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.draw.ShadowKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function0;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
public final class ReactionBubblesContent implements Function3 {
    public final ArrayList $items;
    public final MutableState $bubbleCount;
    public final MutableState $bubbleShift;
    public final String $currentUserId;
    public final MutableState $hasAppeared;
    public final boolean $isInteractive;
    public final Animatable $progress;
    public final Function1 $scale;
    public final State $shapeState;
    public final State $scaleState;

    public ReactionBubblesContent(ArrayList items, String currentUserId, MutableState hasAppeared, Animatable progress, boolean isInteractive, Function1 scale, State shapeState, MutableState bubbleCount, MutableState bubbleShift, State scaleState) {
        this.$items = items;
        this.$currentUserId = currentUserId;
        this.$hasAppeared = hasAppeared;
        this.$progress = progress;
        this.$isInteractive = isInteractive;
        this.$scale = scale;
        this.$shapeState = shapeState;
        this.$bubbleCount = bubbleCount;
        this.$bubbleShift = bubbleShift;
        this.$scaleState = scaleState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScopeImpl scope = (BoxWithConstraintsScopeImpl) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        Alignment labelAlignment = Alignment.Companion.getTopCenter();
        // Bits 1–2 of the changed flags describe scope. When the caller left them zero, the
        // composer is asked, and 4 (changed) or 2 (unchanged) is OR-ed in.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(scope) ? 4 : 2;
        }
        // When the flags masked by 19 equal exactly 18, shouldExecute may let the body skip to the
        // group end. Otherwise the whole layout is rebuilt.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            // highWater is the bounded maximum from scope.constraints, in dp, less the 40 dp
            // bubble size and floored at 0. For example 340 dp gives 300 and 30 dp gives 0. With
            // no bound it is infinite.
            float maxWidthDp = Constraints.hasBoundedWidth(scope.constraints) ? scope.density.toDp(Constraints.maxWidth(scope.constraints)) : Float.POSITIVE_INFINITY;
            float highWater = 0.0f + Math.max(maxWidthDp - 40.0f, 0.0f);
            RaceEntry bounds = (RaceEntry) CollectionsKt.firstOrNull(this.$items);
            // The first item's points are the reference score for every bubble. A missing first
            // item or a negative score gives 0, and then every bubble is placed at offset 0.
            double maxPoints = (bounds != null ? bounds.weekTotal : 0.0d);
            if (maxPoints < 0.0d) {
                maxPoints = 0.0d;
            }
            List finalItems;
            // Lists of two or more are reversed, so the reference item ends up last and takes the
            // largest offset.
            if (this.$items.size() <= 1) {
                finalItems = CollectionsKt.toList(this.$items);
            } else {
                finalItems = CollectionsKt.toMutableList(this.$items);
                Collections.reverse(finalItems);
            }
            Iterable iterable = EmptyList.INSTANCE;
            if (!finalItems.isEmpty()) {
                // The gap is at most 24 dp and never more than highWater split over the n − 1
                // gaps, so n bubbles always fit. For example 300 dp with 4 items gives min(24,
                // 100) = 24, and 30 dp with 3 items gives 15.
                float minSpacing = Math.min(24.0f, finalItems.size() > 1 ? highWater / ((float) (finalItems.size() - 1)) : highWater);
                // Place each bubble by its share of the top score, then keep at least minSpacing between neighbours
                ArrayList arrayList = new ArrayList(TaskUtils.sizeOrDefault(finalItems, 10));
                for (RaceEntry item : (List<RaceEntry>) finalItems) {
                    // Each score maps to highWater · min(points / (maxPoints / 0.95), 1), so the
                    // reference item lands at 95% of the span. With maxPoints 200 and highWater
                    // 300, points 100 gives 142.5 and points 200 gives 285. Negative scores map to
                    // 0.
                    arrayList.add(Float.valueOf(maxPoints > 0.0d ? highWater * ((float) Math.min(item.weekTotal < 0.0d ? 0.0d : item.weekTotal / (maxPoints / 0.95d), 1.0d)) : 0.0f));
                }
                ArrayList points = new ArrayList(arrayList);
                // Forward pass: each offset is raised to at least the previous one plus
                // minSpacing, which makes the list nondecreasing. With a gap of 24, [0, 10, 142.5,
                // 285] becomes [0, 24, 142.5, 285].
                for (int idx = 1; idx < points.size(); ++idx) {
                    points.set(idx, Float.valueOf(Math.max(((Number) points.get(idx)).floatValue(), ((Number) points.get(idx - 1)).floatValue() + minSpacing)));
                }
                // Pushed past the available width: pin the last one and walk back down
                if (((Number) CollectionsKt.last(points)).floatValue() > highWater) {
                    // Example with highWater 300 and gap 24: [280, 285, 290] becomes [280, 304,
                    // 328] after the forward pass. The last is clamped to 300, then the others
                    // become 276 and 252 going back. Because minSpacing ≤ highWater / (n − 1), no
                    // offset falls below 0.
                    points.set(points.size() - 1, Float.valueOf(highWater));
                    for (int idx = points.size() - 2; idx >= 0; --idx) {
                        points.set(idx, Float.valueOf(Math.min(((Number) points.get(idx)).floatValue(), ((Number) points.get(idx + 1)).floatValue() - minSpacing)));
                    }
                }
                IntRange indices = TaskUtils.indicesOf(finalItems);
                ArrayList tagged = new ArrayList(TaskUtils.sizeOrDefault(indices, 10));
                Iterator iterator = indices.iterator();
                while (true) {
                    IntIterator indexIterator = (IntIterator) iterator;
                    if (!indexIterator.hasNext()) {
                        break;
                    }
                    int idx = indexIterator.nextInt();
                    // dp and spacing are the gaps to the previous and the next bubble. At the ends
                    // Float.MAX_VALUE is used, so a missing neighbour never counts as close.
                    float dp = idx > 0 ? ((Number) points.get(idx)).floatValue() - ((Number) points.get(idx - 1)).floatValue() : Float.MAX_VALUE;
                    float spacing = idx < points.size() - 1 ? ((Number) points.get(idx + 1)).floatValue() - ((Number) points.get(idx)).floatValue() : Float.MAX_VALUE;
                    // A label is hidden when a highlighted neighbour sits too close
                    boolean adjacent = (idx > 0 && ((RaceEntry) finalItems.get(idx - 1)).isSelf && dp < 34.0f) || (idx < points.size() - 1 && ((RaceEntry) finalItems.get(idx + 1)).isSelf && spacing < 34.0f);
                    // A highlighted entry always shows its label. Any other entry shows it only
                    // when both gaps are at least 34 dp and no highlighted neighbour is within 34
                    // dp. A single bubble has both gaps at MAX_VALUE, so its label shows.
                    tagged.add(new PlacedBubble((RaceEntry) finalItems.get(idx), ((Number) points.get(idx)).floatValue(), ((RaceEntry) finalItems.get(idx)).isSelf || (!adjacent && dp >= 34.0f && spacing >= 34.0f)));
                }
                iterable = tagged;
            }
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The track is full width and 8 dp tall, with padding, filled with the accent colour
            // at 8% alpha in a circle shape. It is emitted before any bubble.
            Modifier bubblesHost = SizeKt.height(PaddingKt.padding$default(SizeKt.fillMaxWidth(modifier, 1.0f), 0.0f, 16.0f, 0.0f, 0.0f, 13), 8.0f);
            SharedPreferences sharedPreferences = ThemeColors.prefs;
            BoxKt.Box(BackgroundKt.background(bubblesHost, Color.copy(0.08f, ThemeColors.getTertiaryColor()), RoundedCornerShapeKt.getCircleShape()), composer, 0);
            ArrayList list = new ArrayList();
            // Two filtering passes put the non-highlighted bubbles first and the highlighted ones
            // after, keeping the order within each group.
            for (Object item : iterable) {
                if (!((PlacedBubble) item).entry.isSelf) {
                    list.add(item);
                }
            }
            ArrayList arrayList2 = new ArrayList();
            for (Object item : iterable) {
                if (((PlacedBubble) item).entry.isSelf) {
                    arrayList2.add(item);
                }
            }
            // Highlighted entries come last so they are drawn on top
            int idx = 0;
            for (Object item : CollectionsKt.plus(list, arrayList2)) {
                int bubbleIndex = idx + 1;
                // Guards the running index against int overflow before it is used.
                if (idx < 0) {
                    TaskUtils.throwIndexOverflow();
                    throw null;
                }
                PlacedBubble it = (PlacedBubble) item;
                RaceEntry entry = it.entry;
                String str = entry.colorHex;
                String str2 = entry.id;
                boolean isCurrentUser = entry.isSelf;
                long parseColor = TaskUtils.parseColor(str);
                // The target offset is 0 until $hasAppeared turns true, then it is the placed
                // offset, so the spring moves each bubble out from the start of the track.
                float elapsedMs = (!((Boolean) this.$hasAppeared.getValue()).booleanValue() ? 0.0f : it.offset + 0.0f);
                State ptsOffset = AnimateAsStateKt.animateDpAsState(elapsedMs, AnimationSpecKt.spring(0.62f, 200.0f, null, 4), composer, 432, 8);
                // The displayed points move toward entry.weekTotal over a 700 ms tween. The label
                // text reads this animated value, not the raw score.
                State ptsOffset2 = AnimateAsStateKt.animateFloatAsState((float) entry.weekTotal, AnimationSpecKt.tween(700, 6, null), "points", composer, 3120, 20);
                Modifier bubblesHost2 = SizeKt.width(OffsetKt.offset$default(modifier, ((DpValue) ptsOffset.getValue()).value, 0.0f, 2), 40.0f);
                String str3 = this.$currentUserId;
                // z-index is 3 for highlighted entries, 2 when the entry id equals $currentUserId,
                // and 1 otherwise.
                Modifier bubbleSizeMod = bubblesHost2.then(new ZIndexElement(isCurrentUser ? 3.0f : Intrinsics.areEqual(str2, str3) ? 2.0f : 1.0f));
                boolean entryChanged = composer.changedInstance(entry);
                Object semanticsBlock = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // The semantics lambda is rebuilt only when entry is a different instance or
                // nothing is remembered yet. Otherwise the remembered one is reused.
                if (entryChanged || semanticsBlock == empty) {
                    semanticsBlock = new BoundLambda(entry, (byte) 12);
                    composer.updateRememberedValue(semanticsBlock);
                }
                Modifier clickableBubbles = SemanticsModifierKt.semantics(bubbleSizeMod, false, (Function1) semanticsBlock);
                Alignment rowAlignment = Alignment.Companion.getCenterVertically();
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(1.0f, true, new ErrorReporter((byte) 2)), rowAlignment, composer, 54);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, clickableBubbles);
                ComposeUiNode.Companion.getClass();
                // Emits the row node for this bubble. When not inserting, the existing node is
                // reused, and its measure policy, locals, key hash and modifier are set in that
                // order. The halo box and the avatar box below follow the same pattern.
                composer.startReusableNode();
                boolean inserting = composer.getInserting();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                if (inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                Updater.set(setMeasurePolicy, composer, rowPolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Updater.set(setLocals, composer, rowLocals);
                Integer rowKey = rowKeyHash;
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                Updater.set(setKeyHash, composer, rowKey);
                Updater.init(composer);
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                Updater.set(setModifier, composer, rowModifier);
                Alignment boxAlignment = Alignment.Companion.getBottomCenter();
                // The 40 dp halo box aligns its content to bottom centre and holds the ring, the
                // avatar box, the crown and the gain badge. It is closed by the second
                // endGroup(true) after the avatar.
                Modifier haloModifier = SizeKt.size(modifier, 40.0f);
                MeasurePolicy haloPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                int haloKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap haloLocals = composer.getCurrentCompositionLocalMap();
                Modifier haloMaterialized = ComposedModifierKt.materializeModifier(composer, haloModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, haloPolicy);
                Updater.set(setLocals, composer, haloLocals);
                ComposeEmitter.setCompositeKeyHash(haloKeyHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, haloMaterialized);
                Animatable progress;
                // The ring shows only for a highlighted entry while progress is strictly between 0
                // and 1. It grows to 1 + 1.1t and fades to an alpha of (1 − t) · 0.7 in the entry
                // colour, so t = 0.5 gives scale 1.55 and alpha 0.35.
                if (isCurrentUser && ((Number) (progress = this.$progress).getValue()).floatValue() > 0.0f && ((Number) progress.getValue()).floatValue() < 1.0f) {
                    composer.startReplaceGroup(-1044313081);
                    Modifier pbMod = SizeKt.size(modifier, 40.0f);
                    float t = ((Number) progress.getValue()).floatValue();
                    float scale = (t * 1.1f) + 1.0f;
                    BoxKt.Box(BorderKt.border(ScaleKt.scale(pbMod, scale, scale), 3.0f, Color.copy((1.0f - ((Number) progress.getValue()).floatValue()) * 0.7f, parseColor), RoundedCornerShapeKt.getCircleShape()), composer, 0);
                } else {
                    composer.startReplaceGroup(1986162594);
                }
                // Both branches opened a keyed replace group, so this single end closes whichever
                // one ran.
                composer.endReplaceGroup();
                // Only the highlighted bubble follows the scale in $shapeState; the others stay at
                // 1.
                float scaleVal = (isCurrentUser ? ((Number) this.$shapeState.getValue()).floatValue() : 1.0f);
                Modifier bubbleBlurState = ScaleKt.scale(modifier, scaleVal, scaleVal);
                Shape circle = RoundedCornerShapeKt.getCircleShape();
                // A shadow comes first. Highlighted entries then get a 2 dp border in the entry
                // colour with 3 dp inner padding. Everything is clipped to a circle before the
                // surface background is applied.
                Modifier bubbleSizeRadius2 = ClipKt.clip(ShadowKt.shadow$default(bubbleBlurState, 3.0f, circle, 0L, 0L, 28).then(isCurrentUser ? PaddingKt.padding(BorderKt.border(modifier, 2.0f, parseColor, circle), 3.0f) : modifier), circle);
                SharedPreferences sharedPreferences2 = ThemeColors.prefs;
                bubbleBlurState = BackgroundKt.background(bubbleSizeRadius2, ThemeColors.getBaseColor(), RectangleShapeKt.getRectangleShape());
                boolean clickEnabled;
                // Clicks are enabled only when $isInteractive is true and the entry is not
                // highlighted.
                if (this.$isInteractive && !isCurrentUser) {
                    ClickRole clickRole = ClickRole.INSTANCE;
                    clickEnabled = true;
                } else {
                    clickEnabled = false;
                }
                Function1 onClick = this.$scale;
                boolean clickChanged = composer.changed(onClick) | composer.changedInstance(entry);
                Object clickBlock = composer.rememberedValue();
                // The click lambda is rebuilt when $scale or entry changes, or on first
                // composition.
                if (clickChanged || clickBlock == empty) {
                    clickBlock = new ClickLambda(onClick, entry, (byte) 17);
                    composer.updateRememberedValue(clickBlock);
                }
                Modifier bubbleGlowOffset2 = ClickableKt.clickable$default(bubbleBlurState, clickEnabled, null, (Function0) clickBlock, 14);
                MeasurePolicy avatarPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int avatarKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap avatarLocals = composer.getCurrentCompositionLocalMap();
                Modifier avatarModifier = ComposedModifierKt.materializeModifier(composer, bubbleGlowOffset2);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, avatarPolicy);
                Updater.set(setLocals, composer, avatarLocals);
                ComposeEmitter.setCompositeKeyHash(avatarKeyHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, avatarModifier);
                // Highlighted entries pass 28, and all others pass 30, as the second argument of
                // playerAvatar.
                float textYOffset = isCurrentUser ? 28.0f : 30.0f;
                RaceEntry.Companion companion = RaceEntry.Companion;
                Avatars.playerAvatar(entry, textYOffset, composer, 8);
                // Closes the avatar box node.
                composer.endNode();
                boolean isLeader = Intrinsics.areEqual(str2, str3);
                BoxScopeInstance alignScope = BoxScopeInstance.INSTANCE;
                // When the entry id equals $currentUserId, the crown text is aligned top centre in
                // the halo box and raised 15 dp.
                if (isLeader) {
                    composer.startReplaceGroup(1986886785);
                    long glowPulse = TextUnitKt.getSp(13);
                    TextKt.Text("👑", OffsetKt.offset$default(alignScope.align(modifier, labelAlignment), 0.0f, -15.0f, 1), 0L, glowPulse, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262124);
                } else {
                    composer.startReplaceGroup(1986980002);
                }
                composer.endReplaceGroup();
                if (isCurrentUser) {
                    composer.startReplaceGroup(1987052480);
                    // The gain badge shows "+" and the formatted $bubbleCount. It is raised 34 dp
                    // when $bubbleShift is true and 24 dp otherwise. Its alpha equals the value s
                    // of $scaleState and its scale is 0.4 + 0.6s, so s = 0.5 gives 0.7.
                    String gained = "+".concat(TaskUtils.formatCount(((Number) this.$bubbleCount.getValue()).doubleValue()));
                    long gainedSize = TextUnitKt.getSp(14);
                    FontWeight gainedWeight = FontWeight.Companion.getBold();
                    Modifier gainedOffset = OffsetKt.offset$default(alignScope.align(modifier, labelAlignment), 0.0f, ((Boolean) this.$bubbleShift.getValue()).booleanValue() ? -34.0f : -24.0f, 1);
                    State scaleState = this.$scaleState;
                    Modifier gainedAlpha = AlphaKt.alpha(gainedOffset, ((Number) scaleState.getValue()).floatValue());
                    float gainedScale = ((Number) scaleState.getValue()).floatValue() * 0.6f + 0.4f;
                    TextKt.Text(gained, PaddingKt.padding(BackgroundKt.background(ShadowKt.shadow$default(ScaleKt.scale(gainedAlpha, gainedScale, gainedScale), 6.0f, circle, 0L, -54095357906255872L, 12), -54095357906255872L, circle), 8.0f, 3.0f), -69788081779113984L, gainedSize, gainedWeight, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 1597824, 27648, 237480);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1987506754);
                    composer.endReplaceGroup();
                }
                // Closes the halo box, so the points text that follows is the row's second child.
                composer.endNode();
                String formatted = TaskUtils.formatCount(((Number) ptsOffset2.getValue()).floatValue());
                long pointsSize = TextUnitKt.getSp(12);
                FontWeight pointsWeight = FontWeight.Companion.getBold();
                long pointsColor = isCurrentUser ? ThemeColors.getTertiaryColor() : ThemeColors.getSecondaryColor();
                // A hidden label gets alpha 0 instead of being left out, so it still takes its
                // space and every row emits the same children.
                TextKt.Text(formatted, AlphaKt.alpha(modifier, it.labelVisible ? 1.0f : 0.0f), pointsColor, pointsSize, pointsWeight, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 1597440, 27648, 237480);
                composer.endNode();
                idx = bubbleIndex;
            }
        } else {
            // A skipped composition keeps the nodes emitted last time.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
