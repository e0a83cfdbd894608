/*
 * A feature's feedback panel (kind 3, HighlightsScreens.HelpScreen): a scrolling column with the
 * link to the feature's guide, its tips, a five-star picker with the average, a comment field with
 * a submit button, and recent reviews. The Compose kinds that R8 merged into this Function2 class
 * (0, 1 and 2) are built and run by PanelContentLambdaLibraryKinds; the `kind` byte fixed at
 * construction decides which one `invoke` runs, and each kind reads the seven untyped slots in its
 * own order.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.ButtonKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.ScrollKt;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlin.Unit;
import androidx.compose.ui.graphics.Color;
import androidx.compose.material3.TextFieldKt;
public final class PanelContentLambda implements Function2 {
    /**
     * Set only by the constructors: 0, 1, 2 or 3. `invoke` treats any value other than 0, 1 or 2
     * as kind 3.
     */
    public final byte kind;
    /**
     * The slot order differs by kind. For example, kind 1 stores `pathShape` in `sixth` and
     * `roundedPath` in `fourth`, and kind 2 stores `loadingContent` in `seventh`. A constructor
     * and its `invoke` branch must change together, or the casts will read the wrong object.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * The Compose kinds that R8 merged in (0, 1 and 2) are built and run by
     * PanelContentLambdaLibraryKinds through this constructor, slots in invoke's order.
     */
    PanelContentLambda(byte kind, Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    /**
     * Kind 3: the `MutableState` holders are read and written by the lambdas created in `invoke`, so state
     * changes made by one click reach the next composition.
     */
    public PanelContentLambda(IconType target, CoroutineScope scope, MutableState panelState, MutableState ratingState, MutableState submittingState,
            MutableState summaryState, MutableState commentState) {
        this.kind = 3;
        this.first = target;
        this.second = scope;
        this.third = panelState;
        this.sixth = ratingState;
        this.fourth = submittingState;
        this.fifth = summaryState;
        this.seventh = commentState;
    }

    @Override
    public final Object invoke(Object input, Object extra) {

        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                // The Compose kinds wait in PanelContentLambdaLibraryKinds; no app code builds them.
                return Unit.INSTANCE;
            default: {
                // These four setters are applied to every layout node emitted below, in the same
                // order each time.
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                IconType target = (IconType) this.first;
                CoroutineScope scope = (CoroutineScope) this.second;
                MutableState panelState = (MutableState) this.third;
                MutableState ratingState = (MutableState) this.sixth;
                MutableState submittingState = (MutableState) this.fourth;
                MutableState summaryState = (MutableState) this.fifth;
                MutableState commentState = (MutableState) this.seventh;
                Composer $composer = (Composer) input;
                int $changed = (Integer) extra;

                Alignment rowAlignment = Alignment.Companion.getCenterVertically();
                // If `S` returns false, the whole body is skipped and `V()` is called at the end
                // instead.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    ScrollState scrollState = ScrollKt.rememberScrollState($composer);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The scroll state is created through the composer and attached to the column
                    // modifier.
                    Modifier columnModifier = ScrollKt.verticalScroll(modifierCompanion, scrollState, true);
                    // Column arrangement with spacing 8.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(8.0F, true, new ErrorReporter((byte) 2)), Alignment.Companion.getStart(), $composer, 6);
                    // Node emission pattern used for every container here: `e0()` starts the node,
                    // then `k(nodeFactory)` creates it when the composer is inserting or `n0()`
                    // reuses it. The four setters follow, and a matching `p(true)` later closes
                    // the node.
                    int columnKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    $composer.startReusableNode();
                    boolean inserting = $composer.getInserting();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    if (inserting) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, $composer, columnPolicy);
                    Updater.set(setLocalMap, $composer, columnLocals);
                    ComposeEmitter.setCompositeKeyHash(columnKeyHash, $composer, setCompositeKeyHash, $composer);
                    Updater.set(setModifier, $composer, columnMaterialized);

                    // Remember pattern: `P()` reads the stored slot. The lambda is rebuilt when
                    // the target ordinal changed or the slot still holds the `Composer.Companion.getEmpty()` sentinel, and
                    // `k0` stores the result. Skipping `k0` would leave the sentinel there and
                    // rebuild the lambda on every pass.
                    boolean targetChanged = $composer.changed(target.ordinal());
                    Object closeAction = $composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (targetChanged || closeAction == empty) {
                        closeAction = new GuideLinkAction(target, panelState, (byte) 28);
                        $composer.updateRememberedValue(closeAction);
                    }
                    // Button driven by the remembered close lambda, with `FeedbackContents.GUIDE_LABEL` as its content.
                    ButtonKt.TextButton((Function0) closeAction, null, false, null, null, null, FeedbackContents.GUIDE_LABEL, $composer, 805306368, 510);

                    // label/value rows describing the target
                    $composer.startReplaceGroup(-1656095296);
                    List<Pair> rows = (List<Pair>) HighlightsScreens.featureHighlights.get(target.key);
                    // Targets with no entry in `rowsByKey` fall back to `EmptyList.INSTANCE`.
                    if (rows == null) rows = EmptyList.INSTANCE;
                    // Each pair becomes its own row node with spacing 12: the label at size 22 and
                    // the description at size 16 in the secondary text colour.
                    for (Pair row : rows) {
                        String labelName = (String) row.getFirst();
                        String shortDescription = (String) row.getSecond();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new Arrangement.SpacedAligned(12.0F, true, new ErrorReporter((byte) 2)), rowAlignment, $composer, 54);
                        int rowKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer, modifierCompanion);
                        ComposeUiNode.Companion.getClass();
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(nodeFactory);
                        } else {
                            $composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, $composer, rowPolicy);
                        Updater.set(setLocalMap, $composer, rowLocals);
                        ComposeEmitter.setCompositeKeyHash(rowKeyHash, $composer, setCompositeKeyHash, $composer);
                        Updater.set(setModifier, $composer, rowMaterialized);
                        TextKt.Text(labelName, null, 0L, TextUnitKt.getSp(22), null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24576, 0, 262126);
                        long descriptionSize = TextUnitKt.getSp(16);
                        SharedPreferences themePrefs = ThemeColors.prefs;
                        TextKt.Text(shortDescription, null, ThemeColors.getSecondaryColor(), descriptionSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24576, 0, 262122);
                        $composer.endNode();
                    }
                    $composer.endReplaceGroup();

                    // star picker followed by the average rating
                    Modifier starsModifier = PaddingKt.padding$default(modifierCompanion, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                    MeasurePolicy starsPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), rowAlignment, $composer, 48);
                    int starsKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap starsLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier starsMaterialized = ComposedModifierKt.materializeModifier($composer, starsModifier);
                    ComposeUiNode.Companion.getClass();
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, $composer, starsPolicy);
                    Updater.set(setLocalMap, $composer, starsLocals);
                    ComposeEmitter.setCompositeKeyHash(starsKeyHash, $composer, setCompositeKeyHash, $composer);
                    Updater.set(setModifier, $composer, starsMaterialized);
                    $composer.startReplaceGroup(1559403386);
                    // Runs for stars 1 to 5. With a rating of 3, stars 1 to 3 are filled "★" in
                    // palette colour 5 and stars 4 and 5 are hollow "☆" in the inactive colour.
                    for (int star = 1; star < 6; star++) {
                        String text = "★";
                        if (star > ((Number) ratingState.getValue()).intValue()) {
                            text = "☆";
                        }
                        long starSize = TextUnitKt.getSp(30);
                        long starColor;
                        if (star <= ((Number) ratingState.getValue()).intValue()) {
                            starColor = Color.unbox((Color) ThemeColors.colors.get(5));
                        } else {
                            SharedPreferences themePrefs = ThemeColors.prefs;
                            starColor = ThemeColors.getSecondaryColor();
                        }
                        Modifier clipped = ClipKt.clip(modifierCompanion, RoundedCornerShapeKt.getCircleShape());
                        // Each star's click lambda is remembered under its own star number. The
                        // lambda gets `ratingState` and `submittingState`, so clicking updates the
                        // shared rating.
                        boolean clickChanged = $composer.changed(star);
                        Object onStarClick = $composer.rememberedValue();
                        if (clickChanged || onStarClick == empty) {
                            onStarClick = new StarPick(star, ratingState, submittingState);
                            $composer.updateRememberedValue(onStarClick);
                        }
                        Modifier clickable = ClickableKt.clickable$default(clipped, false, null, (Function0) onStarClick, 15);
                        boolean semanticsChanged = $composer.changed(star);
                        Object starSemantics = $composer.rememberedValue();
                        if (semanticsChanged || starSemantics == empty) {
                            // Per-star semantics lambda, also remembered under the star number.
                            starSemantics = new IndexSemanticsLambda(star, (byte) 2);
                            $composer.updateRememberedValue(starSemantics);
                        }
                        TextKt.Text(text, PaddingKt.padding$default(SemanticsModifierKt.semantics(clickable, false, (Function1) starSemantics), 3.0F, 0.0F, 2), starColor, starSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24576, 0, 262120);
                    }
                    $composer.endReplaceGroup();

                    Feedback summary = (Feedback) summaryState.getValue();
                    Number average;
                    if (summary != null) {
                        average = summary.average;
                    } else {
                        average = null;
                    }
                    // Different group keys for the two cases keep the composer's slot layout apart
                    // when the average appears or disappears.
                    if (average == null) {
                        $composer.startReplaceGroup(1097244616);
                    } else {
                        $composer.startReplaceGroup(1097244617);
                        double confidence = average.doubleValue();
                        Feedback countSummary = (Feedback) summaryState.getValue();
                        // For an average of 4.26 and a count of 12, this gives "  ⌀ 4.3 (12)". A
                        // summary that is null when re-read prints "null" for the count.
                        // `String.format` uses the default locale, so the decimal separator can
                        // differ.
                        String text2 = String.format("  ⌀ %.1f ("
                                + String.valueOf(countSummary != null ? Integer.valueOf(countSummary.count) : null) + ")",
                                Arrays.copyOf(new Object[]{Double.valueOf(confidence)}, 1));
                        long averageSize = TextUnitKt.getSp(13);
                        SharedPreferences themePrefs = ThemeColors.prefs;
                        TextKt.Text(text2, null, ThemeColors.getSecondaryColor(), averageSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24576, 0, 262122);
                    }
                    // Closes the average group. The next `p(true)` closes the star row node.
                    $composer.endReplaceGroup();
                    $composer.endNode();

                    // comment field and submit button once a rating is picked
                    if (((Number) ratingState.getValue()).intValue() > 0) {
                        $composer.startReplaceGroup(201650834);
                        String text3 = (String) commentState.getValue();
                        Shape fieldShape = RoundedCornerShapeKt.RoundedCornerShape(14.0F);
                        Modifier fieldModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        // Remembered with no key, so the change handler is created only once and
                        // reused on every pass.
                        Object onCommentChange = $composer.rememberedValue();
                        if (onCommentChange == empty) {
                            onCommentChange = new CommentChange(commentState, submittingState, (byte) 0);
                            $composer.updateRememberedValue(onCommentChange);
                        }
                        TextFieldKt.TextField(text3, (Function1) onCommentChange, fieldModifier, false, null, FeedbackContents.COMMENT_LABEL, null, null, null, null, false, 3, 0, fieldShape, null, $composer, 12583344, 100663296, 6029176);
                        // The submit button is disabled while a submission is in progress.
                        boolean enabled = !(Boolean) submittingState.getValue();
                        // The non-short-circuit `|` makes both `h(scope)` and
                        // `d(target.ordinal())` always run, so the composer checks both values on
                        // every pass.
                        boolean submitChanged = $composer.changedInstance(scope) | $composer.changed(target.ordinal());
                        Object onSubmit = $composer.rememberedValue();
                        if (submitChanged || onSubmit == empty) {
                            SubmitFeedbackAction submit = new SubmitFeedbackAction(scope, target, ratingState, commentState, submittingState, (byte) 4);
                            $composer.updateRememberedValue(submit);
                            onSubmit = submit;
                        }
                        // The button label is a composable built from `submittingState`, so it can
                        // reflect the submitting state.
                        ButtonKt.TextButton((Function0) onSubmit, null, enabled, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1990539065, true, new SentLabel(submittingState, (byte) 3), $composer, 0), $composer, 805306368, 506);
                        $composer.endReplaceGroup();
                    } else {
                        // The branch with no rating still opens and closes an empty group with its
                        // own key, so the groups after it keep their slot positions.
                        $composer.startReplaceGroup(202620483);
                        $composer.endReplaceGroup();
                    }

                    // up to five most recent reviews
                    Iterable latestReviews = null;
                    Feedback reviewSummary = (Feedback) summaryState.getValue();
                    if (reviewSummary != null) {
                        List allReviews = reviewSummary.reviews;
                        if (allReviews != null) {
                            latestReviews = CollectionsKt.take(allReviews, 5);
                        }
                    }
                    if (latestReviews == null) {
                        $composer.startReplaceGroup(202670981);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(202670982);
                        // Each review becomes one text line: `StringsKt.repeat("★", res.stars)`, two spaces,
                        // then "author: text".
                        for (NoteData res : (Iterable<NoteData>) latestReviews) {
                            String text4 = StringsKt.repeat("★", res.stars) + "  " + res.name + ": " + res.note;
                            long reviewSize = TextUnitKt.getSp(13);
                            SharedPreferences themePrefs = ThemeColors.prefs;
                            TextKt.Text(text4, null, ThemeColors.getSecondaryColor(), reviewSize, null, 0L, null, null, 0L, 0, false, 3, 0, null, $composer, 24576, 24576, 245738);
                        }
                        $composer.endReplaceGroup();
                    }
                    // Closes the column node opened at the start of the body.
                    $composer.endNode();
                    return Unit.INSTANCE;
                }
                // Skipped composition: only `V()` runs, and no nodes or groups are emitted.
                $composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }

}
