/*
 * Packs thirty small composable bodies into one class: the byte given at construction picks which
 * body apply runs, and every body takes the same two arguments, a composer cast to w51 and an
 * Integer of change bits. Most bodies emit one ButtonFactory.label with fixed German text, two
 * emit nothing, and one builds a FilledCard whose click calls close() on ReportManager.INSTANCE.
 * Every branch returns Unit.INSTANCE, so a caller cannot tell the bodies apart by their result. Ids 0 to
 * 28 each have their own case, and any other byte falls through to the default text.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
public final class DialogMessageLambda implements Function2 {
    /**
     * Set once in the constructor and never changed, so one instance always renders the same body.
     * Because it is a byte, negative values are possible, and they reach the default branch.
     */
    public final byte $id;

    /**
     * Instances differ only by this id, so two instances built with the same byte behave the same
     * way.
     */
    public DialogMessageLambda(byte b) {
        this.$id = b;
    }

    /**
     * Both arguments are cast without checks. A caller passing anything other than a w51 and an
     * Integer gets a ClassCastException, and a null changedArg fails when it is unboxed to int.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every case below has the same shape: ask S whether to run, emit on true, call V on
        // false, then return Unit.INSTANCE.
        switch (this.$id) {
            case 0:
                w51 composer = (w51) composerArg;
                int changed = (Integer) changedArg;
                // S receives the lowest bit of changed and whether its two lowest bits differ from
                // 2. For changed = 2 that is (0, false), for changed = 3 it is (1, true), and for
                // changed = 0 it is (0, true). The label is emitted only when S returns true.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Only the text differs between this call and the other plain labels. Cases 13
                    // and 20, which fill extra arguments, also change the trailing integers.
                    ButtonFactory.label("Trägt nur ein \u2014 bewegt kein Geld.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // This path is reached only when S returns false, and no label call happens on
                    // it.
                    composer.V();
                }
                // This same Unit.INSTANCE is returned by every branch, including the ones that emit
                // nothing.
                return Unit.INSTANCE;
            case 1:
                w51 composer2 = (w51) composerArg;
                int changed2 = (Integer) changedArg;
                if (composer2.S(changed2 & 1, (changed2 & 3) != 2)) {
                    ButtonFactory.label("Der Stand rechnet sich danach neu.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
            // Cases 2 to 7 differ from case 0 only in the text.
            case 2:
                w51 composer3 = (w51) composerArg;
                int changed3 = (Integer) changedArg;
                if (composer3.S(changed3 & 1, (changed3 & 3) != 2)) {
                    ButtonFactory.label("Wofür?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.V();
                }
                return Unit.INSTANCE;
            // The "0,00" here and the "0" in case 5 are fixed literal strings; nothing in this
            // class formats a number into them.
            case 3:
                w51 composer4 = (w51) composerArg;
                int changed4 = (Integer) changedArg;
                if (composer4.S(changed4 & 1, (changed4 & 3) != 2)) {
                    ButtonFactory.label("0,00", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.V();
                }
                return Unit.INSTANCE;
            // Only the euro sign is shown; nothing in this body pairs it with an amount.
            case 4:
                w51 composer5 = (w51) composerArg;
                int changed5 = (Integer) changedArg;
                if (composer5.S(changed5 & 1, (changed5 & 3) != 2)) {
                    ButtonFactory.label("\u20ac", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.V();
                }
                return Unit.INSTANCE;
            case 5:
                w51 composer6 = (w51) composerArg;
                int changed6 = (Integer) changedArg;
                if (composer6.S(changed6 & 1, (changed6 & 3) != 2)) {
                    ButtonFactory.label("0", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.V();
                }
                return Unit.INSTANCE;
            case 6:
                w51 composer7 = (w51) composerArg;
                int changed7 = (Integer) changedArg;
                if (composer7.S(changed7 & 1, (changed7 & 3) != 2)) {
                    ButtonFactory.label("Kassenzettel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.V();
                }
                return Unit.INSTANCE;
            case 7:
                w51 composer8 = (w51) composerArg;
                int changed8 = (Integer) changedArg;
                if (composer8.S(changed8 & 1, (changed8 & 3) != 2)) {
                    ButtonFactory.label("OpenAI liest die Posten. Das Foto wird nicht gespeichert.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composer8.V();
                }
                return Unit.INSTANCE;
            // The test is inverted here: when S is true nothing is emitted at all, and V runs only
            // when S is false. No label is produced on either path.
            case 8:
                w51 composer9 = (w51) composerArg;
                int changed9 = (Integer) changedArg;
                if (!composer9.S(changed9 & 1, (changed9 & 3) != 2)) {
                    composer9.V();
                }
                return Unit.INSTANCE;
            case 9:
                w51 composer10 = (w51) composerArg;
                int changed10 = (Integer) changedArg;
                if (composer10.S(changed10 & 1, (changed10 & 3) != 2)) {
                    ButtonFactory.label("Gruppe löschen?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.V();
                }
                return Unit.INSTANCE;
            case 10:
                w51 composer11 = (w51) composerArg;
                int changed11 = (Integer) changedArg;
                if (composer11.S(changed11 & 1, (changed11 & 3) != 2)) {
                    ButtonFactory.label("Sie verschwindet bei allen.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    composer11.V();
                }
                return Unit.INSTANCE;
            // Case 14 passes the identical emoji text, so changing one does not change the other.
            case 11:
                w51 composer12 = (w51) composerArg;
                int changed12 = (Integer) changedArg;
                if (composer12.S(changed12 & 1, (changed12 & 3) != 2)) {
                    ButtonFactory.label("\ud83d\ude42", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.V();
                }
                return Unit.INSTANCE;
            case 12:
                w51 composer13 = (w51) composerArg;
                int changed13 = (Integer) changedArg;
                if (composer13.S(changed13 & 1, (changed13 & 3) != 2)) {
                    ButtonFactory.label("@nutzername suchen", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.V();
                }
                return Unit.INSTANCE;
            case 13:
                w51 composer14 = (w51) composerArg;
                int changed14 = (Integer) changedArg;
                if (composer14.S(changed14 & 1, (changed14 & 3) != 2)) {
                    // This is the only label given a non-zero fourth argument,
                    // DurationMillis.of(13), with ThemeColors.getOutlineColor() as the third. Its
                    // last integer is 262122, which is 20 lower than the 262142 used by plain
                    // labels, and the integer after the composer is 24582 instead of 6.
                    long e = DurationMillis.of(13);
                    SharedPreferences sharedPreferences = ThemeColors.prefs;
                    ButtonFactory.label("angefragt", null, ThemeColors.getOutlineColor(), e, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 24582, 0, 262122);
                } else {
                    composer14.V();
                }
                return Unit.INSTANCE;
            case 14:
                w51 composer15 = (w51) composerArg;
                int changed15 = (Integer) changedArg;
                if (composer15.S(changed15 & 1, (changed15 & 3) != 2)) {
                    ButtonFactory.label("\ud83d\ude42", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.V();
                }
                return Unit.INSTANCE;
            case 15:
                w51 composer16 = (w51) composerArg;
                int changed16 = (Integer) changedArg;
                if (composer16.S(changed16 & 1, (changed16 & 3) != 2)) {
                    ButtonFactory.label("Wird ein Termin; wer dafür stimmte, ist zugesagt.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.V();
                }
                return Unit.INSTANCE;
            // Case 21 emits the same text with the same arguments.
            case 16:
                w51 composer17 = (w51) composerArg;
                int changed17 = (Integer) changedArg;
                if (composer17.S(changed17 & 1, (changed17 & 3) != 2)) {
                    ButtonFactory.label("Abstimmung löschen?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.V();
                }
                return Unit.INSTANCE;
            case 17:
                w51 composer18 = (w51) composerArg;
                int changed18 = (Integer) changedArg;
                if (composer18.S(changed18 & 1, (changed18 & 3) != 2)) {
                    ButtonFactory.label("Sie verschwindet bei allen, samt den Stimmen.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.V();
                }
                return Unit.INSTANCE;
            case 18:
                w51 composer19 = (w51) composerArg;
                int changed19 = (Integer) changedArg;
                if (composer19.S(changed19 & 1, (changed19 & 3) != 2)) {
                    ButtonFactory.label("Was?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.V();
                }
                return Unit.INSTANCE;
            case 19:
                w51 composer20 = (w51) composerArg;
                int changed20 = (Integer) changedArg;
                if (composer20.S(changed20 & 1, (changed20 & 3) != 2)) {
                    ButtonFactory.label("Ändern", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.V();
                }
                return Unit.INSTANCE;
            case 20:
                w51 composer21 = (w51) composerArg;
                int changed21 = (Integer) changedArg;
                if (composer21.S(changed21 & 1, (changed21 & 3) != 2)) {
                    // The colour read from index 7 of ThemeColors.colors becomes the third
                    // argument, and the cast to ColorBuilder requires that entry to be one. The
                    // last integer, 262138, is 262142 minus 4.
                    ButtonFactory.label("Abstimmung löschen", null, ((ColorBuilder) ThemeColors.colors.get(7)).value, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262138);
                } else {
                    composer21.V();
                }
                return Unit.INSTANCE;
            case 21:
                w51 composer22 = (w51) composerArg;
                int changed22 = (Integer) changedArg;
                if (composer22.S(changed22 & 1, (changed22 & 3) != 2)) {
                    ButtonFactory.label("Abstimmung löschen?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.V();
                }
                return Unit.INSTANCE;
            case 22:
                w51 composer23 = (w51) composerArg;
                int changed23 = (Integer) changedArg;
                if (composer23.S(changed23 & 1, (changed23 & 3) != 2)) {
                    ButtonFactory.label("Sie verschwindet für alle, samt Stimmen.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.V();
                }
                return Unit.INSTANCE;
            case 23:
                w51 composer24 = (w51) composerArg;
                int changed24 = (Integer) changedArg;
                if (composer24.S(changed24 & 1, (changed24 & 3) != 2)) {
                    ButtonFactory.label("Was fragst du?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    composer24.V();
                }
                return Unit.INSTANCE;
            case 24:
                w51 composer25 = (w51) composerArg;
                int changed25 = (Integer) changedArg;
                if (composer25.S(changed25 & 1, (changed25 & 3) != 2)) {
                    ButtonFactory.label("Antwort", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                } else {
                    composer25.V();
                }
                return Unit.INSTANCE;
            // Same empty body as case 8.
            case 25:
                w51 composer26 = (w51) composerArg;
                int changed26 = (Integer) changedArg;
                if (!composer26.S(changed26 & 1, (changed26 & 3) != 2)) {
                    composer26.V();
                }
                return Unit.INSTANCE;
            case 26:
                w51 composer27 = (w51) composerArg;
                int changed27 = (Integer) changedArg;
                if (composer27.S(changed27 & 1, (changed27 & 3) != 2)) {
                    ButtonFactory.label("Gemeldet", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    composer27.V();
                }
                return Unit.INSTANCE;
            case 27:
                w51 composer28 = (w51) composerArg;
                int changed28 = (Integer) changedArg;
                if (composer28.S(changed28 & 1, (changed28 & 3) != 2)) {
                    ButtonFactory.label("Danke. Wir sehen uns das innerhalb von 24 Stunden an.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                } else {
                    composer28.V();
                }
                return Unit.INSTANCE;
            case 28:
                w51 composer29 = (w51) composerArg;
                int changed29 = (Integer) changedArg;
                if (composer29.S(changed29 & 1, (changed29 & 3) != 2)) {
                    ReportManager reportManager = ReportManager.INSTANCE;
                    // P() returns the composer's remembered slot, and ComposerConstants.EMPTY
                    // marks that nothing has been stored yet. k0 stores the new reference, so
                    // later runs of this body take the cached one.
                    Object rememberedValue = composer29.P();
                    Object empty = ComposerConstants.EMPTY;
                    Object callback = rememberedValue;
                    // Remember the close() reference so it is created only once.
                    if (rememberedValue == empty) {
                        // The reference names the method close, with descriptor close()V, on
                        // ReportManager, bound to the INSTANCE read above.
                        FunctionReferenceImpl closeReference = new FunctionReferenceImpl(0, reportManager, ReportManager.class, "close", "close()V", 0, (byte) 3);
                        composer29.k0(closeReference);
                        callback = closeReference;
                    }
                    // The callback passes through two casts, first Function and then
                    // Function0, so whatever sits in the remembered slot must implement both
                    // or this line throws.
                    GroupScreensKt.FilledCard((Function0) (Function) callback, null, false, null, null, null, CardContents.content, composer29, 805306368, 510);
                } else {
                    composer29.V();
                }
                return Unit.INSTANCE;
            default:
                // Reached for id 29 and above and for any negative byte.
                w51 composer30 = (w51) composerArg;
                int changed30 = (Integer) changedArg;
                if (composer30.S(changed30 & 1, (changed30 & 3) != 2)) {
                    ButtonFactory.label("Nicht gesendet", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 262142);
                } else {
                    composer30.V();
                }
                return Unit.INSTANCE;
        }
    }
}
