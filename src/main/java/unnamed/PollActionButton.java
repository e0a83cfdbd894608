/*
 * Renders the content of one button, or of one list item, for the selector fixed at construction.
 * Every case follows the same steps: cast the receiver scope and the composer, unbox the changed
 * flags, then either render or skip. Which label is shown depends on the current value of the
 * shared state holder, so the text switches between busy and idle wording, or between set and
 * change wording, as that state changes. Every call returns the shared Unit. Recomposition is
 * driven only by the composer: when shouldRender is false the earlier output is kept through
 * skipGroup.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
public final class PollActionButton implements Function3 {
    /**
     * Selectors 0 to 12 pick their own case, and any other byte takes the default branch.
     */
    public final byte swiftClassName;
    /**
     * The type read from this holder depends on the case. Most cases expect a Boolean, case 4 a
     * FilterMode, cases 5 and 11 a String and case 9 a Habit. A different type makes the cast
     * throw ClassCastException.
     */
    public final MutableState viewModel;

    public PollActionButton(MutableState mutableValue, byte b) {
        this.swiftClassName = b;
        this.viewModel = mutableValue;
    }

    @Override
    public final Object invoke(Object $this$Button, Object composer, Object $changed) {
        Unit unit_ = Unit.INSTANCE;
        switch (this.swiftClassName) {
            case 0:
                RowScope buttonScope = (RowScope) $this$Button;
                Composer composer_ = (Composer) composer;
                int changed = ((Integer) $changed).intValue();
                // getClass throws NullPointerException on a null receiver, so this line rejects a
                // null scope before any rendering.
                buttonScope.getClass();
                // The second argument is false only when bits 0 and 4 of changed are exactly 16.
                // For changed 16 that gives false, and for 17 or 0 it gives true.
                if (composer_.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // A true state selects the busy label. The cases with emphasis weight pass
                    // 1572864 and 262078 as the trailing ints, and these are forwarded unchanged.
                    TextKt.Text(((Boolean) this.viewModel.getValue()).booleanValue() ? "Sucht …" : "Wann passt es allen?", null, 0L, 0L, FontWeight.Companion.getBold(), 0L, null, null, 0L, 0, false, 0, 0, null, composer_, 1572864, 0, 262078);
                } else {
                    // Skipping keeps the previously emitted text, so the label is not rebuilt when
                    // nothing changed.
                    composer_.skipToGroupEnd();
                }
                return unit_;
            case 1:
                RowScope buttonScope2 = (RowScope) $this$Button;
                Composer composer_2 = (Composer) composer;
                int changed2 = ((Integer) $changed).intValue();
                buttonScope2.getClass();
                if (composer_2.shouldExecute((changed2 & 17) != 16, changed2 & 1)) {
                    TextKt.Text(((Boolean) this.viewModel.getValue()).booleanValue() ? "Liest …" : "Merken", null, 0L, 0L, FontWeight.Companion.getBold(), 0L, null, null, 0L, 0, false, 0, 0, null, composer_2, 1572864, 0, 262078);
                } else {
                    composer_2.skipToGroupEnd();
                }
                return unit_;
            case 2:
                RowScope buttonScope3 = (RowScope) $this$Button;
                Composer composer_3 = (Composer) composer;
                int changed3 = ((Integer) $changed).intValue();
                buttonScope3.getClass();
                if (composer_3.shouldExecute((changed3 & 17) != 16, changed3 & 1)) {
                    TextKt.Text(((Boolean) this.viewModel.getValue()).booleanValue() ? "Sendet …" : "Senden", null, 0L, 0L, FontWeight.Companion.getBold(), 0L, null, null, 0L, 0, false, 0, 0, null, composer_3, 1572864, 0, 262078);
                } else {
                    composer_3.skipToGroupEnd();
                }
                return unit_;
            case 3:
                RowScope buttonScope4 = (RowScope) $this$Button;
                Composer composer_4 = (Composer) composer;
                int changed4 = ((Integer) $changed).intValue();
                buttonScope4.getClass();
                if (composer_4.shouldExecute((changed4 & 17) != 16, changed4 & 1)) {
                    TextKt.Text(((Boolean) this.viewModel.getValue()).booleanValue() ? "✓ Danke" : "Bewertung senden", null, 0L, 0L, FontWeight.Companion.getBold(), 0L, null, null, 0L, 0, false, 0, 0, null, composer_4, 1572864, 0, 262078);
                } else {
                    composer_4.skipToGroupEnd();
                }
                return unit_;
            case 4:
                RowScope itemScope = (RowScope) $this$Button;
                Composer composer_5 = (Composer) composer;
                int changed5 = ((Integer) $changed).intValue();
                itemScope.getClass();
                if (composer_5.shouldExecute((changed5 & 17) != 16, changed5 & 1)) {
                    // Case 4 draws the empty state instead of a label and passes whether the
                    // current filter equals FilterAll.
                    EventRsvpUi.renderEmptyState(Intrinsics.areEqual((FilterMode) this.viewModel.getValue(), FilterAll.INSTANCE), composer_5, 0);
                } else {
                    composer_5.skipToGroupEnd();
                }
                return unit_;
            case 5:
                RowScope buttonScope5 = (RowScope) $this$Button;
                Composer $composer = (Composer) composer;
                int $force = ((Integer) $changed).intValue();
                buttonScope5.getClass();
                if ($composer.shouldExecute(($force & 17) != 16, $force & 1)) {
                    // Case 5 uses no weight and passes 0 and 262142. A non-null String selects
                    // "Zurück", and null selects "Anderer Code".
                    TextKt.Text(((String) this.viewModel.getValue()) != null ? "Zurück" : "Anderer Code", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit_;
            case 6:
                RowScope buttonScope6 = (RowScope) $this$Button;
                Composer $composer2 = (Composer) composer;
                int $force2 = ((Integer) $changed).intValue();
                buttonScope6.getClass();
                if ($composer2.shouldExecute(($force2 & 17) != 16, $force2 & 1)) {
                    // Cases 6, 8, 10, 12 and the default also pass a padded modifier and
                    // DurationMillis.fromInt(17). With them they pass 1597488 and 262060 as the
                    // trailing ints.
                    TextKt.Text(((Boolean) this.viewModel.getValue()).booleanValue() ? "Moment …" : "Mitspielen", PaddingKt.padding$default(EmptyModifier.INSTANCE, 0.0f, 6.0f, 1), 0L, TextUnitKt.getSp(17), FontWeight.Companion.getBold(), 0L, null, null, 0L, 0, false, 0, 0, null, $composer2, 1597488, 0, 262060);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return unit_;
            case 7:
                RowScope buttonScope7 = (RowScope) $this$Button;
                Composer $composer3 = (Composer) composer;
                int $force3 = ((Integer) $changed).intValue();
                buttonScope7.getClass();
                if ($composer3.shouldExecute(($force3 & 17) != 16, $force3 & 1)) {
                    TextKt.Text(((Boolean) this.viewModel.getValue()).booleanValue() ? "Moment …" : "Verbinden", null, 0L, 0L, FontWeight.Companion.getBold(), 0L, null, null, 0L, 0, false, 0, 0, null, $composer3, 1572864, 0, 262078);
                } else {
                    $composer3.skipToGroupEnd();
                }
                return unit_;
            case 8:
                RowScope buttonScope8 = (RowScope) $this$Button;
                Composer $composer4 = (Composer) composer;
                int $force4 = ((Integer) $changed).intValue();
                buttonScope8.getClass();
                if ($composer4.shouldExecute(($force4 & 17) != 16, $force4 & 1)) {
                    TextKt.Text(((Boolean) this.viewModel.getValue()).booleanValue() ? "Sichert …" : "Sichern", PaddingKt.padding$default(EmptyModifier.INSTANCE, 0.0f, 6.0f, 1), 0L, TextUnitKt.getSp(17), FontWeight.Companion.getBold(), 0L, null, null, 0L, 0, false, 0, 0, null, $composer4, 1597488, 0, 262060);
                } else {
                    $composer4.skipToGroupEnd();
                }
                return unit_;
            case 9:
                RowScope buttonScope9 = (RowScope) $this$Button;
                Composer $composer5 = (Composer) composer;
                int $force5 = ((Integer) $changed).intValue();
                buttonScope9.getClass();
                if ($composer5.shouldExecute(($force5 & 17) != 16, $force5 & 1)) {
                    // Case 9 reads Habit.end: null shows "Ende setzen", and any set end shows
                    // "Ändern".
                    TextKt.Text(((Habit) this.viewModel.getValue()).endsOn == null ? "Ende setzen" : "Ändern", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer5, 0, 0, 262142);
                } else {
                    $composer5.skipToGroupEnd();
                }
                return unit_;
            case 10:
                RowScope buttonScope10 = (RowScope) $this$Button;
                Composer $composer6 = (Composer) composer;
                int $force6 = ((Integer) $changed).intValue();
                buttonScope10.getClass();
                if ($composer6.shouldExecute(($force6 & 17) != 16, $force6 & 1)) {
                    TextKt.Text(((Boolean) this.viewModel.getValue()).booleanValue() ? "Sichert …" : "Sichern", PaddingKt.padding$default(EmptyModifier.INSTANCE, 0.0f, 6.0f, 1), 0L, TextUnitKt.getSp(17), FontWeight.Companion.getBold(), 0L, null, null, 0L, 0, false, 0, 0, null, $composer6, 1597488, 0, 262060);
                } else {
                    $composer6.skipToGroupEnd();
                }
                return unit_;
            case 11:
                RowScope buttonScope11 = (RowScope) $this$Button;
                Composer $composer7 = (Composer) composer;
                int $force7 = ((Integer) $changed).intValue();
                buttonScope11.getClass();
                if ($composer7.shouldExecute(($force7 & 17) != 16, $force7 & 1)) {
                    // Case 11 is the reverse of case 5: a null String shows "Setzen".
                    TextKt.Text(((String) this.viewModel.getValue()) == null ? "Setzen" : "Ändern", null, 0L, 0L, FontWeight.Companion.getBold(), 0L, null, null, 0L, 0, false, 0, 0, null, $composer7, 1572864, 0, 262078);
                } else {
                    $composer7.skipToGroupEnd();
                }
                return unit_;
            case 12:
                RowScope buttonScope12 = (RowScope) $this$Button;
                Composer $composer8 = (Composer) composer;
                int $force8 = ((Integer) $changed).intValue();
                buttonScope12.getClass();
                if ($composer8.shouldExecute(($force8 & 17) != 16, $force8 & 1)) {
                    TextKt.Text(((Boolean) this.viewModel.getValue()).booleanValue() ? "Sichert …" : "Sichern", PaddingKt.padding$default(EmptyModifier.INSTANCE, 0.0f, 6.0f, 1), 0L, TextUnitKt.getSp(17), FontWeight.Companion.getBold(), 0L, null, null, 0L, 0, false, 0, 0, null, $composer8, 1597488, 0, 262060);
                } else {
                    $composer8.skipToGroupEnd();
                }
                return unit_;
            default:
                RowScope buttonScope13 = (RowScope) $this$Button;
                Composer $composer9 = (Composer) composer;
                int $force9 = ((Integer) $changed).intValue();
                buttonScope13.getClass();
                if ($composer9.shouldExecute(($force9 & 17) != 16, $force9 & 1)) {
                    // The default covers every selector outside 0 to 12.
                    TextKt.Text(((Boolean) this.viewModel.getValue()).booleanValue() ? "Sichert …" : "Abstimmen lassen", PaddingKt.padding$default(EmptyModifier.INSTANCE, 0.0f, 6.0f, 1), 0L, TextUnitKt.getSp(17), FontWeight.Companion.getBold(), 0L, null, null, 0L, 0, false, 0, 0, null, $composer9, 1597488, 0, 262060);
                } else {
                    $composer9.skipToGroupEnd();
                }
                return unit_;
        }
    }
}
