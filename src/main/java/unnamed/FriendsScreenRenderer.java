/*
 * Renders one of thirty Compose-style bodies through the single Function3.invoke entry point,
 * chosen by the byte variant fixed at construction. Variant 0 builds a row node that shows an
 * optional error banner and then one of three screens, picked from a shared string state. Variant
 * 1 measures a resolved node at its own size, variant 18 draws a full-width colored strip, and
 * every other variant draws one labelled button. The composable variants all follow the same
 * protocol: derive the changed flags, ask the composer whether to compose, and otherwise skip to
 * the end of the current group.
 */
package unnamed;

import android.content.SharedPreferences;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import androidx.compose.ui.layout.Constraints;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.FillElement;
public final class FriendsScreenRenderer implements Function3 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case, and any other value
     * falls to the default, which renders the "Fertig" button.
     */
    public final byte variant;

    public FriendsScreenRenderer(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Shared locals. The default shape is the background shape for variants 0 and 18, the
        // empty modifier starts the padding chains in variants 2, 13 and 18, and the unit result
        // is what every composable variant returns.
        Shape shape = RectangleShapeKt.getRectangleShape();
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                // Variant 0 expects the insets, the composer and the changed flags, in that order;
                // a wrong type in any slot fails here with a ClassCastException.
                PaddingValues insets = (PaddingValues) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                // Dereferences insets so that a null argument throws a NullPointerException before
                // any composer state is touched.
                insets.getClass();
                // The composer is asked only when neither bit 2 nor bit 4 is already set. It adds
                // 4 if the insets differ from the remembered value and 2 if they are the same; for
                // example, changed 0 with unchanged insets becomes 2.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(insets) ? 4 : 2;
                }
                // The second argument is false only when bits 1, 2 and 16 read exactly 18: bit 1
                // clear, bit 16 set and the insets unchanged. Traced: 2 & 0x13 is 2, not 18, so
                // the argument is true; 18 & 0x13 is 18, so it is false. When shouldCompose
                // returns false, the else branch skips to the group end.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    FillElement paddingSpec = SizeKt.FillWholeMaxSize;
                    SharedPreferences sharedPreferences = ThemeColors.prefs;
                    // The modifier chain applies the default padding spec, then a secondary-color
                    // background with the default shape, then the insets through
                    // TextStyles.withText. modifier1 is resolved against the composer below before
                    // it reaches the node.
                    Modifier modifier1 = PaddingKt.padding(
                            BackgroundKt.background(paddingSpec, ThemeColors.getSecondaryColor(), shape), insets);
                    // The row measure policy is computed before the node is emitted, so the same
                    // instance can be stored on it through SET_LAYOUT.
                    MeasurePolicy rowLayout = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 0);
                    // Long.hashCode folds the 64-bit composition id into an int by XOR-ing its
                    // high and low halves; an id of 5 gives 5. The result is stored on the node
                    // through SET_HASH.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, modifier1);
                    ComposeUiNode.Companion.getClass();
                    // Node emission runs in a fixed order. Defaults start, then a new node is
                    // created while the composer is inserting, or the existing group is skipped
                    // otherwise. Layout, locals and hash are set next, NodeUpdater.init runs, and
                    // only then is the modifier set.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowLayout);
                    Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer integer = hashCode;
                    Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
                    Updater.init(composer);
                    Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier2);
                    AppCache appCache = AppCache.INSTANCE;
                    // The error text is read from AppCache's shared state on every composition of
                    // this body.
                    String errorMessage = (String) AppCache.errorMessage.getValue();
                    // Both branches open a group, with keys that differ only in the last digit,
                    // and share the endGroup after the if. The group count is therefore the same
                    // whether or not the banner is shown.
                    if (errorMessage == null) {
                        composer.startReplaceGroup(1899702269);
                    } else {
                        composer.startReplaceGroup(1899702270);
                        // The banner text is the message with a symbol prefix and two spaces in
                        // front of it; a null message never reaches this line.
                        EventRsvpUi.renderSmallLabel("\u26a0\ufe0f  ".concat(errorMessage), composer, 0);
                    }
                    composer.endReplaceGroup();
                    ClipStore holder = ClipStore.INSTANCE;
                    // The screen name comes from ClipStore.currentTab. Only "calendar" and
                    // "apps" are matched; any other value, including null, shows the events
                    // screen.
                    String screen = (String) ClipStore.currentTab.getValue();
                    // Each screen sits in its own group under its own key, so the three screens
                    // never share a group key.
                    if (Intrinsics.areEqual(screen, "calendar")) {
                        composer.startReplaceGroup(1862398747);
                        CalendarUi.CalendarScreen(0, composer);
                        composer.endReplaceGroup();
                    } else if (Intrinsics.areEqual(screen, "apps")) {
                        composer.startReplaceGroup(1862400119);
                        DashboardContent.dashboardScreen(0, composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1862401303);
                        EventRsvpUi.renderEventsScreen(0, composer);
                        composer.endReplaceGroup();
                    }
                    // Closes the outer group with true after the banner and screen groups have
                    // each been closed with false, keeping the nesting balanced.
                    composer.endNode();
                } else {
                    // Taken when shouldCompose returns false; none of the row's node or content
                    // calls run.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Variant 1 is a measure callback. p2 is resolved with the value taken from the
                // SizeRequest in p3, and the result is reported at exactly the resolved node's
                // width and height, with an empty map.
                MeasureScope scope = (MeasureScope) p1;
                Placeable node = ((Measurable) p2).measure(((Constraints) p3).value);
                int width = node.width;
                int height = node.height;
                // The read action and the width lambda are created on every measurement. The
                // lambda captures the resolved node, so whatever scope.measure does with it refers
                // to the node measured here.
                ReadAction readAction = new ReadAction((byte) 23);
                WidthLambda widthLambda = new WidthLambda(node, (byte) 4);
                return scope.layout(width, height, MapsKt.emptyMap(), readAction, widthLambda);
            }
            case 2: {
                // Variants 2 to 28 (except 18) and the default share one shape. They take the
                // scope, the composer and the changed flags, null-check the scope through
                // getClass, and compose a single button.
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                // These variants never ask composer.changed about their scope, so only bits 1 and
                // 16 decide. The masked value is 16 exactly when bit 16 is set and bit 1 is clear:
                // changed 16 gives false, while 17 or 0 gives true.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    long textSize = TextUnitKt.getSp(17);
                    FontWeight primary = FontWeight.Companion.getBold();
                    // The "112 anrufen" button is the only one with an explicit 17 sp text size
                    // and the primary emphasis; it also takes a padded modifier built on the empty
                    // modifier.
                    TextKt.Text("112 anrufen", PaddingKt.padding$default(emptyModifier, 0.0F, 4.0F, 1), 0L, textSize,
                            primary, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597494, 0, 262060);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // A single-symbol button with every optional argument left at its default.
                    TextKt.Text("\u270e", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // "Beenden" passes an explicit color constant as the third argument. Variant 8
                    // is an identical copy, so a change to one does not reach the other.
                    TextKt.Text("Beenden", null, -10343930516209664L, 0L, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composer, 390, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    SharedPreferences sharedPreferences = ThemeColors.prefs;
                    // The outline color is read from AppColors each time this "Zurückziehen"
                    // button composes.
                    TextKt.Text("Zur\u00fcckziehen", null, ThemeColors.getOutlineColor(), 0L, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // A secondary-emphasis button. Variants 7, 11, 12, 14 and 27 pass the same
                    // optional arguments and flags with other labels.
                    TextKt.Text("Nach jemandem schauen  \u203a", null, 0L, 0L, FontWeight.Companion.getMedium(), 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Same arguments as variant 6, with the label "Selbst mitmachen" and the
                    // trailing symbol.
                    TextKt.Text("Selbst mitmachen  \u203a", null, 0L, 0L, FontWeight.Companion.getMedium(), 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Identical to variant 4, so both must be edited together to keep the two
                    // "Beenden" buttons alike.
                    TextKt.Text("Beenden", null, -10343930516209664L, 0L, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composer, 390, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // "Abbrechen" with all defaults; variants 15, 20, 25 and 26 are identical
                    // copies.
                    TextKt.Text("Abbrechen", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // "Schliessen" with all defaults; variant 16 is an identical copy.
                    TextKt.Text("Schliessen", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Same secondary-emphasis arguments and flags as variant 6, with its own
                    // label.
                    TextKt.Text("Link f\u00fcr jemanden ohne App", null, 0L, 0L, FontWeight.Companion.getMedium(), 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The label wraps its phrase in German low and high quotation marks; otherwise
                    // the call matches variant 6.
                    TextKt.Text("Link: \u201eSchau nach mir\u201c", null, 0L, 0L, FontWeight.Companion.getMedium(),
                            0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    FontWeight secondary = FontWeight.Companion.getMedium();
                    // The only secondary-emphasis button that also takes the padded modifier used
                    // by variant 2, so its flag arguments differ from variant 6.
                    TextKt.Text("Nach mir soll jemand schauen", PaddingKt.padding$default(emptyModifier, 0.0F, 4.0F, 1),
                            0L, 0L, secondary, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572918, 0, 262076);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Same arguments as variant 6, with the label "Ich schaue nach jemandem".
                    TextKt.Text("Ich schaue nach jemandem", null, 0L, 0L, FontWeight.Companion.getMedium(), 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Identical to variant 9.
                    TextKt.Text("Abbrechen", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Identical to variant 10.
                    TextKt.Text("Schliessen", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // "Löschen" uses the same color constant as the "Beenden" buttons; variant 19
                    // is an identical copy.
                    TextKt.Text("L\u00f6schen", null, -10343930516209664L, 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                // Variant 18 is the only composable variant besides 0 that checks its argument
                // through composer.changed. The bit 2 and bit 4 logic of variant 0 applies here
                // the same way, with the item in place of the insets.
                ItemSpec item = (ItemSpec) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if ((changed & 6) == 0) {
                    changed |= composer.changed(item) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // Read inside out: vertical padding on the empty modifier, full width through
                    // the 1.0 fraction, the bar-height inset, then a background in item.color with
                    // the default shape. The strip's color therefore follows whichever item is
                    // passed.
                    ProgressIndicatorKt.LinearProgressIndicator(BackgroundKt.background(
                            SizeKt.height(SizeKt.fillMaxWidth(
                                    PaddingKt.padding$default(emptyModifier, 0.0F, ProgressIndicatorKt.SemanticsBoundsPadding, 1), 1.0F),
                                    ProgressIndicatorKt.LinearIndicatorHeight),
                            item.color, shape), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Identical to variant 17.
                    TextKt.Text("L\u00f6schen", null, -10343930516209664L, 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Identical to variant 9.
                    TextKt.Text("Abbrechen", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    SharedPreferences sharedPreferences = ThemeColors.prefs;
                    // Like variant 5, this reads the outline color at compose time, here for
                    // "Entfernen".
                    TextKt.Text("Entfernen", null, ThemeColors.getOutlineColor(), 0L, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // "Fertig" with all defaults; variants 23, 28 and the default are identical
                    // copies.
                    TextKt.Text("Fertig", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Identical to variant 22.
                    TextKt.Text("Fertig", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The label is an emoji followed by "Etwas klemmt"; every optional argument is
                    // left at its default.
                    TextKt.Text("\ud83d\udc1e Etwas klemmt", null, 0L, 0L, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Identical to variant 9.
                    TextKt.Text("Abbrechen", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Identical to variant 9.
                    TextKt.Text("Abbrechen", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Same arguments as variant 6, with the label "Link schicken".
                    TextKt.Text("Link schicken", null, 0L, 0L, FontWeight.Companion.getMedium(), 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 1572870, 0, 262078);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Identical to variant 22.
                    TextKt.Text("Fertig", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Catches every variant outside 0 to 28, including negative bytes, and renders the
                // same "Fertig" button as variant 22.
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextKt.Text("Fertig", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
