/*
 * Renders one of many small pieces of composable UI through a single three-argument invoke, chosen
 * by a byte fixed at construction. The caller passes a receiver (a button scope, a column scope or
 * a Meetup), a Composer and a boxed int of change flags. Each branch casts these and asks the
 * composer whether it must run. It then either emits its content or skips to the end of its group.
 * Most branches emit one labelled button through ButtonFactory.button, while a few build a header
 * row, a label, a link or an event detail view, and every branch returns Unit.INSTANCE.
 */
package unnamed;

import android.content.SharedPreferences;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
// Holds several composable content lambdas; type selects which one is rendered.
public final class ComposeContentRouter implements Function3 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case and any other value falls
     * through to the default "Kein Ende" button. The field is final, so one instance always
     * renders the same content.
     */
    public final byte type;

    /**
     * The byte is stored with no range check, so an out-of-range value is not rejected; it is
     * rendered by the default branch.
     */
    public ComposeContentRouter(byte b) {
        this.type = b;
    }

    /**
     * obj must match the type the selected branch casts to, obj2 must be a Composer and obj3 a
     * non-null Integer; otherwise a cast or the unboxing throws before anything is emitted.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only case 10 uses i, to hold the flags after its own change check has been merged into
        // them.
        int i;
        byte b = this.type;
        // These three values are read once so every branch can share them: unit is the common
        // result, modifier is the empty starting modifier for cases 4 and 20, and the sentinel
        // marks a remembered slot that holds no value yet.
        Unit unit = Unit.INSTANCE;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        Object composerSentinel = Composer.Companion.getEmpty();
        // Each branch runs its content unless the changed flags allow skipping it.
        switch (b) {
            // Case 0 is a plain button: no colour, size or emphasis, with trailing ints 6, 0 and
            // 262142, the same pattern every plain button below uses.
            case 0:
                RowScope RowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Worked trace of the skip test most branches share. For flags 16, intValue & 1 is
                // 0 and 16 & 17 is 16, so the second argument is false. For flags 17, the first
                // argument is 1 and 17 & 17 is 17, so the second argument is true.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextKt.Text("🐞 Melden", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // Every branch pairs its run path with skipToGroupEnd on the other path; a new
                    // case should keep that pairing.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                RowScope ButtonScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // Adds DurationMillis.of(16) and strong emphasis to the plain button. Its
                    // trailing ints are 1597446 and 262062 instead of the plain 6 and 262142.
                    TextKt.Text("📖  So geht's  ›", null, 0L, TextUnitKt.getSp(16), FontWeight.Companion.getBold(), 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 1597446, 0, 262062);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                RowScope ButtonScope3 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    // Strong-emphasis pattern, shared with cases 14, 19 and 26: strong emphasis
                    // with trailing ints 1572870 and 262078.
                    TextKt.Text("Senden", null, 0L, 0L, FontWeight.Companion.getBold(), 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 1572870, 0, 262078);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                RowScope ButtonScope4 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    // Same plain pattern as cases 0, 12, 13, 18, 21, 22, 24 and 25; only the label
                    // differs.
                    TextKt.Text("Später", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            // Case 4 builds a header row inline rather than through a helper. It creates or reuses
            // a layout node, fills in its properties, then emits a title and two toggle buttons
            // inside it.
            case 4:
                ColumnScope ColumnScope = (ColumnScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                if (composer5.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    // The modifier starts from the empty modifier, fills the width with fraction
                    // 1.0, then applies paddings 20, 6, 20 and 0 in paddingAll's argument order.
                    // The trailing 8 is passed through to paddingAll as is.
                    Modifier paddingAll = PaddingKt.padding$default(SizeKt.fillMaxWidth(modifier, 1.0f), 20.0f, 6.0f, 20.0f, 0.0f, 8);
                    Alignment.Vertical center = Alignment.Companion.getCenterVertically();
                    // The BorderSpec carries 12.0f, true and an ErrorReporter built with byte 2.
                    // It is combined with the center alignment to obtain the measure policy on the
                    // next line.
                    Arrangement.SpacedAligned borderSpec = new Arrangement.SpacedAligned(12.0f, true, new ErrorReporter((byte) 2));
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(borderSpec, center, composer5, 54);
                    // Long.hashCode folds the 64-bit uniqueId into an int by XORing its high and
                    // low 32 bits; for example, an id of 1 gives 1.
                    int compoundKeyHash = Long.hashCode(composer5.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionScope = composer5.getCurrentCompositionLocalMap();
                    Modifier resolve = ComposedModifierKt.materializeModifier(composer5, paddingAll);
                    ComposeUiNode.Companion.getClass();
                    composer5.startReusableNode();
                    // While the composer is inserting, a new node is created from
                    // NodeFactories.constructor. On other passes the node at this position is
                    // reused, and the setters below update it either way.
                    if (composer5.getInserting()) {
                        composer5.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer5.useNode();
                    }
                    // Properties are set in a fixed order: measure policy, local scope and key
                    // hash first, then reconcile, then the modifier. Keep the modifier after
                    // reconcile when adding setters.
                    Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer5, measurePolicy);
                    Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer5, currentCompositionScope);
                    Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer5, Integer.valueOf(compoundKeyHash));
                    Updater.init(composer5);
                    Updater.set(ComposeUiNode.Companion.getSetModifier(), composer5, resolve);
                    long of = TextUnitKt.getSp(26);
                    FontWeight heavy = FontWeight.Companion.getExtraBold();
                    SharedPreferences sharedPreferences = ThemeColors.prefs;
                    long baseColor = ThemeColors.getBaseColor();
                    // The title is the only child here given a WeightSpec, with weight 1.0 and
                    // fill true. It also gets the theme's base colour, DurationMillis.of(26) and
                    // heavy emphasis.
                    TextKt.Text("Everything Friends", new LayoutWeightElement(1.0f, true), baseColor, of, heavy, 0L, null, null, 0L, 2, false, 1, 0, null, composer5, 1597446, 24960, 241576);
                    Object rememberedValue = composer5.rememberedValue();
                    // Finding the sentinel means the slot holds nothing yet, so ClickAction(5) is
                    // built on the first pass only and stored. Later passes read the stored
                    // instance back instead of allocating a new callback.
                    if (rememberedValue == composerSentinel) {
                        rememberedValue = new ClickAction((byte) 5);
                        composer5.updateRememberedValue(rememberedValue);
                    }
                    // The settings toggle passes false and the new-appointment toggle passes true
                    // for the same boolean parameter. The two remembered lookups always run in
                    // this order, each reading its own slot in turn.
                    PollUi.showToggleButton("⚙", "Einstellungen", false, (Function0) rememberedValue, composer5, 3126, 4);
                    Object rememberedValue2 = composer5.rememberedValue();
                    if (rememberedValue2 == composerSentinel) {
                        rememberedValue2 = new ClickAction((byte) 6);
                        composer5.updateRememberedValue(rememberedValue2);
                    }
                    PollUi.showToggleButton("+", "Neuer Termin", true, (Function0) rememberedValue2, composer5, 3510, 0);
                    // endToggleGroup(true) is the last call on the run path, after both toggles,
                    // and pairs with the startReplaceableGroup call made before the node was
                    // created.
                    composer5.endNode();
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                ColumnScope ColumnScope2 = (ColumnScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                if (composer6.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    // Case 5 shows a constant small label through EventRsvpUi.renderSmallLabel and
                    // uses nothing from the column scope.
                    EventRsvpUi.renderSmallLabel("🎭  Beispiel-Modus — nichts davon ist echt.", composer6, 6);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                ColumnScope ColumnScope3 = (ColumnScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = (Integer) obj3;
                if (composer7.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    // Placeholders.render receives 0 as its int argument and, like case 5, ignores
                    // the scope.
                    Placeholders.render(0, composer7);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                ColumnScope ColumnScope4 = (ColumnScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = (Integer) obj3;
                if (composer8.shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    // A heading link with no second text and no callback, passing trailing ints 6
                    // and 6. Case 9 instead supplies both and passes 438 and 0.
                    PollUi.showTextLink("Wartet auf dich", null, null, composer8, 6, 6);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                ColumnScope ColumnScope5 = (ColumnScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = (Integer) obj3;
                if (composer9.shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    // habitsSection receives 0 as its int argument; the column scope is not passed
                    // on.
                    HabitsScreenKt.habitsSection(0, composer9);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                ColumnScope ColumnScope6 = (ColumnScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = (Integer) obj3;
                if (composer10.shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    Object rememberedValue3 = composer10.rememberedValue();
                    if (rememberedValue3 == composerSentinel) {
                        // ClickAction(4) is remembered the same way as case 4's actions, so the
                        // link's callback instance is reused across passes.
                        rememberedValue3 = new ClickAction((byte) 4);
                        composer10.updateRememberedValue(rememberedValue3);
                    }
                    PollUi.showTextLink("Heute", "Kalender", (Function0) rememberedValue3, composer10, 438, 0);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            // Case 10 is the only branch whose receiver is data, a Meetup, so it first merges the
            // event's change state into the flags before deciding to run.
            case 10:
                Meetup event = (Meetup) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = (Integer) obj3;
                // When neither bit in 6 is set, the composer is asked: changed when the 8 bit is
                // clear, changedInstance when it is set. The answer ORs in 4 if changed, else 2.
                // For example, flags 0 with a changed event give i = 4, and flags 16 with an
                // unchanged event give i = 18.
                if ((intValue11 & 6) == 0) {
                    i = (((intValue11 & 8) == 0 ? composer11.changed(event) : composer11.changedInstance(event)) ? 4 : 2) | intValue11;
                } else {
                    i = intValue11;
                }
                // This test masks with 19, not 17, so the event's bits count. With i = 18, 18 & 19
                // is 18 and i & 1 is 0, so the second argument is false. With i = 20, 20 & 19 is
                // 16, so the second argument is true.
                if (composer11.shouldExecute((i & 19) != 18, i & 1)) {
                    MeetupCompanion meetupCompanion = Meetup.Companion;
                    // i & 14 keeps only the 2, 4 and 8 bits and ORs them into 56; for example, i =
                    // 20 gives 56 | 4 = 60. The second argument is passed as null.
                    EventRsvpUi.renderEventDetails(event, null, composer11, 56 | (i & 14));
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                ColumnScope ColumnScope7 = (ColumnScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = (Integer) obj3;
                if (composer12.shouldExecute((intValue12 & 17) != 16, intValue12 & 1)) {
                    // Same call shape as case 7, with a different heading text.
                    PollUi.showTextLink("Im Kreis", null, null, composer12, 6, 6);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                RowScope ButtonScope5 = (RowScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = (Integer) obj3;
                if (composer13.shouldExecute((intValue13 & 17) != 16, intValue13 & 1)) {
                    // Cases 12 and 13 are identical plain buttons apart from their labels.
                    TextKt.Text("Etwas planen", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                RowScope ButtonScope6 = (RowScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = (Integer) obj3;
                if (composer14.shouldExecute((intValue14 & 17) != 16, intValue14 & 1)) {
                    TextKt.Text("Planen", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 14:
                RowScope ButtonScope7 = (RowScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = (Integer) obj3;
                if (composer15.shouldExecute((intValue15 & 17) != 16, intValue15 & 1)) {
                    // Strong-emphasis pattern, as in cases 2, 19 and 26.
                    TextKt.Text("Einladen", null, 0L, 0L, FontWeight.Companion.getBold(), 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 1572870, 0, 262078);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 15:
                RowScope ButtonScope8 = (RowScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = (Integer) obj3;
                if (composer16.shouldExecute((intValue16 & 17) != 16, intValue16 & 1)) {
                    long of3 = TextUnitKt.getSp(15);
                    FontWeight moderate = FontWeight.Companion.getMedium();
                    SharedPreferences sharedPreferences5 = ThemeColors.prefs;
                    // Combines the base colour, DurationMillis.of(15) and moderate emphasis, with
                    // trailing ints 1597446 and 262058. The label is written as Unicode escapes
                    // and should be edited as escapes.
                    TextKt.Text("\ud83d\uddd3\ufe0f  Kalender abonnieren", null, ThemeColors.getBaseColor(), of3, moderate, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 1597446, 0, 262058);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 16:
                RowScope ButtonScope9 = (RowScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = (Integer) obj3;
                if (composer17.shouldExecute((intValue17 & 17) != 16, intValue17 & 1)) {
                    long of2 = TextUnitKt.getSp(15);
                    SharedPreferences sharedPreferences2 = ThemeColors.prefs;
                    // Uses the outline colour instead of the base colour, DurationMillis.of(15)
                    // and no emphasis, with trailing ints 24582 and 262122.
                    TextKt.Text("Gruppe verlassen", null, ThemeColors.getOutlineColor(), of2, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 24582, 0, 262122);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 17:
                RowScope ButtonScope10 = (RowScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = (Integer) obj3;
                if (composer18.shouldExecute((intValue18 & 17) != 16, intValue18 & 1)) {
                    // Cases 17 and 23 each pass the same long literal as colour instead of a theme
                    // colour, with trailing ints 390 and 262138. Changing the literal in one case
                    // leaves the other as is.
                    TextKt.Text("Verlassen", null, -10343930516209664L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 390, 0, 262138);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 18:
                RowScope ButtonScope11 = (RowScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = (Integer) obj3;
                if (composer19.shouldExecute((intValue19 & 17) != 16, intValue19 & 1)) {
                    // Cases 18, 22 and 24 emit identical "Abbrechen" buttons; they stay separate
                    // cases because the caller selects by type.
                    TextKt.Text("Abbrechen", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 19:
                RowScope ButtonScope12 = (RowScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = (Integer) obj3;
                if (composer20.shouldExecute((intValue20 & 17) != 16, intValue20 & 1)) {
                    // Strong-emphasis pattern, as in cases 2, 14 and 26.
                    TextKt.Text("▦  QR-Code scannen", null, 0L, 0L, FontWeight.Companion.getBold(), 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 1572870, 0, 262078);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 20:
                RowScope ButtonScope13 = (RowScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = (Integer) obj3;
                if (composer21.shouldExecute((intValue21 & 17) != 16, intValue21 & 1)) {
                    long of4 = TextUnitKt.getSp(17);
                    FontWeight strong = FontWeight.Companion.getBold();
                    SharedPreferences sharedPreferences6 = ThemeColors.prefs;
                    long baseColor2 = ThemeColors.getBaseColor();
                    // This is the only button given a non-null modifier, built from the empty
                    // modifier by paddingWith(0.0f, 6.0f, 1). It also passes the base colour,
                    // DurationMillis.of(17) and strong emphasis, with trailing ints 1597494 and
                    // 262056.
                    TextKt.Text("Mit Google anmelden", PaddingKt.padding$default(modifier, 0.0f, 6.0f, 1), baseColor2, of4, strong, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 1597494, 0, 262056);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 21:
                RowScope ButtonScope14 = (RowScope) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = (Integer) obj3;
                if (composer22.shouldExecute((intValue22 & 17) != 16, intValue22 & 1)) {
                    // Plain pattern, with only the label differing.
                    TextKt.Text("Abmelden", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 22:
                RowScope ButtonScope15 = (RowScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = (Integer) obj3;
                if (composer23.shouldExecute((intValue23 & 17) != 16, intValue23 & 1)) {
                    TextKt.Text("Abbrechen", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 23:
                RowScope ButtonScope16 = (RowScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = (Integer) obj3;
                if (composer24.shouldExecute((intValue24 & 17) != 16, intValue24 & 1)) {
                    // Shares the long colour literal and trailing ints with case 17.
                    TextKt.Text("Löschen", null, -10343930516209664L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 390, 0, 262138);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 24:
                RowScope ButtonScope17 = (RowScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = (Integer) obj3;
                if (composer25.shouldExecute((intValue25 & 17) != 16, intValue25 & 1)) {
                    TextKt.Text("Abbrechen", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 25:
                RowScope ButtonScope18 = (RowScope) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = (Integer) obj3;
                if (composer26.shouldExecute((intValue26 & 17) != 16, intValue26 & 1)) {
                    // Plain pattern, with only the label differing.
                    TextKt.Text("Aufheben", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 26:
                RowScope ButtonScope19 = (RowScope) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = (Integer) obj3;
                if (composer27.shouldExecute((intValue27 & 17) != 16, intValue27 & 1)) {
                    // Strong-emphasis pattern, as in cases 2, 14 and 19.
                    TextKt.Text("Spiegeln", null, 0L, 0L, FontWeight.Companion.getBold(), 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 1572870, 0, 262078);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            case 27:
                RowScope ButtonScope20 = (RowScope) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = (Integer) obj3;
                if (composer28.shouldExecute((intValue28 & 17) != 16, intValue28 & 1)) {
                    CalendarMirror calendarMirror = CalendarMirror.INSTANCE;
                    // The label is chosen on every run: "Beenden" when shareCalendarId() returns
                    // non-null, "Abbrechen" when it returns null. This is the only button passing
                    // 0 rather than 6 as the first trailing int.
                    TextKt.Text(CalendarMirror.currentShareCalendarId() != null ? "Beenden" : "Abbrechen", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 0, 0, 262142);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
            case 28:
                RowScope ButtonScope21 = (RowScope) obj;
                Composer composer29 = (Composer) obj2;
                int intValue29 = (Integer) obj3;
                if (composer29.shouldExecute((intValue29 & 17) != 16, intValue29 & 1)) {
                    SharedPreferences sharedPreferences3 = ThemeColors.prefs;
                    // Case 28 and the default both use the outline colour with trailing ints 6 and
                    // 262138, and differ only in label.
                    TextKt.Text("Ich habe schon ein Spielkonto", null, ThemeColors.getOutlineColor(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262138);
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit;
            // Reached for every type outside 0 to 28, negative bytes included, and always casts
            // obj to ButtonScope.
            default:
                RowScope ButtonScope22 = (RowScope) obj;
                Composer composer30 = (Composer) obj2;
                int intValue30 = (Integer) obj3;
                if (composer30.shouldExecute((intValue30 & 17) != 16, intValue30 & 1)) {
                    SharedPreferences sharedPreferences4 = ThemeColors.prefs;
                    TextKt.Text("Kein Ende", null, ThemeColors.getOutlineColor(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 262138);
                } else {
                    composer30.skipToGroupEnd();
                }
                return unit;
        }
    }
}
