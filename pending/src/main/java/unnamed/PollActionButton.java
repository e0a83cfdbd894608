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
     * FilterMode, cases 5 and 11 a String and case 9 a FormState. A different type makes the cast
     * throw ClassCastException.
     */
    public final MutableValue viewModel;

    public PollActionButton(MutableValue mutableValue, byte b) {
        this.swiftClassName = b;
        this.viewModel = mutableValue;
    }

    @Override
    public final Object invoke(Object $this$Button, Object composer, Object $changed) {
        Unit unit_ = Unit.INSTANCE;
        switch (this.swiftClassName) {
            case 0:
                ButtonScope buttonScope = (ButtonScope) $this$Button;
                UiComposer composer_ = (UiComposer) composer;
                int changed = ((Integer) $changed).intValue();
                // getClass throws NullPointerException on a null receiver, so this line rejects a
                // null scope before any rendering.
                buttonScope.getClass();
                // The second argument is false only when bits 0 and 4 of changed are exactly 16.
                // For changed 16 that gives false, and for 17 or 0 it gives true.
                if (composer_.shouldRender(changed & 1, (changed & 17) != 16)) {
                    // A true state selects the busy label. The cases with emphasis weight pass
                    // 1572864 and 262078 as the trailing ints, and these are forwarded unchanged.
                    ButtonFactory.text(((Boolean) this.viewModel.getValue()).booleanValue() ? "Sucht …" : "Wann passt es allen?", null, 0L, 0L, TextWeight.emphasis, 0L, null, null, 0L, 0, false, 0, 0, null, composer_, 1572864, 0, 262078);
                } else {
                    // Skipping keeps the previously emitted text, so the label is not rebuilt when
                    // nothing changed.
                    composer_.skipGroup();
                }
                return unit_;
            case 1:
                ButtonScope buttonScope2 = (ButtonScope) $this$Button;
                UiComposer composer_2 = (UiComposer) composer;
                int changed2 = ((Integer) $changed).intValue();
                buttonScope2.getClass();
                if (composer_2.shouldRender(changed2 & 1, (changed2 & 17) != 16)) {
                    ButtonFactory.text(((Boolean) this.viewModel.getValue()).booleanValue() ? "Liest …" : "Merken", null, 0L, 0L, TextWeight.emphasis, 0L, null, null, 0L, 0, false, 0, 0, null, composer_2, 1572864, 0, 262078);
                } else {
                    composer_2.skipGroup();
                }
                return unit_;
            case 2:
                ButtonScope buttonScope3 = (ButtonScope) $this$Button;
                UiComposer composer_3 = (UiComposer) composer;
                int changed3 = ((Integer) $changed).intValue();
                buttonScope3.getClass();
                if (composer_3.shouldRender(changed3 & 1, (changed3 & 17) != 16)) {
                    ButtonFactory.text(((Boolean) this.viewModel.getValue()).booleanValue() ? "Sendet …" : "Senden", null, 0L, 0L, TextWeight.emphasis, 0L, null, null, 0L, 0, false, 0, 0, null, composer_3, 1572864, 0, 262078);
                } else {
                    composer_3.skipGroup();
                }
                return unit_;
            case 3:
                ButtonScope buttonScope4 = (ButtonScope) $this$Button;
                UiComposer composer_4 = (UiComposer) composer;
                int changed4 = ((Integer) $changed).intValue();
                buttonScope4.getClass();
                if (composer_4.shouldRender(changed4 & 1, (changed4 & 17) != 16)) {
                    ButtonFactory.text(((Boolean) this.viewModel.getValue()).booleanValue() ? "✓ Danke" : "Bewertung senden", null, 0L, 0L, TextWeight.emphasis, 0L, null, null, 0L, 0, false, 0, 0, null, composer_4, 1572864, 0, 262078);
                } else {
                    composer_4.skipGroup();
                }
                return unit_;
            case 4:
                ListItemScope itemScope = (ListItemScope) $this$Button;
                UiComposer composer_5 = (UiComposer) composer;
                int changed5 = ((Integer) $changed).intValue();
                itemScope.getClass();
                if (composer_5.shouldRender(changed5 & 1, (changed5 & 17) != 16)) {
                    // Case 4 draws the empty state instead of a label and passes whether the
                    // current filter equals FilterAll.
                    EventRsvpUi.renderEmptyState(Intrinsics.areEqual((FilterMode) this.viewModel.getValue(), FilterAll.INSTANCE), composer_5, 0);
                } else {
                    composer_5.skipGroup();
                }
                return unit_;
            case 5:
                ButtonScope buttonScope5 = (ButtonScope) $this$Button;
                UiComposer $composer = (UiComposer) composer;
                int $force = ((Integer) $changed).intValue();
                buttonScope5.getClass();
                if ($composer.shouldRender($force & 1, ($force & 17) != 16)) {
                    // Case 5 uses no weight and passes 0 and 262142. A non-null String selects
                    // "Zurück", and null selects "Anderer Code".
                    ButtonFactory.text(((String) this.viewModel.getValue()) != null ? "Zurück" : "Anderer Code", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipGroup();
                }
                return unit_;
            case 6:
                ButtonScope buttonScope6 = (ButtonScope) $this$Button;
                UiComposer $composer2 = (UiComposer) composer;
                int $force2 = ((Integer) $changed).intValue();
                buttonScope6.getClass();
                if ($composer2.shouldRender($force2 & 1, ($force2 & 17) != 16)) {
                    // Cases 6, 8, 10, 12 and the default also pass a padded modifier and
                    // DurationMillis.fromInt(17). With them they pass 1597488 and 262060 as the
                    // trailing ints.
                    ButtonFactory.text(((Boolean) this.viewModel.getValue()).booleanValue() ? "Moment …" : "Mitspielen", TextStyles.padded(EmptyModifier.INSTANCE, 0.0f, 6.0f, 1), 0L, DurationMillis.fromInt(17), TextWeight.emphasis, 0L, null, null, 0L, 0, false, 0, 0, null, $composer2, 1597488, 0, 262060);
                } else {
                    $composer2.skipGroup();
                }
                return unit_;
            case 7:
                ButtonScope buttonScope7 = (ButtonScope) $this$Button;
                UiComposer $composer3 = (UiComposer) composer;
                int $force3 = ((Integer) $changed).intValue();
                buttonScope7.getClass();
                if ($composer3.shouldRender($force3 & 1, ($force3 & 17) != 16)) {
                    ButtonFactory.text(((Boolean) this.viewModel.getValue()).booleanValue() ? "Moment …" : "Verbinden", null, 0L, 0L, TextWeight.emphasis, 0L, null, null, 0L, 0, false, 0, 0, null, $composer3, 1572864, 0, 262078);
                } else {
                    $composer3.skipGroup();
                }
                return unit_;
            case 8:
                ButtonScope buttonScope8 = (ButtonScope) $this$Button;
                UiComposer $composer4 = (UiComposer) composer;
                int $force4 = ((Integer) $changed).intValue();
                buttonScope8.getClass();
                if ($composer4.shouldRender($force4 & 1, ($force4 & 17) != 16)) {
                    ButtonFactory.text(((Boolean) this.viewModel.getValue()).booleanValue() ? "Sichert …" : "Sichern", TextStyles.padded(EmptyModifier.INSTANCE, 0.0f, 6.0f, 1), 0L, DurationMillis.fromInt(17), TextWeight.emphasis, 0L, null, null, 0L, 0, false, 0, 0, null, $composer4, 1597488, 0, 262060);
                } else {
                    $composer4.skipGroup();
                }
                return unit_;
            case 9:
                ButtonScope buttonScope9 = (ButtonScope) $this$Button;
                UiComposer $composer5 = (UiComposer) composer;
                int $force5 = ((Integer) $changed).intValue();
                buttonScope9.getClass();
                if ($composer5.shouldRender($force5 & 1, ($force5 & 17) != 16)) {
                    // Case 9 reads FormState.end: null shows "Ende setzen", and any set end shows
                    // "Ändern".
                    ButtonFactory.text(((FormState) this.viewModel.getValue()).end == null ? "Ende setzen" : "Ändern", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer5, 0, 0, 262142);
                } else {
                    $composer5.skipGroup();
                }
                return unit_;
            case 10:
                ButtonScope buttonScope10 = (ButtonScope) $this$Button;
                UiComposer $composer6 = (UiComposer) composer;
                int $force6 = ((Integer) $changed).intValue();
                buttonScope10.getClass();
                if ($composer6.shouldRender($force6 & 1, ($force6 & 17) != 16)) {
                    ButtonFactory.text(((Boolean) this.viewModel.getValue()).booleanValue() ? "Sichert …" : "Sichern", TextStyles.padded(EmptyModifier.INSTANCE, 0.0f, 6.0f, 1), 0L, DurationMillis.fromInt(17), TextWeight.emphasis, 0L, null, null, 0L, 0, false, 0, 0, null, $composer6, 1597488, 0, 262060);
                } else {
                    $composer6.skipGroup();
                }
                return unit_;
            case 11:
                ButtonScope buttonScope11 = (ButtonScope) $this$Button;
                UiComposer $composer7 = (UiComposer) composer;
                int $force7 = ((Integer) $changed).intValue();
                buttonScope11.getClass();
                if ($composer7.shouldRender($force7 & 1, ($force7 & 17) != 16)) {
                    // Case 11 is the reverse of case 5: a null String shows "Setzen".
                    ButtonFactory.text(((String) this.viewModel.getValue()) == null ? "Setzen" : "Ändern", null, 0L, 0L, TextWeight.emphasis, 0L, null, null, 0L, 0, false, 0, 0, null, $composer7, 1572864, 0, 262078);
                } else {
                    $composer7.skipGroup();
                }
                return unit_;
            case 12:
                ButtonScope buttonScope12 = (ButtonScope) $this$Button;
                UiComposer $composer8 = (UiComposer) composer;
                int $force8 = ((Integer) $changed).intValue();
                buttonScope12.getClass();
                if ($composer8.shouldRender($force8 & 1, ($force8 & 17) != 16)) {
                    ButtonFactory.text(((Boolean) this.viewModel.getValue()).booleanValue() ? "Sichert …" : "Sichern", TextStyles.padded(EmptyModifier.INSTANCE, 0.0f, 6.0f, 1), 0L, DurationMillis.fromInt(17), TextWeight.emphasis, 0L, null, null, 0L, 0, false, 0, 0, null, $composer8, 1597488, 0, 262060);
                } else {
                    $composer8.skipGroup();
                }
                return unit_;
            default:
                ButtonScope buttonScope13 = (ButtonScope) $this$Button;
                UiComposer $composer9 = (UiComposer) composer;
                int $force9 = ((Integer) $changed).intValue();
                buttonScope13.getClass();
                if ($composer9.shouldRender($force9 & 1, ($force9 & 17) != 16)) {
                    // The default covers every selector outside 0 to 12.
                    ButtonFactory.text(((Boolean) this.viewModel.getValue()).booleanValue() ? "Sichert …" : "Abstimmen lassen", TextStyles.padded(EmptyModifier.INSTANCE, 0.0f, 6.0f, 1), 0L, DurationMillis.fromInt(17), TextWeight.emphasis, 0L, null, null, 0L, 0, false, 0, 0, null, $composer9, 1597488, 0, 262060);
                } else {
                    $composer9.skipGroup();
                }
                return unit_;
        }
    }
}
