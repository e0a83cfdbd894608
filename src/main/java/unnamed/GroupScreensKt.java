/*
 * Draws the group list and group detail screens, plus the card components they use. Each function
 * reports its structure to a Composer and, when the composer hands back a subscription, stores a
 * restart block built from its arguments. GroupListScreen reads groups, meetups and the archive
 * from AppCache and renders each group through GroupRow with that group's earliest meetup.
 * GroupDetailScreen looks one group up by id and lays out its features, upcoming meetups, members,
 * action buttons and an optional dialog. FilledCard and ElevatedCard fill in their own defaults
 * and pass a change bitmask, already laid out in ItemCard's slot order, on to ItemCard, which
 * finishes the work through Surfaces.surface. Every start call on the composer is matched by an
 * end call on each path, which is why even empty branches open and close a replace group.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.EmptyList;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlin.Unit;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;
/**
 * Holds only static functions; being abstract it is never instantiated.
 */
public abstract class GroupScreensKt {
    /**
     * Lays out a clickable card. changed holds three bits per parameter in parameter order,
     * starting at bit 1 (clickCallback bits 1-3, modifier 4-6, enabled 7-9, up to listStore at
     * 28-30), and defaults holds one bit per parameter starting at 2 for modifier. The function
     * first folds its own comparisons into dirty, then either skips or fills in defaults, picks
     * colors for the enabled state, derives an elevation that may be animated, and passes
     * everything to Surfaces.surface.
     */
    public static final void ItemCard(Function0 clickCallback, Modifier modifier, boolean enabled,
            Shape interactionSource, CardColors colors, CardElevation elevation, BorderStroke border,
            PaddingValues content, Function3 listStore, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1310015664);
        int dirty;
        // The composer compares clickCallback only when the caller left its slot empty. The result
        // 4 marks it different and 2 marks it the same, so a caller that already knows the answer
        // saves the comparison.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(clickCallback) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifierR;
        // A defaulted parameter gets its whole slot set to 0b11 (0x30 for modifier) without a
        // comparison, because the value passed in is replaced further down.
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifierR = modifier;
        } else if ((changed & 0x30) == 0) {
            modifierR = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifierR = modifier;
        }
        int enabledDefault = defaults & 4;
        // enabled follows the same scheme in bits 7-9: 0x180 when defaulted, 256 when the composer
        // sees a change, 128 when it does not.
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        Shape interactionSourceR;
        // interactionSource, colors and elevation are handled differently from modifier: a
        // defaulted argument is recorded as unchanged (1024, 8192, 65536) rather than 0b11. The
        // defaults step later clears these slots once it has built the real value.
        if ((changed & 0xc00) == 0) {
            int bits;
            if ((defaults & 8) == 0) {
                interactionSourceR = interactionSource;
                if (composer.changed(interactionSource)) {
                    bits = 2048;
                } else {
                    bits = 1024;
                }
            } else {
                interactionSourceR = interactionSource;
                bits = 1024;
            }
            dirty |= bits;
        } else {
            interactionSourceR = interactionSource;
        }
        CardColors colorsR;
        if ((changed & 0x6000) == 0) {
            int bits;
            if ((defaults & 0x10) == 0) {
                colorsR = colors;
                if (composer.changed(colors)) {
                    bits = 16384;
                } else {
                    bits = 8192;
                }
            } else {
                colorsR = colors;
                bits = 8192;
            }
            dirty |= bits;
        } else {
            colorsR = colors;
        }
        CardElevation elevationR;
        if ((0x30000 & changed) == 0) {
            int bits;
            if ((defaults & 0x20) == 0) {
                elevationR = elevation;
                if (composer.changed(elevation)) {
                    bits = 131072;
                } else {
                    bits = 65536;
                }
            } else {
                elevationR = elevation;
                bits = 65536;
            }
            dirty |= bits;
        } else {
            elevationR = elevation;
        }
        int borderDefault = defaults & 0x40;
        BorderStroke borderR;
        // A defaulted border is marked 0x180000, which is the full border slot at bits 19-21.
        if (borderDefault != 0) {
            dirty |= 0x180000;
            borderR = border;
        } else if ((0x180000 & changed) == 0) {
            borderR = border;
            dirty |= composer.changed(border) ? 1048576 : 524288;
        } else {
            borderR = border;
        }
        int contentDefault = defaults & 0x80;
        // The content slot is bits 22-24. It is set to 0xc00000 when the caller asked for the
        // default content padding.
        if (contentDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(content) ? 8388608 : 4194304;
        }
        if ((defaults & 0x100) != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(null) ? 67108864 : 33554432;
        }
        // A caller that knows listStore never changes passes 0x30000000 in changed and skips this
        // comparison. GroupListScreen does this with 805306368.
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.changedInstance(listStore) ? 536870912 : 268435456;
        }
        // This is the value the elevation part of the key check below yields whenever that part's
        // condition is false, that is, whenever elevation may have changed.
        boolean fallback = true;
        PaddingValues contentR;
        boolean enabledR;
        CardElevation elevationFinal;
        // The body runs unless every slot's lowest bit is set and bit 0 is clear. When all ten
        // slots read "same" (2, 16, 128, 1024, 8192, 65536, 524288, 4194304, 33554432, 268435456),
        // dirty masked with 0x12492493 equals 0x12492492 and the card is skipped. A changed
        // clickCallback leaves bit 1 clear instead, so the body runs.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            composer.startDefaults();
            // When bit 0 of changed is set and the defaults recorded earlier are still valid, the
            // composer skips the defaults group and the values passed in are kept. The slots that
            // had defaults are still cleared, so the key checks further down compare those values
            // afresh.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                contentR = content;
            } else {
                // Defaults are filled in parameter order: modifier falls back to EmptyModifier and
                // enabled to true.
                if (modifierDefault != 0) {
                    modifierR = EmptyModifier.INSTANCE;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 8) != 0) {
                    PaddingValues padding = CardStyleDefaults.contentPadding;
                    // The default interaction source comes from ThemeProviders.remember, so it is
                    // held by the composer rather than rebuilt on every pass.
                    interactionSourceR = ThemeProviders.remember(6, composer);
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    PaddingValues padding = CardStyleDefaults.contentPadding;
                    // Default colors come from the colorScheme of the theme supplied through
                    // LOCAL_THEME.
                    SchemeColors scheme = ((Theme) composer.consume(ThemeLocals.LOCAL_THEME)).colorScheme;
                    colorsR = scheme.cardColors;
                    // The card color set is built once per scheme object and stored back on it.
                    // Later cards that use default colors with the same scheme therefore share
                    // that one instance.
                    if (colorsR == null) {
                        colorsR = scheme.cardColors = new CardColors(ColorTokens.resolve(scheme, 25),
                                ColorTokens.resolve(scheme, 9),
                                Color.copy(0.1F, ColorTokens.resolve(scheme, 17)),
                                Color.copy(0.38F, ColorTokens.resolve(scheme, 18)));
                    }
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    PaddingValues padding = CardStyleDefaults.contentPadding;
                    // A defaulted elevation is a new CardElevation and so is never null. Defaulted
                    // cards therefore always take the animated-elevation branch below.
                    elevationR = new CardElevation();
                    dirty &= ~0x70000;
                }
                if (borderDefault != 0) {
                    // A defaulted border becomes null, and null is what reaches Surfaces.surface.
                    borderR = null;
                }
                // Defaulted content becomes CardStyleDefaults.contentPadding; otherwise the
                // caller's content is kept.
                contentR = contentDefault != 0 ? CardStyleDefaults.contentPadding : content;
            }
            composer.endDefaults();
            composer.startReplaceGroup(1691726283);
            // The MutableInteractionSourceImpl is remembered with no keys, so one instance lives as long as this card's
            // position in the composition. The same instance feeds the interaction collector and
            // Surfaces.surface, so both work on the same host.
            Object rememberedHost = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedHost == empty) {
                rememberedHost = new MutableInteractionSourceImpl();
                composer.updateRememberedValue(rememberedHost);
            }
            MutableInteractionSourceImpl mapHost = (MutableInteractionSourceImpl) rememberedHost;
            composer.endReplaceGroup();
            long containerColor;
            // The container and content colors are both chosen by enabled from the resolved color
            // set, so a disabled card always shows both disabled colors together.
            if (enabled) {
                containerColor = colorsR.containerColor;
            } else {
                containerColor = colorsR.disabledContainerColor;
            }
            long contentColor = enabled ? colorsR.contentColor : colorsR.disabledContentColor;
            AnimationState animationState;
            // Without an elevation, an empty replace group keeps the group structure the same
            // across passes, and animationState stays null, which yields an elevation of 0.
            if (elevationR == null) {
                composer.startReplaceGroup(1691909926);
                composer.endReplaceGroup();
                enabledR = enabled;
                elevationFinal = elevationR;
                animationState = null;
            } else {
                composer.startReplaceGroup(-499611589);
                // Packs the enabled slot (dirty bits 7-9) into bits 1-3 and the elevation slot
                // (dirty bits 16-18) into bits 7-9. The key check below can then test both in one
                // small value.
                int flags = dirty >> 9 & 0x380 | dirty >> 6 & 0xe;
                Object rememberedList = composer.rememberedValue();
                if (rememberedList == empty) {
                    // The interaction list is remembered with no keys. The collector fills it, and
                    // every pass reads its last entry.
                    rememberedList = new SnapshotStateList();
                    composer.updateRememberedValue(rememberedList);
                }
                SnapshotStateList interactions = (SnapshotStateList) rememberedList;
                boolean hostChanged = composer.changed(mapHost);
                Object rememberedCollector = composer.rememberedValue();
                // The collector is rebuilt whenever the composer reports a different mapHost, so
                // it never keeps collecting from a host that has been replaced.
                if (hostChanged || rememberedCollector == empty) {
                    rememberedCollector = new CollectInteractionsBlock(mapHost, interactions, null, (byte) 0);
                    composer.updateRememberedValue(rememberedCollector);
                }
                // The collector runs as a launched effect keyed on mapHost, so it starts again
                // when the host changes.
                EffectsKt.LaunchedEffect(mapHost, (Function2) rememberedCollector, composer, 0);
                // Only the newest interaction decides the target; an empty list gives null.
                Interaction interaction = (Interaction) CollectionsKt.lastOrNull(interactions);
                float target;
                // The target is 1.0 only when the card is enabled and the latest interaction is an
                // ActiveInteraction that is not a CancelledInteraction. For example, no
                // interactions yet gives null, which fails the instanceof test and yields 0.0.
                if (enabled && !(interaction instanceof PressInteraction.Cancel) && interaction instanceof PressInteraction.Press) {
                    target = 1.0F;
                } else {
                    target = 0.0F;
                }
                Object rememberedAnimator = composer.rememberedValue();
                if (rememberedAnimator == empty) {
                    // The animated value is created once, starting at whatever target was current
                    // at that moment. Later target changes reach it through the animation block
                    // below, not by re-creating it.
                    rememberedAnimator = new AnimatedValue(new DpValue(target), Converters.DP, null, 12);
                    composer.updateRememberedValue(rememberedAnimator);
                }
                AnimatedValue animatedValue = (AnimatedValue) rememberedAnimator;
                DpValue targetValue = new DpValue(target);
                // Decides whether the animation block must be rebuilt. Enabled part: a flags slot
                // of 4 (changed) forces true, 2 (same) gives 2 ^ 6 = 4, which is not above 4, so
                // no comparison, and 0 (unknown) gives 6 and asks the composer. CardElevation part:
                // 256 in the elevation bits means changed and yields fallback; 128 means same and
                // yields false; 0 means unknown and yields fallback only if the composer reports a
                // change.
                boolean invalid = composer.changedInstance(animatedValue) | composer.changed(target)
                        | ((flags & 0xe ^ 6) > 4 && composer.changed(enabled) || (flags & 6) == 4)
                        | (((flags & 0x380 ^ 0x180) <= 256 || !composer.changed(elevationR)) && (flags & 0x180) != 256
                                ? false
                                : fallback)
                        | composer.changedInstance(interaction);
                Object rememberedAnimation = composer.rememberedValue();
                // With no key change and a stored block, the remembered animation block is reused
                // as it is.
                if (!invalid && rememberedAnimation != empty) {
                    enabledR = enabled;
                    elevationFinal = elevationR;
                } else {
                    // The rebuilt block captures the animated value, target, enabled state,
                    // elevation and latest interaction. The assignments inside the call also set
                    // the values the restart block uses.
                    rememberedAnimation = new ElevationAnimationBlock(animatedValue, target, enabledR = enabled,
                            elevationFinal = elevationR, interaction, null, (byte) 0);
                    composer.updateRememberedValue(rememberedAnimation);
                }
                // The animation block runs as a launched effect keyed on targetValue.
                EffectsKt.LaunchedEffect(targetValue, (Function2) rememberedAnimation, composer, 0);
                animationState = animatedValue.state;
                composer.endReplaceGroup();
            }
            // The elevation handed to the surface is the animation's current value, or 0 when no
            // elevation was given.
            float elevationValue = animationState != null ? ((DpValue) animationState.valueState.getValue()).value : 0.0F;
            Object rememberedSemantics = composer.rememberedValue();
            if (rememberedSemantics == empty) {
                // The semantics block is remembered with no keys and built once. It is applied to
                // the resolved modifier, not to the raw argument.
                rememberedSemantics = new NodeTransform((byte) 13);
                composer.updateRememberedValue(rememberedSemantics);
            }
            Modifier semanticsModifier = SemanticsModifierKt.semantics(modifierR, false, (Function1) rememberedSemantics);
            long contentColorR;
            // The card body is a remembered composable lambda that captures the chosen content
            // color, the content padding and listStore. Surfaces.surface lays it out inside the
            // surface.
            ComposableLambda cardContent = ComposableLambdaKt.rememberComposableLambda(-535639973, true,
                    new CardContentLambda(contentColorR = contentColor, contentR, listStore, (byte) 2), composer, 0);
            // The mask keeps the clickCallback, enabled and interactionSource slots of dirty as
            // they are (bits 1-3 and 7-12) and moves the border slot from bits 19-21 up to bits
            // 25-27. The modifier slot is dropped because a new semantics modifier is passed in
            // its place.
            SurfaceKt.Surface(clickCallback, semanticsModifier, enabledR, interactionSourceR, containerColor, contentColorR,
                    elevationValue, borderR, mapHost, cardContent, composer, dirty & 0x1f8e | dirty << 6 & 0xe000000, 64);
        } else {
            // On a skipped pass the arguments are kept as passed, so the restart block sees the
            // same values next time.
            composer.skipToGroupEnd();
            enabledR = enabled;
            elevationFinal = elevationR;
            contentR = content;
        }
        // When the composer returns a subscription, a CardRestart holding the resolved arguments,
        // the original changed mask and the original defaults is stored on it, so this card can
        // run again alone.
        RecomposeScopeImpl subscription = composer.endRestartGroup();
        if (subscription != null) {
            subscription.block = new CardRestart(clickCallback, modifierR, enabledR, interactionSourceR, colorsR,
                    elevationFinal, borderR, contentR, listStore, changed, defaults);
        }
    }

    /**
     * Shows one group by its id. A missing group launches an effect and returns early. Otherwise
     * it builds a full-size column with a top bar and a scrolling body, followed by an optional
     * confirmation dialog.
     */
    public static final void GroupDetailScreen(String groupId, Composer composer, int changed) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Alignment start = Alignment.Companion.getStart();
        composer.startRestartGroup(-1956711333);
        // groupId is always compared here, whatever the caller's bits say. The body skips only
        // when bit 1 is set and bit 0 is clear (dirty & 3 == 2), which happens when groupId reads
        // "same" and nothing forces a pass.
        int dirty = changed | (composer.changed(groupId) ? 4 : 2);
        RecomposeScopeImpl subscription;
        FriendStatusLambda restart;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            AppCache cache = AppCache.INSTANCE;
            // An id with no cache entry takes the branch below; every later step relies on group
            // being non-null.
            CacheEntry group = AppCache.findEntry(groupId);
            Object empty = Composer.Companion.getEmpty();
            if (group == null) {
                // The missing-group path launches its remembered effect keyed on Unit, so it
                // starts once and is not restarted by recomposition.
                composer.startReplaceGroup(-1091094715);
                Object rememberedEffect = composer.rememberedValue();
                if (rememberedEffect == empty) {
                    rememberedEffect = new EffectBlock(2, null, (byte) 3);
                    composer.updateRememberedValue(rememberedEffect);
                }
                EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) rememberedEffect, composer, 0);
                composer.endReplaceGroup();
                // This path ends the restart group itself and returns, because the common ending
                // at the bottom of the method is never reached. Skipping this call would leave the
                // restart group unbalanced.
                subscription = composer.endRestartGroup();
                if (subscription != null) {
                    restart = new FriendStatusLambda(groupId, changed, (byte) 9);
                    subscription.block = restart;
                    return;
                }
                return;
            }
            List members = group.memberIds;
            composer.startReplaceGroup(-1091031289);
            composer.endReplaceGroup();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                // The coroutine scope is remembered once and later handed to the top bar and the
                // main button callback, so their work belongs to this screen's lifetime in the
                // composition.
                rememberedScope = EffectsKt.rememberCoroutineScope(composer, 0);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            Object rememberedError = composer.rememberedValue();
            if (rememberedError == empty) {
                // The error and highlight states start as null and are shared with the top bar
                // content and the button callbacks, which read and set them.
                rememberedError = SnapshotStateKt.mutableStateOf(null);
                composer.updateRememberedValue(rememberedError);
            }
            MutableState errorState = (MutableState) rememberedError;
            Object rememberedHighlight = composer.rememberedValue();
            if (rememberedHighlight == empty) {
                rememberedHighlight = SnapshotStateKt.mutableStateOf(null);
                composer.updateRememberedValue(rememberedHighlight);
            }
            MutableState highlightState = (MutableState) rememberedHighlight;
            Pair highlight = (Pair) highlightState.getValue();
            // The banner is shown only while a highlight is held. Its dismiss callback is
            // remembered once and holds the highlight state.
            if (highlight == null) {
                composer.startReplaceGroup(-1090790048);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1090790047);
                InviteLink kind = (InviteLink) highlight.getFirst();
                String message = (String) highlight.getSecond();
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateCallback(highlightState, (byte) 15);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                HighlightsScreens.QrCodeCard(kind, message, (Function0) rememberedDismiss, composer, 384);
                composer.endReplaceGroup();
            }
            Object rememberedDialog = composer.rememberedValue();
            if (rememberedDialog == empty) {
                // The dialog flag starts false. The second button's callback and the dialog's
                // dismiss callback both hold this state, and the dialog at the bottom shows only
                // while it is true.
                rememberedDialog = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDialog);
            }
            MutableState dialogState = (MutableState) rememberedDialog;
            UserProfile userProfile = AppCache.getCurrentUser();
            // userName is null when no user is signed in; it is still passed to the top bar
            // content.
            String userName = userProfile != null ? userProfile.id : null;
            List meetups = AppCache.getUpcoming();
            ArrayList groupMeetups = new ArrayList<>();
            int meetupCount = meetups.size();
            int meetupIndex = 0;
            // Keeps only the meetups whose groupIds list contains this group's id. For example, of
            // three cached meetups where only the second lists this id, groupMeetups holds just
            // that one.
            while (meetupIndex < meetupCount) {
                Object item = meetups.get(meetupIndex);
                meetupIndex++;
                if (((Meetup) item).groupIds.contains(groupId)) {
                    groupMeetups.add(item);
                }
            }
            // The filtered meetups are sorted with SortComparator before the "Steht an" section
            // renders them, so that section follows the comparator's order.
            List sortedMeetups = CollectionsKt.sortedWith(groupMeetups, new SortComparator((byte) 18));
            FillElement fillMaxSize = SizeKt.FillWholeMaxSize;
            SharedPreferences prefs = ThemeColors.prefs;
            long background = ThemeColors.getBaseColor();
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // The root fills the screen with the theme background on a rectangle, with window
            // insets applied.
            Modifier rootModifier = WindowInsetsPadding_androidKt.systemBarsPadding(BackgroundKt.background(fillMaxSize, background, rectangle));
            Arrangement.HorizontalOrVertical top = Arrangement.INSTANCE.getTop();
            MeasurePolicy rootPolicy = RowKt.rowMeasurePolicy(top, start, composer, 0);
            // Every layout node in this file is emitted with the same steps: capture the key hash
            // and local map, materialize the modifier, start a reusable node, create it while
            // inserting or reuse the existing one, then set measure policy, locals, key hash and
            // modifier.
            int rootKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rootLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, rootPolicy);
            Updater.set(setLocalMap, composer, rootLocalMap);
            ComposeEmitter.setCompositeKeyHash(rootKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, rootMaterialized);
            String title = group.label();
            State error = errorState;
            // The top bar's content captures the group, user name, scope, id and both states, so
            // actions started from the bar can report through errorState and highlightState.
            EventDetailContent topBarContent = new EventDetailContent(group, userName, coroutineScope, groupId,
                    errorState, highlightState);
            EventUiKt.topBar(title, ComposableLambdaKt.rememberComposableLambda(546245284, true, topBarContent, composer, 0), composer, 48, 0);
            // The body takes the remaining height with weight 1, scrolls vertically with a
            // remembered scroll state, and has 24 of bottom padding so the last item is not flush
            // with the edge.
            Modifier contentModifier = PaddingKt.padding$default(ScrollKt.verticalScroll(new LayoutWeightElement(1.0F, true),
                    ScrollKt.rememberScrollState(composer), true), 0.0F, 0.0F, 0.0F, 24.0F, 7);
            MeasurePolicy contentPolicy = RowKt.rowMeasurePolicy(
                    new Arrangement.SpacedAligned(14.0F, true, new ErrorReporter((byte) 2)), start, composer, 6);
            int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, contentPolicy);
            Updater.set(setLocalMap, composer, contentLocalMap);
            ComposeEmitter.setCompositeKeyHash(contentKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, contentMaterialized);
            String errorMessage = (String) error.getValue();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // No error message means an empty replace group; otherwise the message is shown behind
            // a warning-sign prefix.
            if (errorMessage == null) {
                composer.startReplaceGroup(1601304525);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1601304526);
                String warning = "\u26a0\ufe0f  ".concat(errorMessage);
                long fontSize = TextUnitKt.getSp(14);
                long textColor = ThemeColors.getPrimaryColor();
                TextKt.Text(warning, PaddingKt.padding$default(emptyModifier, 20.0F, 0.0F, 2), textColor, fontSize,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                composer.endReplaceGroup();
            }
            // Archived groups show a fixed notice that nothing new will be added. Both branches
            // close through the one endGroup after the if.
            if (group.isArchived()) {
                composer.startReplaceGroup(1601447405);
                long fontSize = TextUnitKt.getSp(14);
                long textColor = ThemeColors.getSecondaryColor();
                TextKt.Text("Archiviert \u2014 hier kommt nichts Neues mehr dazu.",
                        PaddingKt.padding$default(emptyModifier, 20.0F, 0.0F, 2), textColor, fontSize, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
            } else {
                composer.startReplaceGroup(1601583867);
            }
            composer.endReplaceGroup();
            ArrayList features = new ArrayList<>();
            EnumEntries entries = IconType.getEntries();
            Iterator entryIterator = entries.iterator();
            // Collects every IconType except PEOPLE and CHECKIN whose key appears in
            // group.apps. The tiles follow IconType.ENTRIES order, not the order of
            // group.apps, and a null feature list yields no tiles.
            while (entryIterator.hasNext()) {
                Object next = entryIterator.next();
                IconType iconType = (IconType) next;
                if (iconType != IconType.PEOPLE && iconType != IconType.CHECKIN) {
                    List groupFeatures = group.apps;
                    if (groupFeatures != null && groupFeatures.contains(iconType.key)) {
                        features.add(next);
                    }
                }
            }
            // The tile row is emitted only when at least one feature matched; otherwise an empty
            // replace group keeps the structure stable.
            if (!features.isEmpty()) {
                composer.startReplaceGroup(1601864882);
                Modifier featuresModifier = PaddingKt.padding$default(emptyModifier, 12.0F, 0.0F, 2);
                MeasurePolicy featuresPolicy = ColumnKt.columnMeasurePolicy(
                        new Arrangement.SpacedAligned(10.0F, true, new ErrorReporter((byte) 2)), Alignment.Companion.getTop(), composer, 6);
                int featuresKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap featuresLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier featuresMaterialized = ComposedModifierKt.materializeModifier(composer, featuresModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, featuresPolicy);
                Updater.set(setLocalMap, composer, featuresLocalMap);
                ComposeEmitter.setCompositeKeyHash(featuresKeyHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, featuresMaterialized);
                composer.startReplaceGroup(-1903724134);
                int featureCount = features.size();
                int featureIndex = 0;
                while (featureIndex < featureCount) {
                    Object item = features.get(featureIndex);
                    featureIndex++;
                    IconType iconType = (IconType) item;
                    // Each tile takes an equal share of the row through weight 1. It is clipped to
                    // a 22 corner radius and filled with the feature color at 0.85 alpha.
                    Modifier tileModifier = BackgroundKt.background(
                            ClipKt.clip(new LayoutWeightElement(1.0F, true), RoundedCornerShapeKt.RoundedCornerShape(22.0F)),
                            Color.copy(0.85F, iconType.color()), rectangle);
                    // The click callback is rebuilt when the icon type at this position changes or
                    // when the groupId slot is marked different (dirty bits 1-3 equal 4).
                    boolean invalid = composer.changed(iconType.ordinal()) | (dirty & 0xe) == 4;
                    Object rememberedClick = composer.rememberedValue();
                    if (invalid || rememberedClick == empty) {
                        rememberedClick = new FeatureCallback(iconType, groupId, (byte) 3);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    Modifier clickModifier = PaddingKt.padding$default(
                            ClickableKt.clickable$default(tileModifier, false, null, (Function0) rememberedClick, 15), 0.0F,
                            14.0F, 1);
                    MeasurePolicy tilePolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getCenterHorizontally(), composer, 48);
                    int tileKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap tileLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier tileMaterialized = ComposedModifierKt.materializeModifier(composer, clickModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, tilePolicy);
                    Updater.set(setLocalMap, composer, tileLocalMap);
                    ComposeEmitter.setCompositeKeyHash(tileKeyHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, tileMaterialized);
                    TextKt.Text(iconType.symbol, null, 0L, TextUnitKt.getSp(26), null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composer, 24576, 0, 262126);
                    TextKt.Text(iconType.title, null, -4294967296L, TextUnitKt.getSp(14), FontWeight.Companion.getSemiBold(),
                            0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                    // Closes this tile's node before the next tile starts, so each tile gets its
                    // own emoji and label pair.
                    composer.endNode();
                }
                ComposeEmitter.endGroups(composer, false, true, false);
            } else {
                composer.startReplaceGroup(1602642331);
                composer.endReplaceGroup();
            }
            CacheEntry.Companion entryCompanion = CacheEntry.Companion;
            // Group info always sits between the feature tiles and the meetup section.
            PollUi.groupInfo(group, composer, 0);
            // The "Steht an" section appears only when the group has upcoming meetups.
            if (!sortedMeetups.isEmpty()) {
                composer.startReplaceGroup(1602830811);
                PollUi.sectionTitle("Steht an", null, null, composer, 6, 6);
                Modifier meetupsModifier = PollUi.cardStyle(PaddingKt.padding$default(emptyModifier, 12.0F, 0.0F, 2),
                        0.0F, 24.0F);
                MeasurePolicy meetupsPolicy = RowKt.rowMeasurePolicy(top, start, composer, 0);
                int meetupsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap meetupsLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier meetupsMaterialized = ComposedModifierKt.materializeModifier(composer, meetupsModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, meetupsPolicy);
                Updater.set(setLocalMap, composer, meetupsLocalMap);
                ComposeEmitter.setCompositeKeyHash(meetupsKeyHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, meetupsMaterialized);
                composer.startReplaceGroup(-557467641);
                Iterator meetupIterator = sortedMeetups.iterator();
                int position = 0;
                while (meetupIterator.hasNext()) {
                    Object item = meetupIterator.next();
                    int nextPosition = position + 1;
                    // The position counter wraps to a negative value only after Integer.MAX_VALUE
                    // items. TaskUtils.throwIndexOverflow is called at that point, and the throw
                    // null after it is never reached.
                    if (position < 0) {
                        TaskUtils.throwIndexOverflow();
                        throw null;
                    }
                    Meetup meetup = (Meetup) item;
                    AppCache meetupCache = AppCache.INSTANCE;
                    // A meetup row gets the "Antworten" action only when AppCache.needsReply is
                    // true for it; otherwise the action is null.
                    String action = AppCache.needsAttention(meetup) ? "Antworten" : null;
                    MeetupCompanion meetupCompanion = Meetup.Companion;
                    EventRsvpUi.renderEventDetails(meetup, action, composer, 8);
                    // Dividers go between rows and never after the last one. For example, with
                    // three meetups, dividers follow positions 0 and 1 only.
                    if (position < sortedMeetups.size() - 1) {
                        composer.startReplaceGroup(-1432258690);
                        Modifier dividerModifier = PaddingKt.padding$default(emptyModifier, 70.0F, 0.0F, 0.0F, 0.0F, 14);
                        SharedPreferences dividerPrefs = ThemeColors.prefs;
                        DividerKt.HorizontalDivider(dividerModifier, 0.0F, Color.copy(0.08F, ThemeColors.getPrimaryColor()), composer,
                                6, 2);
                    } else {
                        composer.startReplaceGroup(-1450260899);
                    }
                    composer.endReplaceGroup();
                    position = nextPosition;
                }
                ComposeEmitter.endGroups(composer, false, true, false);
            } else {
                composer.startReplaceGroup(1603292091);
                composer.endReplaceGroup();
            }
            PollUi.meetingSuggestion(group, errorState, composer, 0);
            // The member heading uses the raw member count; for example, four members give "4
            // Leute".
            PollUi.sectionTitle(members.size() + " Leute", null, null, composer, 0, 6);
            Modifier membersModifier = PollUi.cardStyle(PaddingKt.padding$default(emptyModifier, 12.0F, 0.0F, 2), 0.0F,
                    24.0F);
            MeasurePolicy membersPolicy = RowKt.rowMeasurePolicy(top, start, composer, 0);
            int membersKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap membersLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier membersMaterialized = ComposedModifierKt.materializeModifier(composer, membersModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, membersPolicy);
            Updater.set(setLocalMap, composer, membersLocalMap);
            ComposeEmitter.setCompositeKeyHash(membersKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, membersMaterialized);
            AppCache memberCache = AppCache.INSTANCE;
            // Members are drawn in the order AppCache.sortedMembers returns, each with the same
            // divider rule as the meetups.
            List sortedMembers = AppCache.sortForUser(members);
            composer.startReplaceGroup(-842307327);
            Iterator memberIterator = sortedMembers.iterator();
            int memberPosition = 0;
            while (memberIterator.hasNext()) {
                Object item = memberIterator.next();
                int nextPosition = memberPosition + 1;
                if (memberPosition < 0) {
                    TaskUtils.throwIndexOverflow();
                    throw null;
                }
                String member = (String) item;
                CacheEntry.Companion memberCompanion = CacheEntry.Companion;
                SocialScreensKt.userRow(member, group, false, null, composer, 0, 12);
                if (memberPosition < sortedMembers.size() - 1) {
                    composer.startReplaceGroup(327757564);
                    Modifier dividerModifier = PaddingKt.padding$default(emptyModifier, 66.0F, 0.0F, 0.0F, 0.0F, 14);
                    SharedPreferences dividerPrefs = ThemeColors.prefs;
                    DividerKt.HorizontalDivider(dividerModifier, 0.0F, Color.copy(0.08F, ThemeColors.getPrimaryColor()), composer, 6,
                            2);
                } else {
                    composer.startReplaceGroup(1570635423);
                }
                composer.endReplaceGroup();
                memberPosition = nextPosition;
            }
            // These two calls close the member loop's replace group and then the member card node,
            // in that order.
            composer.endReplaceGroup();
            composer.endNode();
            FriendsApi friendsApi = FriendsApi.INSTANCE;
            composer.startReplaceGroup(-640995962);
            // The main action callback is rebuilt when the scope, the groupId slot or the context
            // changes. Then it never uses a stale scope or context when it reports into
            // errorState.
            boolean actionInvalid = composer.changedInstance(coroutineScope) | (dirty & 0xe) == 4
                    | composer.changedInstance(context);
            Object rememberedAction = composer.rememberedValue();
            if (actionInvalid || rememberedAction == empty) {
                ScopedCallback scopedCallback = new ScopedCallback(coroutineScope, error, groupId, context, (byte) 8);
                composer.updateRememberedValue(scopedCallback);
                rememberedAction = scopedCallback;
            }
            // changed 805306416 (0x30000030) marks the modifier slot and the listStore slot as
            // settled. defaults 508 (0x1FC) leaves bit 2 clear, so the full-width modifier passed
            // here is kept, while enabled, interactionSource, colors and the later slots are
            // filled in inside FilledCard.
            FilledCard((Function0) rememberedAction, SizeKt.fillMaxWidth(emptyModifier, 1.0F), false, null, null,
                    null, GroupScreenLambdas.primaryButtonContent, composer, 805306416, 508);
            composer.endReplaceGroup();
            Object rememberedOpen = composer.rememberedValue();
            // The second button's callback is remembered with no keys and holds dialogState.
            if (rememberedOpen == empty) {
                rememberedOpen = new StateCallback(dialogState, (byte) 16);
                composer.updateRememberedValue(rememberedOpen);
            }
            // changed 805306422 also sets the clickCallback slot to 0b11, since the callback is
            // one remembered instance that never needs comparing.
            FilledCard((Function0) rememberedOpen, SizeKt.fillMaxWidth(emptyModifier, 1.0F), false, null, null,
                    null, GroupScreenLambdas.secondaryButtonContent, composer, 805306422, 508);
            // Closes the scrolling body and then the root column, so the dialog below is not a
            // child of the scrolling layout.
            composer.endNode();
            composer.endNode();
            // While dialogState is true, the dialog gets a remembered dismiss callback and
            // remembered confirm, dismiss and text lambdas. All of them except the text lambda
            // hold dialogState.
            if ((Boolean) dialogState.getValue()) {
                composer.startReplaceGroup(-1085778339);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateCallback(dialogState, (byte) 17);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                AndroidAlertDialog_androidKt.AlertDialog((Function0) rememberedDismiss,
                        ComposableLambdaKt.rememberComposableLambda(1031652709, true, new DialogConfirmLambda(groupId, dialogState, (byte) 0),
                                composer, 0),
                        null, ComposableLambdaKt.rememberComposableLambda(-874750557, true, new DismissLambda(dialogState, (byte) 7), composer, 0),
                        ComposableLambdaKt.rememberComposableLambda(1513813473, true, new DialogTextLambda(group), composer, 0),
                        GroupScreenLambdas.dialogTitle, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1085092185);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The normal path registers a restart block holding groupId and the original changed mask.
        subscription = composer.endRestartGroup();
        if (subscription == null) {
            return;
        }
        restart = new FriendStatusLambda(groupId, changed, (byte) 10);
        subscription.block = restart;
    }

    /**
     * Draws one group as a clickable row: a tinted round avatar, the name above a subtitle, and a
     * trailing chevron. The subtitle shows the given meetup, or the member count when meetup is
     * null.
     */
    public static final void GroupRow(CacheEntry group, Meetup meetup, Composer composer, int changed) {
        composer.startRestartGroup(-1382361434);
        // The group slot is always compared. The meetup slot is compared only when the caller left
        // bits 4-5 clear; bit 6 (0x40) then selects changedInstance over changed.
        int dirty = changed | (composer.changed(group) ? 4 : 2);
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(meetup) : composer.changedInstance(meetup)) ? 32 : 16;
        }
        // The row skips only when the group and meetup slots both have their low bits set and bit
        // 0 is clear. Archived rows pass 48 (0x30), so with an unchanged group dirty is 0x32,
        // masked with 0x13 gives 18, and the row is skipped.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier rowModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            // The click callback is rebuilt only when the group slot reads "different" (4), so it
            // always holds the group currently shown.
            int groupChanged = (dirty & 0xe) != 4 ? 0 : 1;
            Object rememberedClick = composer.rememberedValue();
            if (groupChanged != 0 || rememberedClick == Composer.Companion.getEmpty()) {
                rememberedClick = new EntryCallback(group, (byte) 24);
                composer.updateRememberedValue(rememberedClick);
            }
            // The click area spans the full width, with 14 horizontal and 12 vertical padding
            // inside it.
            Modifier clickModifier = PaddingKt.padding(
                    ClickableKt.clickable$default(rowModifier, false, null, (Function0) rememberedClick, 15), 14.0F, 12.0F);
            Alignment centerVertically = Alignment.Companion.getCenterVertically();
            // Avatar, text and chevron are centered vertically and spaced 12 apart.
            MeasurePolicy rowPolicy = ColumnKt.columnMeasurePolicy(
                    new Arrangement.SpacedAligned(12.0F, true, new ErrorReporter((byte) 2)), centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, clickModifier);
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
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(setLocalMap, composer, rowLocalMap);
            Integer keyHashValue = rowKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(setKeyHash, composer, keyHashValue);
            Updater.init(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(setModifier, composer, rowMaterialized);
            Modifier avatarSize = SizeKt.size(emptyModifier, 50.0F);
            SharedPreferences prefs = ThemeColors.prefs;
            // The avatar's tint is derived from the group name at 0.22 alpha. Groups with the same
            // name therefore get the same color.
            Modifier avatarModifier = BackgroundKt.background(avatarSize,
                    Color.copy(0.22F, ThemeColors.colorForSeed(group.name)), RoundedCornerShapeKt.getCircleShape());
            MeasurePolicy avatarPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int avatarKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap avatarLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier avatarMaterialized = ComposedModifierKt.materializeModifier(composer, avatarModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, avatarPolicy);
            Updater.set(setLocalMap, composer, avatarLocalMap);
            ComposeEmitter.setCompositeKeyHash(avatarKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, avatarMaterialized);
            String icon = group.emoji;
            // A non-null icon is shown as it is. Locale.ROOT keeps the fallback letter's
            // uppercasing the same on every device locale.
            if (icon == null) {
                // Without an icon the group shows the first letter of its name.
                icon = StringsKt.take(group.name, 1).toUpperCase(Locale.ROOT);
            }
            long iconSize = TextUnitKt.getSp(24);
            FontWeight iconWeight = FontWeight.Companion.getSemiBold();
            TextKt.Text(icon, null, ThemeColors.getPrimaryColor(), iconSize, iconWeight, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 1597440, 0, 262058);
            composer.endNode();
            // The text column takes all the space left over by the avatar and the chevron.
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F, true);
            MeasurePolicy textPolicy = RowKt.rowMeasurePolicy(
                    new Arrangement.SpacedAligned(2.0F, true, new ErrorReporter((byte) 2)), Alignment.Companion.getStart(), composer, 6);
            int textKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap textLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, weightModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, textPolicy);
            Updater.set(setLocalMap, composer, textLocalMap);
            ComposeEmitter.setCompositeKeyHash(textKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, textMaterialized);
            String name = group.name;
            long nameSize = TextUnitKt.getSp(17);
            FontWeight nameWeight = FontWeight.Companion.getMedium();
            TextKt.Text(name, null, ThemeColors.getPrimaryColor(), nameSize, nameWeight, 0L, null, null, 0L, 2, false, 1, 0, null,
                    composer, 1597440, 24960, 241578);
            // With a meetup, the subtitle joins its category emoji, title, a middle dot and its
            // time label; without one, it is the member count followed by " Leute".
            String subtitle = meetup != null
                    ? Strings.concat(EventCategories.emojiFor(meetup), " ", meetup.title, " \u00b7 ", meetup.formatWhen())
                    : group.memberIds.size() + " Leute";
            long subtitleSize = TextUnitKt.getSp(14);
            TextKt.Text(subtitle, null, ThemeColors.getSecondaryColor(), subtitleSize, null, 0L, null, null, 0L, 2, false,
                    1, 0, null, composer, 24576, 24960, 241642);
            composer.endNode();
            long arrowSize = TextUnitKt.getSp(20);
            TextKt.Text("\u203a", null, ThemeColors.getOutlineColor(), arrowSize, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, composer, 24582, 0, 262122);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block holds the group, the meetup and the original changed mask.
        RecomposeScopeImpl subscription = composer.endRestartGroup();
        if (subscription != null) {
            subscription.block = new RestartLambda((byte) 2, changed, group, meetup);
        }
    }

    /**
     * Draws the scrolling group list. A header has either a back button or the user's avatar, then
     * a create card, an error line, the sorted groups or an empty state, a collapsible archive and
     * a footer.
     */
    public static final void GroupListScreen(boolean showBack, Composer composer, int changed) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Alignment start = Alignment.Companion.getStart();
        composer.startRestartGroup(-368282266);
        // showBack is never compared by the composer. The body skips only when the caller's own
        // bits mark it unchanged (changed & 3 equals 2).
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object rememberedScope = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedScope == empty) {
                rememberedScope = EffectsKt.rememberCoroutineScope(composer, 0);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            Object[] saveKeys = new Object[0];
            Object rememberedInit = composer.rememberedValue();
            if (rememberedInit == empty) {
                rememberedInit = new SimpleLambda((byte) 4);
                composer.updateRememberedValue(rememberedInit);
            }
            // The archive's expanded flag is kept through Saveables.remember, starting from a
            // remembered initializer, with an empty key array.
            MutableState archiveExpanded = (MutableState) RememberSaveableKt.rememberSaveable(saveKeys, (Function0) rememberedInit,
                    composer, 0);
            Object rememberedError = composer.rememberedValue();
            if (rememberedError == empty) {
                rememberedError = SnapshotStateKt.mutableStateOf(null);
                composer.updateRememberedValue(rememberedError);
            }
            MutableState errorState = (MutableState) rememberedError;
            Object rememberedHighlight = composer.rememberedValue();
            if (rememberedHighlight == empty) {
                rememberedHighlight = SnapshotStateKt.mutableStateOf(null);
                composer.updateRememberedValue(rememberedHighlight);
            }
            MutableState highlightState = (MutableState) rememberedHighlight;
            Pair highlight = (Pair) highlightState.getValue();
            if (highlight == null) {
                composer.startReplaceGroup(2144798293);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2144798294);
                InviteLink kind = (InviteLink) highlight.getFirst();
                String message = (String) highlight.getSecond();
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateCallback(highlightState, (byte) 13);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                HighlightsScreens.QrCodeCard(kind, message, (Function0) rememberedDismiss, composer, 384);
                composer.endReplaceGroup();
            }
            AppCache cache = AppCache.INSTANCE;
            List meetups = AppCache.getUpcoming();
            // Groups are sorted with a comparator that receives the meetup list. The same meetup
            // list is reused below to find each row's earliest meetup.
            List groups = CollectionsKt.sortedWith(AppCache.getActiveEntries(), new GroupComparator(meetups, (byte) 0));
            // The whole screen scrolls vertically with 30 of bottom padding, and its children are
            // spaced 14 apart.
            Modifier rootModifier = PaddingKt.padding$default(ScrollKt.verticalScroll(SizeKt.FillWholeMaxSize,
                    ScrollKt.rememberScrollState(composer), true), 0.0F, 0.0F, 0.0F, 30.0F, 7);
            MeasurePolicy rootPolicy = RowKt.rowMeasurePolicy(
                    new Arrangement.SpacedAligned(14.0F, true, new ErrorReporter((byte) 2)), start, composer, 6);
            int rootKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rootLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, rootPolicy);
            Updater.set(setLocalMap, composer, rootLocalMap);
            ComposeEmitter.setCompositeKeyHash(rootKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, rootMaterialized);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier headerModifier = PaddingKt.padding$default(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 20.0F, 6.0F,
                    20.0F, 0.0F, 8);
            Alignment centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, headerPolicy);
            Updater.set(setLocalMap, composer, headerLocalMap);
            ComposeEmitter.setCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, headerMaterialized);
            // The back button and the user avatar are mutually exclusive. The avatar branch adds a
            // nested replace group that stays empty when no user is signed in.
            if (showBack) {
                composer.startReplaceGroup(-2097900823);
                Object rememberedBack = composer.rememberedValue();
                if (rememberedBack == empty) {
                    rememberedBack = new SimpleLambda((byte) 5);
                    composer.updateRememberedValue(rememberedBack);
                }
                PollUi.iconButton("\u2039", "Zur\u00fcck", false, (Function0) rememberedBack, composer, 3126, 4);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-610268480);
                UserProfile userProfile = AppCache.getCurrentUser();
                if (userProfile == null) {
                    composer.startReplaceGroup(-610268481);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-610268480);
                    String userName = userProfile.id;
                    Modifier avatarModifier = ClipKt.clip(emptyModifier, RoundedCornerShapeKt.getCircleShape());
                    Object rememberedProfile = composer.rememberedValue();
                    if (rememberedProfile == empty) {
                        rememberedProfile = new SimpleLambda((byte) 6);
                        composer.updateRememberedValue(rememberedProfile);
                    }
                    PollUi.avatar(userName, 40.0F,
                            ClickableKt.clickable$default(avatarModifier, false, null, (Function0) rememberedProfile, 15),
                            composer, 48, 0);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            long titleSize = TextUnitKt.getSp(28);
            FontWeight titleWeight = FontWeight.Companion.getBold();
            SharedPreferences prefs = ThemeColors.prefs;
            long titleColor = ThemeColors.getPrimaryColor();
            // The title takes the remaining header width through weight 1, so the buttons that
            // follow sit at the far end.
            TextKt.Text("Gruppen", PaddingKt.padding$default(new LayoutWeightElement(1.0F, true), 10.0F, 0.0F, 0.0F, 0.0F, 14),
                    titleColor, titleSize, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0,
                    262056);
            // The people icon is shown only together with the back button.
            if (showBack) {
                composer.startReplaceGroup(-2097887430);
                HighlightsScreens.HelpScreen(IconType.PEOPLE, composer, 6);
            } else {
                composer.startReplaceGroup(-609975902);
            }
            composer.endReplaceGroup();
            Object rememberedNewGroup = composer.rememberedValue();
            if (rememberedNewGroup == empty) {
                rememberedNewGroup = new SimpleLambda((byte) 7);
                composer.updateRememberedValue(rememberedNewGroup);
            }
            PollUi.iconButton("+", "Neue Gruppe", false, (Function0) rememberedNewGroup, composer, 3126, 4);
            SpacerKt.Spacer(composer, SizeKt.size(emptyModifier, 8.0F));
            // The create-group callback is rebuilt only when the scope instance changes. Both
            // branches set errorStateR, which the error line below reads.
            boolean scopeChanged = composer.changedInstance(coroutineScope);
            Object rememberedCreate = composer.rememberedValue();
            MutableState errorStateR;
            if (!scopeChanged && rememberedCreate != empty) {
                errorStateR = errorState;
            } else {
                rememberedCreate = new CreateGroupCallback(coroutineScope, errorStateR = errorState, highlightState,
                        (byte) 1);
                composer.updateRememberedValue(rememberedCreate);
            }
            // defaults 510 (0x1FE) asks ItemCard to build every argument from modifier through
            // slot 8, and changed 805306368 marks listStore as settled. The create card therefore
            // gets a new default CardElevation and an animated elevation.
            ItemCard((Function0) rememberedCreate, null, false, null, null, null, null, null,
                    GroupScreenLambdas.createCardContent, composer, 805306368, 510);
            // Closes the header row; the error line and the list below are children of the root
            // column.
            composer.endNode();
            String errorMessage = (String) errorStateR.getValue();
            if (errorMessage == null) {
                composer.startReplaceGroup(1369378008);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1369378009);
                String warning = "\u26a0\ufe0f  ".concat(errorMessage);
                long fontSize = TextUnitKt.getSp(14);
                long textColor = ThemeColors.getPrimaryColor();
                TextKt.Text(warning, PaddingKt.padding$default(emptyModifier, 20.0F, 0.0F, 2), textColor, fontSize,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                composer.endReplaceGroup();
            }
            boolean noGroups = groups.isEmpty();
            Arrangement.HorizontalOrVertical top = Arrangement.INSTANCE.getTop();
            if (noGroups) {
                composer.startReplaceGroup(1369516362);
                // Shown instead of the group card when there are no groups at all.
                PollUi.emptyState("\ud83d\udc65", "Noch keine Gruppe", composer, 54);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1369593118);
                Modifier groupsModifier = PollUi.cardStyle(PaddingKt.padding$default(emptyModifier, 12.0F, 0.0F, 2), 0.0F,
                        24.0F);
                MeasurePolicy groupsPolicy = RowKt.rowMeasurePolicy(top, start, composer, 0);
                int groupsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap groupsLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier groupsMaterialized = ComposedModifierKt.materializeModifier(composer, groupsModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, groupsPolicy);
                Updater.set(setLocalMap, composer, groupsLocalMap);
                ComposeEmitter.setCompositeKeyHash(groupsKeyHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, groupsMaterialized);
                composer.startReplaceGroup(369929901);
                Iterator groupIterator = groups.iterator();
                int position = 0;
                // Each row is drawn with its earliest meetup. Dividers go between rows only, as in
                // the detail screen.
                while (groupIterator.hasNext()) {
                    Object item = groupIterator.next();
                    int nextPosition = position + 1;
                    if (position < 0) {
                        TaskUtils.throwIndexOverflow();
                        throw null;
                    }
                    CacheEntry groupEntry = (CacheEntry) item;
                    ArrayList entryMeetups = new ArrayList<>();
                    int meetupCount = meetups.size();
                    int meetupIndex = 0;
                    // Collects the meetups whose groupIds contain this group's id; an empty result
                    // makes nextMeetup null.
                    while (meetupIndex < meetupCount) {
                        Object candidate = meetups.get(meetupIndex);
                        meetupIndex++;
                        if (((Meetup) candidate).groupIds.contains(groupEntry.id)) {
                            entryMeetups.add(candidate);
                        }
                    }
                    // Picks the group's earliest meetup.
                    Iterator candidates = entryMeetups.iterator();
                    Object earliestMeetup;
                    if (!candidates.hasNext()) {
                        earliestMeetup = null;
                    } else {
                        earliestMeetup = candidates.next();
                        if (candidates.hasNext()) {
                            Instant earliest = ((Meetup) earliestMeetup).startsAt;
                            do {
                                Object candidate = candidates.next();
                                Instant time = ((Meetup) candidate).startsAt;
                                // Only a strictly earlier time replaces the current pick, so when
                                // two meetups share a time the one that comes first in the list
                                // wins.
                                if (earliest.compareTo(time) > 0) {
                                    earliestMeetup = candidate;
                                    earliest = time;
                                }
                            } while (candidates.hasNext());
                        }
                    }
                    Meetup nextMeetup = (Meetup) earliestMeetup;
                    CacheEntry.Companion entryCompanion = CacheEntry.Companion;
                    MeetupCompanion meetupCompanion = Meetup.Companion;
                    // changed 64 makes GroupRow compare the meetup by instance, because it is a
                    // different object from one pass to the next only when another meetup became
                    // the earliest.
                    GroupRow(groupEntry, nextMeetup, composer, 64);
                    if (position < groups.size() - 1) {
                        composer.startReplaceGroup(2100355717);
                        Modifier dividerModifier = PaddingKt.padding$default(emptyModifier, 76.0F, 0.0F, 0.0F, 0.0F, 14);
                        SharedPreferences dividerPrefs = ThemeColors.prefs;
                        DividerKt.HorizontalDivider(dividerModifier, 0.0F, Color.copy(0.08F, ThemeColors.getPrimaryColor()), composer,
                                6, 2);
                    } else {
                        composer.startReplaceGroup(686603318);
                    }
                    composer.endReplaceGroup();
                    position = nextPosition;
                }
                ComposeEmitter.endGroups(composer, false, true, false);
            }
            AppCache clipCache = AppCache.INSTANCE;
            // Archived groups come from the clip state's entries, not from the group list. A null
            // clip state gives an empty list and hides the section.
            AppState clipState = AppCache.getCache();
            Iterable clipEntries;
            if (clipState != null) {
                clipEntries = clipState.categories;
            } else {
                clipEntries = null;
            }
            Iterable allEntries = clipEntries == null ? EmptyList.INSTANCE : clipEntries;
            ArrayList archived = new ArrayList<>();
            for (Object entry : allEntries) {
                if (((CacheEntry) entry).isArchived()) {
                    archived.add(entry);
                }
            }
            if (!archived.isEmpty()) {
                composer.startReplaceGroup(1370089056);
                // The arrow and the count reflect the current state; for example, two archived
                // groups while collapsed give "▸  Archiv (2)".
                String arrow = ((Boolean) archiveExpanded.getValue()).booleanValue() ? "\u25be" : "\u25b8";
                int archivedCount = archived.size();
                String label = new StringBuilder(arrow).append("  Archiv (").append(archivedCount).append(")").toString();
                long labelSize = TextUnitKt.getSp(15);
                FontWeight labelWeight = FontWeight.Companion.getSemiBold();
                SharedPreferences labelPrefs = ThemeColors.prefs;
                long labelColor = ThemeColors.getSecondaryColor();
                Modifier labelModifier = PaddingKt.padding$default(emptyModifier, 12.0F, 0.0F, 2);
                // The toggle callback is rebuilt when the composer sees a different expanded state
                // object.
                boolean expandedChanged = composer.changed(archiveExpanded);
                Object rememberedToggle = composer.rememberedValue();
                if (expandedChanged || rememberedToggle == empty) {
                    rememberedToggle = new StateCallback(archiveExpanded, (byte) 14);
                    composer.updateRememberedValue(rememberedToggle);
                }
                TextKt.Text(label,
                        PaddingKt.padding(
                                ClickableKt.clickable$default(labelModifier, false, null, (Function0) rememberedToggle, 15),
                                8.0F),
                        labelColor, labelSize, labelWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                        262056);
                if ((Boolean) archiveExpanded.getValue()) {
                    composer.startReplaceGroup(1370357826);
                    // Expanded archive rows are drawn at 0.7 alpha inside the card style.
                    Modifier archiveModifier = PollUi.cardStyle(
                            AlphaKt.alpha(PaddingKt.padding$default(emptyModifier, 12.0F, 0.0F, 2), 0.7F), 0.0F,
                            24.0F);
                    MeasurePolicy archivePolicy = RowKt.rowMeasurePolicy(top, start, composer, 0);
                    int archiveKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap archiveLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier archiveMaterialized = ComposedModifierKt.materializeModifier(composer, archiveModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, archivePolicy);
                    Updater.set(setLocalMap, composer, archiveLocalMap);
                    ComposeEmitter.setCompositeKeyHash(archiveKeyHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, archiveMaterialized);
                    composer.startReplaceGroup(-1052941091);
                    int entryCount = archived.size();
                    int entryIndex = 0;
                    while (entryIndex < entryCount) {
                        Object item = archived.get(entryIndex);
                        entryIndex++;
                        CacheEntry archivedEntry = (CacheEntry) item;
                        CacheEntry.Companion entryCompanion = CacheEntry.Companion;
                        // Archived rows pass changed 48 with a null meetup, so their subtitle is
                        // always the member count and the meetup is never compared.
                        GroupRow(archivedEntry, null, composer, 48);
                    }
                    ComposeEmitter.endGroups(composer, false, true, false);
                } else {
                    composer.startReplaceGroup(1370515430);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1370525350);
                composer.endReplaceGroup();
            }
            SocialScreensKt.friendsScreen(composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block holds showBack and the original changed mask.
        RecomposeScopeImpl subscription = composer.endRestartGroup();
        if (subscription != null) {
            subscription.block = new BooleanRestartLambda(showBack, changed, (byte) 1);
        }
    }

    /**
     * Builds an outlined-style card. It fills in its interaction source, colors, a one-width
     * border and default padding, then passes them to ItemCard with listStore fixed to
     * CardLambdas.elevatedContent. Only clickCallback and enabled are compared by the composer
     * here.
     */
    public static final void ElevatedCard(Function0 clickCallback, Modifier modifier, boolean enabled,
            Shape interactionSource, CardColors colors, BorderStroke border, PaddingValues content, Composer composer,
            int changed) {
        composer.startRestartGroup(399974542);
        // 0x6cb2400 presets slots 3 through 8 in ItemCard's layout: interactionSource, colors and
        // border as "same", and elevation, content and slot 8 as 0b11. clickCallback and enabled
        // are compared on every call.
        int dirty = changed | (composer.changedInstance(clickCallback) ? 4 : 2) | (composer.changed(enabled) ? 256 : 128)
                | 0x6cb2400;
        BorderStroke borderR;
        PaddingValues contentR;
        CardColors colorsR;
        Shape interactionSourceR;
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            composer.startDefaults();
            int dirtyR;
            // When earlier defaults are still valid, the arguments passed in are kept. The
            // interactionSource, colors and border slots are cleared so ItemCard compares those
            // values itself.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyR = dirty & ~0x38fc00;
                interactionSourceR = interactionSource;
                colorsR = colors;
                borderR = border;
                contentR = content;
            } else {
                PaddingValues padding = CardStyleDefaults.contentPadding;
                // There is no defaults mask, so this branch always rebuilds all four values and
                // discards the interactionSource, colors, border and content that were passed in.
                interactionSourceR = ThemeProviders.remember(6, composer);
                SchemeColors scheme = ((Theme) composer.consume(ThemeLocals.LOCAL_THEME)).colorScheme;
                colorsR = scheme.outlinedCardColors;
                // The outlined color set is built once per scheme and stored on it, like
                // ItemCard's default card colors.
                if (colorsR == null) {
                    colorsR = scheme.outlinedCardColors = new CardColors(0L, ColorTokens.resolve(scheme, 18), 0L,
                            Color.copy(0.38F, ColorTokens.resolve(scheme, 18)));
                }
                long borderColor;
                // The border uses color token 24; when disabled it uses the same token at 0.1
                // alpha. Each branch has its own replace group because the two read the composer
                // differently.
                if (enabled) {
                    composer.startReplaceGroup(-112362814);
                    borderColor = ColorTokens.current(24, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-112275208);
                    borderColor = Color.copy(0.1F, ColorTokens.current(24, composer));
                    composer.endReplaceGroup();
                }
                borderR = BorderStrokeKt.BorderStroke(1.0F, borderColor);
                // Clears bits 10-15 and 19-21, so ItemCard compares the new interactionSource,
                // colors and border instead of trusting preset bits.
                dirtyR = dirty & ~0x38fc00;
                contentR = CardStyleDefaults.contentPadding;
            }
            composer.endDefaults();
            // Passing null elevation with defaults 0 means ItemCard takes its no-elevation path
            // and draws at elevation 0. The mask drops bit 0 and bit 31 of dirty.
            ItemCard(clickCallback, modifier, enabled, interactionSourceR, colorsR, null, borderR, contentR,
                    CardLambdas.elevatedContent, composer, dirtyR & 0x7ffffffe, 0);
        } else {
            composer.skipToGroupEnd();
            interactionSourceR = interactionSource;
            colorsR = colors;
            borderR = border;
            contentR = content;
        }
        RecomposeScopeImpl subscription = composer.endRestartGroup();
        if (subscription != null) {
            // The restart block holds the values resolved in this pass with the original changed
            // mask.
            subscription.block = new ElevatedCardRestart(clickCallback, modifier, enabled, interactionSourceR, colorsR,
                    borderR, contentR, changed);
        }
    }

    /**
     * Builds a compact card with no elevation and no border. It fills in its own modifier, enabled
     * state, interaction source and colors, then calls ItemCard with defaults 0.
     */
    public static final void FilledCard(Function0 clickCallback, Modifier modifier, boolean enabled,
            Shape interactionSource, CardColors colors, PaddingValues content, Function3 listStore, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(-1061374109);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(clickCallback) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // These checks follow ItemCard's scheme, so dirtyAll ends up in ItemCard's slot layout and
        // can be passed on with only bit 0 removed.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        Shape interactionSourceR;
        if ((changed & 0xc00) == 0) {
            int bits;
            if ((defaults & 8) == 0) {
                interactionSourceR = interactionSource;
                if (composer.changed(interactionSource)) {
                    bits = 2048;
                } else {
                    bits = 1024;
                }
            } else {
                interactionSourceR = interactionSource;
                bits = 1024;
            }
            dirty |= bits;
        } else {
            interactionSourceR = interactionSource;
        }
        CardColors colorsR;
        if ((changed & 0x6000) == 0) {
            int bits;
            if ((defaults & 0x10) == 0) {
                colorsR = colors;
                if (composer.changed(colors)) {
                    bits = 16384;
                } else {
                    bits = 8192;
                }
            } else {
                colorsR = colors;
                bits = 8192;
            }
            dirty |= bits;
        } else {
            colorsR = colors;
        }
        // Slots 5 and 6 stand for the elevation and border that this card always passes to
        // ItemCard as null.
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(null) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(null) ? 1048576 : 524288;
        }
        // 0x6c00000 marks the content slot (bits 22-24) and slot 8 as settled before the listStore
        // comparison.
        int dirtyAll = dirty | 0x6c00000;
        if ((0x30000000 & changed) == 0) {
            dirtyAll |= composer.changedInstance(listStore) ? 536870912 : 268435456;
        }
        // enabled defaults to true; the argument is used only when defaults bit 4 is clear.
        boolean enabledValue = true;
        PaddingValues contentR;
        Modifier modifierR;
        if (composer.shouldExecute((0x12492493 & dirtyAll) != 306783378, dirtyAll & 1)) {
            composer.startDefaults();
            // Reusing earlier defaults keeps the arguments and clears the interactionSource and
            // colors slots so ItemCard compares them itself.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirtyAll &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirtyAll &= ~0xe000;
                }
                modifierR = modifier;
                contentR = content;
            } else {
                if (modifierDefault != 0) {
                    modifier = EmptyModifier.INSTANCE;
                }
                if (enabledDefault == 0) {
                    enabledValue = enabled;
                }
                if ((defaults & 8) != 0) {
                    PaddingValues padding = CardStyleDefaults.contentPadding;
                    interactionSourceR = ThemeProviders.remember(6, composer);
                    dirtyAll &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    PaddingValues padding = CardStyleDefaults.contentPadding;
                    // Default colors come from CardStyleDefaults.defaultColors for the current
                    // theme scheme.
                    colorsR = CardStyleDefaults.defaultColors(((Theme) composer.consume(ThemeLocals.LOCAL_THEME)).colorScheme);
                    dirtyAll &= ~0xe000;
                }
                contentR = CardStyleDefaults.compactPadding;
                enabled = enabledValue;
                modifierR = modifier;
            }
            composer.endDefaults();
            // Null elevation and border with defaults 0 mean no animated elevation (the surface
            // gets 0) and no border.
            ItemCard(clickCallback, modifierR, enabled, interactionSourceR, colorsR, null, null, contentR, listStore, composer,
                    dirtyAll & 0x7ffffffe, 0);
        } else {
            composer.skipToGroupEnd();
            modifierR = modifier;
            contentR = content;
        }
        RecomposeScopeImpl subscription = composer.endRestartGroup();
        if (subscription != null) {
            // The restart block holds the values resolved in this pass with the original changed
            // and defaults masks.
            subscription.block = new FilledCardRestart(clickCallback, modifierR, enabled, interactionSourceR, colorsR,
                    contentR, listStore, changed, defaults);
        }
    }

    // Returns the index of key, or -(insertion point + 1) when it is absent.
    public static final int binarySearch(long[] values, long key) {
        // values must be sorted ascending. An empty array gives high = -1, so the loop never runs
        // and -1 is returned.
        int high = values.length - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even if low + high overflows int.
            int mid = (low + high) >>> 1;
            long midValue = values[mid];
            if (key > midValue) {
                low = mid + 1;
            } else if (key >= midValue) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        // Example: values {10, 20, 30} and key 25. mid 1 holds 20, so low becomes 2; mid 2 holds
        // 30, so high becomes 1; the loop ends and returns -(2 + 1) = -3, which encodes insertion
        // point 2.
        return -(low + 1);
    }

    public static final void putBoolean(JsonObjectBuilder properties, String key, Boolean value) {
        // JsonObjectBuilder.put takes the encoded value first and the key second; putString below uses
        // the same order.
        properties.put(key, JsonElementKt.JsonPrimitive(value));
    }

    public static final void putString(JsonObjectBuilder properties, String key, String value) {
        // Only the encoder differs from putBoolean.
        properties.put(key, JsonElementKt.JsonPrimitive(value));
    }
}
