/*
 * Packs thirty unrelated one-argument callbacks into one class. The kind field picks the branch of
 * invoke, and first and second hold the two captured values that the branch casts to its own
 * types. The invoke argument is also cast per branch, so a kind paired with values of the wrong
 * types fails with ClassCastException. Most branches return Unit.INSTANCE, while a few return a
 * new object such as a Subscription, a Poll or a cache node. Branch 20 builds a kind 21 instance
 * that does its drawing later.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.Shape;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.EmptyList;
import kotlin.ExceptionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import androidx.activity.compose.BackHandlerEffect;
import androidx.activity.compose.BackHandlerState;
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
public final class StateUpdateLambda implements Function1 {
    /**
     * Selects the branch of invoke; any value above 28 falls into the default branch.
     */
    public final byte kind;

    public final Object first;

    public final Object second;

    /**
     * Preset for kind 25: first is the entry whose style layers are merged, and second supplies
     * the bit flags that choose which layers count.
     */
    public StateUpdateLambda(final LinkScope reaction, final BoundEntry level, final BindingInfo platformReaction) {
        this.kind = 25;
        this.first = level;
        this.second = platformReaction;
    }

    @Override
    public final Object invoke(final Object p) {
        final byte variant = kind;
        final Object target = second;
        final Object id = first;
        switch (variant) {
            case 0: {
                final Placeable.PlacementScope drawScope = (Placeable.PlacementScope) p;
                // The collect call may return null, in which case nothing is placed.
                final ArrayList highlights = HighlightLists.collect((List) id, ((ItemsHolder) target).items);
                if (highlights != null) {
                    for (final Object entry : highlights) {
                        final Pair highlight = (Pair) entry;
                        final LayoutNode layoutNode = (LayoutNode) highlight.getFirst();
                        final Function0 clickCallback = (Function0) highlight.getSecond();
                        // A highlight without a position callback is placed at packed offset 0L.
                        final long position = (clickCallback != null) ? ((SizeValue) clickCallback.invoke()).value : 0L;
                        Placeable.PlacementScope.placeAt(drawScope, layoutNode, position);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final CoroutineScope coroutineScope2 = (CoroutineScope) id;
                final IntCell holder = (IntCell) target;
                // The launched Effect is not awaited, and the branch returns a fresh EmptyResult
                // straight away.
                Launcher.launch(coroutineScope2, null, new Effect(holder, null, (byte) 2), 3);
                return new EmptyResult();
            }
            case 2: {
                final PositionHolder positionHolder = (PositionHolder) id;
                final IntCell valueHolder = (IntCell) target;
                final LayoutCoordinates coordinates = (LayoutCoordinates) p;
                // The low 32 bits of the packed root offset hold the y float, and the cast
                // truncates it toward zero, so 12.9 becomes 12.
                final int rootY = (int) Float.intBitsToFloat((int) (coordinates.localToRoot(0L) & 4294967295L));
                // Example: state 500 and rootY 120 give 500 + 120 - 300 = 320.
                valueHolder.set(positionHolder.state.get() + rootY - 300);
                return Unit.INSTANCE;
            }
            case 3: {
                final SharedPreferences sharedPreferences = (SharedPreferences) id;
                final MutableState mutableValue = (MutableState) target;
                final Boolean checked = (Boolean) p;
                final boolean b = checked;
                // The state is set before the preference edit; apply() commits the edit
                // asynchronously, so the boolean reaches disk after this call returns.
                mutableValue.setValue(checked);
                sharedPreferences.edit().putBoolean("today.race", b).apply();
                return Unit.INSTANCE;
            }
            case 4: {
                final LionHabit lionHabit = (LionHabit) id;
                final HabitStatus habitStatus = (HabitStatus) target;
                final SemanticsPropertyReceiver contentBuilder = (SemanticsPropertyReceiver) p;
                final String title = lionHabit.label;
                final DayItem day = habitStatus.day;
                // Builds "title – label detail: status" with an en dash between the title and the
                // day.
                SemanticsModifierKt.setContentDescription(contentBuilder,
                        title + " \u2013 " + day.label + " " + day.detail + ": "
                        + (habitStatus.done ? "erledigt" : !habitStatus.missed && !habitStatus.overdue ? "offen" : "nicht erledigt"));
                return Unit.INSTANCE;
            }
            case 5: {
                final LionItem statusItem = (LionItem) id;
                final LionState lionState = (LionState) target;
                final int amount = (Integer) p;
                // Only positive amounts are recorded; 0 and negative values do nothing.
                if (amount > 0) {
                    final PackStore instance = PackStore.INSTANCE;
                    // The amount is widened to double, and the other flag arguments are the same
                    // on every call from here.
                    instance.recordEntry(0, statusItem.habitKey, lionState.id, true, false, (double) amount);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final PackConfig pack = (PackConfig) id;
                final Function0 progress = (Function0) target;
                final DrawScope drawBehind = (DrawScope) p;
                final int seed = pack.seed;
                final long center = pack.center;
                final boolean burst = pack.burst;
                // seed >> 31 is 0 for a non-negative seed and -1 for a negative one, so stateTwo
                // repeats the sign bit across all 32 bits.
                final int signBits = seed >> 31;
                final int inverted = ~seed;
                final XorShiftRandom random = new XorShiftRandom();
                random.stateOne = seed;
                random.stateTwo = signBits;
                random.stateThree = 0;
                random.stateFour = 0;
                random.stateFive = inverted;
                // Example: seed 1 gives counter (1 << 10) ^ 0 = 1024.
                random.counter = seed << 10 ^ signBits >>> 4;
                if ((seed | signBits | inverted) != 0) {
                    // warm up the generator before drawing
                    for (int i = 0; i < 64; i++) {
                        random.nextInt();
                    }
                    // The first color comes from the pack; the other four are fixed values used as
                    // they stand.
                    final Color[] colors = new Color[5];
                    final long baseColor = pack.color;
                    colors[0] = Color.box(baseColor);
                    colors[1] = Color.box(-54095357906255872L);
                    colors[2] = Color.box(-2911442365841408L);
                    colors[3] = Color.box(-28292637500899328L);
                    colors[4] = Color.box(-66226995544981504L);
                    final List listOf = TaskUtils.listOf(colors);
                    final int count;
                    // Burst mode draws 70 pieces instead of 18 and also uses the higher base speed
                    // of 520 instead of 230.
                    if (burst) {
                        count = 70;
                    } else {
                        count = 18;
                    }
                    for (int k = 0; k < count; k++) {
                        // 6.2832 is about 2π, so the angle can point in any direction.
                        final float angle = random.nextFloat() * 6.2832F;
                        final float speed = burst ? 520.0F : 230.0F;
                        // Example: a draw of 0.1 in non-burst mode gives (0.1 + 0.4) × 230 = 115.
                        final float travel = (random.nextFloat() + 0.4F) * speed;
                        // Distances, sizes and the fall term are all multiplied by density and
                        // then divided by 2.6, so at density 2.6 a travel of 115 stays 115.
                        final float distance = drawBehind.getDensity() * travel / 2.6F;
                        // Progress is read once per piece, and motion, spin and fading all scale
                        // with it.
                        final float value = ((Number) progress.invoke()).floatValue();
                        final float centerX = Float.intBitsToFloat((int) (center >> 32));
                        final double angleRad = angle;
                        final float x = (float) Math.cos(angleRad) * distance * value + centerX;
                        final float centerY = Float.intBitsToFloat((int) (center & 4294967295L));
                        final float baseY = (float) Math.sin(angleRad) * distance * value + centerY;
                        // The extra downward term grows with the square of progress; progress 0.5
                        // adds 380 × 0.25 = 95 before the density scaling.
                        final float y = drawBehind.getDensity() * (380.0F * value * value) / 2.6F + baseY;
                        // The raw size is 5 plus 6 times the draw, so a draw of 0.5 gives 8.
                        final float rawSize = random.nextFloat() * 6.0F + 5.0F;
                        final float pieceSize = drawBehind.getDensity() * rawSize / 2.6F;
                        // Pieces alternate spin direction by parity; for example k = 3 at progress
                        // 0.5 gives 90 - 180 = -90 degrees.
                        final float rotation = k * 30.0F + 360.0F * value * (k % 2 == 0 ? 1 : -1);
                        // x goes in the high 32 bits and y in the low 32, the same layout from
                        // which center was unpacked above.
                        final long pivot = (long) Float.floatToRawIntBits(x) << 32
                                | Float.floatToRawIntBits(y) & 4294967295L;
                        final DrawContext context = drawBehind.getDrawContext();
                        final long previousSize = context.getSize();
                        // The canvas is saved before the rotation so that each piece's rotation is
                        // undone before the next piece is drawn.
                        context.getCanvas().save();
                        try {
                            (context.transform).rotate(rotation, pivot);
                            // Colors cycle with k % 5, so pieces 0, 5 and 10 use the pack color.
                            final long mainColor = Color.unbox((Color) listOf.get(k % listOf.size()));
                            // Alpha is 1 - progress clamped to [0, 1], so at progress 1 every
                            // piece is fully transparent.
                            final long alphaColor = Color.copy(SharingStatusScreens.coerceIn(1.0F - value, 0.0F, 1.0F), mainColor);
                            final float half = pieceSize / 2.0F;
                            // The rectangle is centred on (x, y) and is 0.6 times as tall as it is
                            // wide.
                            DrawScope.fillRect(drawBehind, alphaColor,
                                    (long) Float.floatToRawIntBits(x - half) << 32
                                    | Float.floatToRawIntBits(y - half) & 4294967295L,
                                    (long) Float.floatToRawIntBits(pieceSize) << 32
                                    | Float.floatToRawIntBits(0.6F * pieceSize) & 4294967295L, 0.0F, 120);
                        } catch (final Throwable e) {
                            // On failure the helper restores the transform and size before the
                            // exception is rethrown, because the normal restore below is skipped.
                            ComposeEmitter.restoreTransform(context, previousSize);
                            throw e;
                        }
                        // Restore and setSize run after every piece; without them, rotations would
                        // pile up from one piece to the next.
                        context.getCanvas().restore();
                        context.setSize(previousSize);
                    }
                    return Unit.INSTANCE;
                }
                Errors.illegalArgument("Initial state must have at least one non-zero element.");
                return null;
            }
            case 7: {
                final EventSink eventSink = (EventSink) id;
                final Listener listener = (Listener) target;
                // The event is only queued together with its listener; nothing is dispatched here.
                eventSink.events.add(new Event2(p, listener));
                return Unit.INSTANCE;
            }
            case 8: {
                final LineParams lineParams = (LineParams) id;
                final LayoutNode layoutNode2 = (LayoutNode) target;
                final Placeable.PlacementScope drawScope2 = (Placeable.PlacementScope) p;
                final boolean rtlAware = lineParams.rtlAware;
                final float offsetX = lineParams.offsetX;
                // When rtlAware is set, placement goes through placeRelative; otherwise the node
                // goes through place with the same rounded offsets.
                if (rtlAware) {
                    Placeable.PlacementScope.placeRelative(drawScope2, layoutNode2, drawScope2.roundToPx(offsetX), drawScope2.roundToPx(lineParams.offsetY));
                } else {
                    drawScope2.place(layoutNode2, drawScope2.roundToPx(offsetX), drawScope2.roundToPx(lineParams.offsetY), 0.0F);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                final LineParams2 lineParams2 = (LineParams2) id;
                final LayoutNode layoutNode3 = (LayoutNode) target;
                final Placeable.PlacementScope drawScope3 = (Placeable.PlacementScope) p;
                final boolean rtlAware = lineParams2.rtlAware;
                final float offsetX = lineParams2.offsetX;
                if (rtlAware) {
                    // Same logic as branch 8, but the offsets come from LineParams2.
                    Placeable.PlacementScope.placeRelative(drawScope3, layoutNode3, drawScope3.roundToPx(offsetX), drawScope3.roundToPx(lineParams2.offsetY));
                } else {
                    drawScope3.place(layoutNode3, drawScope3.roundToPx(offsetX), drawScope3.roundToPx(lineParams2.offsetY), 0.0F);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                final Function1 action = (Function1) id;
                final DrawContext context2 = (DrawContext) target;
                // The action receives the frame's bounds, not the frame itself.
                action.invoke(context2.getFrame().bounds);
                return Unit.INSTANCE;
            }
            case 11: {
                final State flagState = (MutableState) id;
                final ArrayList list = (ArrayList) target;
                final Placeable.PlacementScope scope = (Placeable.PlacementScope) p;
                final PlacementLambda placement = new PlacementLambda(list, (byte) 4);
                // The placementActive flag is true only while the placement lambda runs.
                scope.placementActive = true;
                placement.invoke(scope);
                scope.placementActive = false;
                flagState.getValue();
                return Unit.INSTANCE;
            }
            case 12: {
                final String s = (String) id;
                final Set set = (Set) target;
                final Poll poll = (Poll) p;
                final Iterable options = poll.days;
                // The list is presized from the size of options when that size is known, with 10
                // as the fallback.
                final ArrayList updatedOptions = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));
                for (final Object item : options) {
                    final PollDay pollOption = (PollDay) item;
                    final List voters = pollOption.voters;
                    final String optionId = pollOption.date;
                    // The voter s is first removed from every option and then re-added only to
                    // options whose id is in set. Example: voters [a, s] become [a] when the
                    // option is not selected and stay [a, s] when it is; s always ends up last.
                    final ArrayList list2 = (ArrayList) CollectionsKt.plus(CollectionsKt.minus(voters, s), set.contains(optionId) ? TaskUtils.singletonList(s) : EmptyList.INSTANCE);
                    updatedOptions.add(new PollDay(optionId, list2));
                }
                // s is added to the watchers, and distinct drops the duplicate if s was already
                // watching.
                final List watchedBy = CollectionsKt.distinct(CollectionsKt.plus(poll.respondents, s));
                // Only options and watchers change; every other field is copied into a new Poll.
                return new Poll(poll.id, poll.creator, poll.groupId, poll.title, poll.emoji, poll.decided, poll.time, updatedOptions, watchedBy, poll.deadline);
            }
            case 13: {
                final BackHandlerState runnable2 = (BackHandlerState) id;
                final BackHandlerEffect callback2 = (BackHandlerEffect) target;
                // The callback is registered before the Subscription holding both objects is
                // returned.
                runnable2.add(callback2);
                return new Subscription(runnable2, callback2, (byte) 3);
            }
            case 14: {
                final SubscriptionOwner subscriptionOwner = (SubscriptionOwner) id;
                final Function1 closer = (Function1) target;
                // The owner is completed before the optional closer sees the same value.
                subscriptionOwner.complete(p);
                if (closer != null) {
                    closer.invoke(p);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                final TextInputSession textSession = (TextInputSession) id;
                Throwable shutdownError = (Throwable) target;
                Throwable cause = (Throwable) p;
                // The error and the state are updated together under the session lock.
                synchronized (textSession.lock) {
                    if (shutdownError != null) {
                        if (cause != null) {
                            // A CancellationException cause is dropped, and any other cause is
                            // attached to shutdownError as a suppressed exception. With no
                            // shutdownError, the stored error is null whatever the cause.
                            if (cause instanceof CancellationException) {
                                cause = null;
                            }
                            if (cause != null) {
                                ExceptionsKt.addSuppressed(shutdownError, cause);
                            }
                        }
                    } else {
                        shutdownError = null;
                    }
                    textSession.shutdownError = shutdownError;
                    // The state becomes ShutDown on every path, with or without an error.
                    textSession.state.update(null, SessionState.ShutDown);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                final WrapperHolder holder = (WrapperHolder) id;
                final Object fetcher = target;
                final ImageSnapshot snapshot = (ImageSnapshot) p;
                // The fetcher and the snapshot are wrapped together and published as a single
                // state value.
                final Wrapper wrapper = new Wrapper(fetcher, snapshot);
                holder.state.setValue(wrapper);
                return Unit.INSTANCE;
            }
            case 17: {
                final String s4 = (String) id;
                final Function0 clickCallback2 = (Function0) target;
                final SemanticsPropertyReceiver contentBuilder2 = (SemanticsPropertyReceiver) p;
                // Traversal index 1 is always set, but the description is set only when s4 is
                // non-null.
                SemanticsModifierKt.setTraversalIndex(contentBuilder2, 1.0F);
                if (s4 != null) {
                    SemanticsModifierKt.setContentDescription(contentBuilder2, s4);
                }
                final TrueAfterClick handler = new TrueAfterClick(clickCallback2, (byte) 3);
                // Clicks go through a Handler that wraps the callback.
                SemanticsModifierKt.onClick(contentBuilder2, null, handler);
                return Unit.INSTANCE;
            }
            case 18: {
                final StateFrame stateFrame = (StateFrame) id;
                final ScrollAxis orientation = (ScrollAxis) target;
                final ScrollDelta measure = (ScrollDelta) p;
                // Reverse flips the sign of the delta.
                final float direction = measure.reverse ? -1.0F : 1.0F;
                final long delta = measure.delta;
                // The axis decides which of two copies of delta is dispatched, and both copies are
                // scaled by direction.
                stateFrame.dispatch(1, Offset.times(direction, orientation.axis == Direction.Horizontal
                        ? Offset.copyDefault(delta, 0.0F, 1)
                        : Offset.copyDefault(delta, 0.0F, 2)));
                return Unit.INSTANCE;
            }
            case 19: {
                final LayoutNode layoutNode4 = (LayoutNode) id;
                final PlacementOffset measurer = (PlacementOffset) target;
                Placeable.PlacementScope.placeRelativeAt((Placeable.PlacementScope) p, layoutNode4, measurer.offset);
                return Unit.INSTANCE;
            }
            case 20: {
                final Shape themeProvider = (Shape) id;
                final ColorProducer spec = (ColorProducer) target;
                final ClipJobBase clipJob = (ClipJobBase) p;
                // The outline is resolved once from the current size and layout direction, then
                // captured in a kind 21 instance that draws it.
                final Outline outline = themeProvider.createOutline(clipJob.scope.getSize(), clipJob.scope.getLayoutDirection(), clipJob);
                final StateUpdateLambda theme = new StateUpdateLambda(outline, spec, (byte) 21);
                final Wrapper2 wrapper = new Wrapper2(theme, (byte) 10);
                final DrawResult node = new DrawResult((byte) 8);
                node.callback = wrapper;
                // The node is stored in clipJob.cache and is also returned.
                clipJob.cache = node;
                return node;
            }
            case 21: {
                final Outline scopeResult = (Outline) id;
                final ColorProducer spec2 = (ColorProducer) target;
                // The spec value is read on every draw, not when the outline was resolved.
                OutlineDraw.drawOutline((DrawScope) p, scopeResult, spec2.value());
                return Unit.INSTANCE;
            }
            case 22: {
                final Function0 clickCallback3 = (Function0) id;
                final MutableState mutableValue2 = (MutableState) target;
                final PackedSize size = (PackedSize) p;
                // The factor is read from the callback on each call and scales both dimensions;
                // for example 100 × 40 with factor 0.5 gives 50 × 20.
                final float floatValue = ((Number) clickCallback3.invoke()).floatValue();
                final float width = Float.intBitsToFloat((int) (size.packed >> 32)) * floatValue;
                final float height = Float.intBitsToFloat((int) (size.packed & 4294967295L)) * floatValue;
                // The state is written only when the width or height differs, so an unchanged size
                // causes no write.
                if (Float.intBitsToFloat((int) (((PackedSize) mutableValue2.getValue()).packed >> 32)) != width
                        || Float.intBitsToFloat((int) (((PackedSize) mutableValue2.getValue()).packed & 4294967295L)) != height) {
                    final long packed = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L;
                    mutableValue2.setValue(new PackedSize(packed));
                }
                return Unit.INSTANCE;
            }
            case 23: {
                final MutableState mutableValue3 = (MutableState) id;
                final MutableInteractionSourceImpl mapHost = (MutableInteractionSourceImpl) target;
                return new Subscription(mutableValue3, mapHost, (byte) 4);
            }
            case 24: {
                final Function0 clickCallback4 = (Function0) id;
                final Function0 provider = (Function0) target;
                final CloseHandle closeable = (CloseHandle) p;
                clickCallback4.invoke();
                // The callback always runs. Closing then happens unless the provider returns
                // false, and a null provider means close.
                if (provider != null ? ((Boolean) provider.invoke()).booleanValue() : true) {
                    closeable.close();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                final BoundEntry boundEntry = (BoundEntry) id;
                final IntCell styleFlags = ((BindingInfo) target).flags;
                final StyleRegistration measurable = (StyleRegistration) p;
                final ValueSource segmentedStyle = (ValueSource) boundEntry.source;
                // current() is called again for each layer below rather than being reused.
                final ValueData baseSet = segmentedStyle.getValue();
                Segment baseSegment;
                if (baseSet != null) {
                    baseSegment = baseSet.base;
                } else {
                    baseSegment = null;
                }
                Segment firstMerged;
                ValueData firstSet;
                // Bit 1 adds the first layer, bit 2 the second and bit 4 the third; a clear bit
                // contributes null.
                if ((styleFlags.get() & 0x1) != 0x0 && (firstSet = segmentedStyle.getValue()) != null) {
                    firstMerged = firstSet.firstLayer;
                } else {
                    firstMerged = null;
                }
                if (baseSegment != null) {
                    // Layers fold from the base upward. Example: flags 5 with a base give
                    // base.merge(firstLayer).merge(null).merge(thirdLayer).
                    firstMerged = baseSegment.merge(firstMerged);
                }
                Segment secondMerged;
                ValueData secondSet;
                if ((styleFlags.get() & 0x2) != 0x0 && (secondSet = segmentedStyle.getValue()) != null) {
                    secondMerged = secondSet.secondLayer;
                } else {
                    secondMerged = null;
                }
                if (firstMerged != null) {
                    secondMerged = firstMerged.merge(secondMerged);
                }
                Segment thirdLayer = null;
                if ((styleFlags.get() & 0x4) != 0x0) {
                    final ValueData thirdSet = segmentedStyle.getValue();
                    if (thirdSet != null) {
                        thirdLayer = thirdSet.thirdLayer;
                    }
                }
                // When there is nothing below the third layer, the third layer is used alone and
                // may be null.
                final Segment combined = secondMerged != null ? secondMerged.merge(thirdLayer) : thirdLayer;
                final FlagBox flagBox = new FlagBox();
                // The combined segment is passed to an Effect2 that is registered with the owner,
                // and the returned handle replaces measurable.handle.
                measurable.handle = measurable.owner.register(new Effect2(flagBox, boundEntry, combined, (byte) 27));
                return Unit.INSTANCE;
            }
            case 26: {
                final LinkScope scopeHolder = (LinkScope) id;
                final BoundEntry boundEntry2 = (BoundEntry) target;
                final LayerScope layer = (LayerScope) p;
                final Object metrics = scopeHolder.metrics;
                final LinkTextLayout layoutResult = (LinkTextLayout) scopeHolder.layoutState.getValue();
                LinkPath path = null;
                // The path is built only when the current layout was made for the same text as
                // metrics.
                if (metrics.equals(layoutResult != null ? layoutResult.input.text : null)) {
                    final LinkTextLayout layoutResult2 = (LinkTextLayout) scopeHolder.layoutState.getValue();
                    if (layoutResult2 != null) {
                        final LinkParagraphs paragraph = layoutResult2.paragraph;
                        final BoundEntry range = LinkScope.findRange(boundEntry2, layoutResult2);
                        if (range != null) {
                            final int end = range.end;
                            final int start = range.start;
                            path = layoutResult2.getPathForRange(start, end);
                            final LinkBox startBox = layoutResult2.getBoundingBox(start);
                            // end is exclusive, so the box of the last character sits at end - 1.
                            final int last = end - 1;
                            final LinkBox endBox = layoutResult2.getBoundingBox(last);
                            // left is the smaller of the two box lefts when the range fits on one
                            // line; a range that spans several lines starts at 0.
                            final float left = paragraph.getLineForOffset(start) == paragraph.getLineForOffset(last)
                                    ? Math.min(endBox.left, startBox.left)
                                    : 0.0F;
                            final float top = startBox.top;
                            // moves the path so that (left, top) becomes the origin
                            path.translate(((long) Float.floatToRawIntBits(left) << 32
                                    | Float.floatToRawIntBits(top) & 4294967295L) ^ 0x8000000080000000L);
                        }
                    }
                }
                // Without a matching layout or range, the layer's shape and clip are left
                // unchanged.
                if (path != null) {
                    final LinkShape shape = new LinkShape(path);
                    layer.setShape(shape);
                    layer.setClip(true);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                final ArrayList list3 = (ArrayList) id;
                final ArrayList list4 = (ArrayList) target;
                final Placeable.PlacementScope drawScope6 = (Placeable.PlacementScope) p;
                if (list3 != null) {
                    for (final Object entry : list3) {
                        final Pair highlight2 = (Pair) entry;
                        // These highlights already hold their size value, so no callback is
                        // invoked.
                        Placeable.PlacementScope.placeAt(drawScope6, (LayoutNode) highlight2.getFirst(), ((SizeValue) highlight2.getSecond()).value);
                    }
                }
                if (list4 != null) {
                    for (final Object entry : list4) {
                        final Pair highlight3 = (Pair) entry;
                        final LayoutNode layoutNode5 = (LayoutNode) highlight3.getFirst();
                        final Function0 positionSource = (Function0) highlight3.getSecond();
                        // The second list gets its positions from callbacks, and uses 0L when a
                        // highlight has none.
                        Placeable.PlacementScope.placeAt(drawScope6, layoutNode5, positionSource != null ? ((SizeValue) positionSource.invoke()).value : 0L);
                    }
                }
                return Unit.INSTANCE;
            }
            case 28: {
                final ClockDial orbit = (ClockDial) id;
                final CoordinateFrame coordinateFrame = (CoordinateFrame) target;
                final ContentDrawScope scope = (ContentDrawScope) p;
                final float centerX = scope.toPx(ClockDial.x(orbit.positionOf()));
                final float centerY = scope.toPx(ClockDial.y(orbit.positionOf()));
                final long center2 = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL;
                // maxRadius is half of 48 dp in pixels.
                final float maxRadius = scope.toPx(48.0F) / 2.0F;
                final float orbitSize = orbit.getRadius();
                final DrawScope inner = scope.inner;
                // The radius scales linearly with orbit size against 256, so an orbitSize of 128
                // gives half of maxRadius.
                final float radius = maxRadius * inner.toPx(orbitSize) / inner.toPx(256.0F);
                final long outerColor = coordinateFrame.color;
                // Drawing order: a circle behind the content, then the content, then the outline,
                // hand line, centre dot and accent circle on top.
                DrawScope.drawCircle(scope, -72057594037927936L, radius, center2, null, 0, 56);
                scope.drawContent();
                DrawScope.drawCircle(scope, outerColor, radius, center2, null, 11, 56);
                final float strokeWidth = scope.toPx(2.0F);
                // The angle is read once for each component. The hand ends on the circle at that
                // angle from center2; angle 0 gives center2 + (radius, 0).
                final float dx = (float) Math.cos(((Number) orbit.angle.current()).floatValue()) * radius;
                final float dy = (float) Math.sin(((Number) orbit.angle.current()).floatValue()) * radius;
                final long lineEnd = Offset.plus(center2, (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 4294967295L);
                // The line starts from the centre of the inner draw size, not from center2.
                scope.drawLine(outerColor, ClockDial.center(inner.getSize()), lineEnd, strokeWidth, 3);
                DrawScope.drawCircle(scope, outerColor, scope.toPx(8.0F) / 2.0F, ClockDial.center(inner.getSize()), null, 0, 120);
                DrawScope.drawCircle(scope, coordinateFrame.accentColor, radius, center2, null, 4, 56);
                return Unit.INSTANCE;
            }
            default: {
                final NumberHolder numberHolder = (NumberHolder) id;
                final NumberHolder numberHolder2 = (NumberHolder) target;
                final LayerScope layer = (LayerScope) p;
                // Both scales come from the first holder, and alpha comes from the second.
                layer.setScaleX(((Number) numberHolder.animatedValue.getValue()).floatValue());
                layer.setScaleY(((Number) numberHolder.animatedValue.getValue()).floatValue());
                layer.setAlpha(((Number) numberHolder2.animatedValue.getValue()).floatValue());
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * first and second must match the types that the chosen kind casts them to.
     */
    public StateUpdateLambda(final Object first, final Object second, final byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
