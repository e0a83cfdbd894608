/*
 * Packs thirty small composable bodies into one class: the byte given at construction picks which
 * body apply runs, and every body takes the same two arguments, a composer cast to Composer and an
 * Integer of change bits. Most bodies emit one ButtonFactory.label with fixed German text, two
 * emit nothing, and one builds a FilledCard whose click calls close() on ReportManager.INSTANCE.
 * Every branch returns Unit.INSTANCE, so a caller cannot tell the bodies apart by their result. Ids 0 to
 * 28 each have their own case, and any other byte falls through to the default text.
 */
package unnamed;

import android.content.SharedPreferences;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import androidx.compose.ui.graphics.Color;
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
     * Both arguments are cast without checks. A caller passing anything other than a Composer and an
     * Integer gets a ClassCastException, and a null changedArg fails when it is unboxed to int.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every case below has the same shape: ask S whether to run, emit on true, call V on
        // false, then return Unit.INSTANCE.
        switch (this.$id) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // S receives the lowest bit of changed and whether its two lowest bits differ from
                // 2. For changed = 2 that is (0, false), for changed = 3 it is (1, true), and for
                // changed = 0 it is (0, true). The label is emitted only when S returns true.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Only the text differs between this call and the other plain labels. Cases 13
                    // and 20, which fill extra arguments, also change the trailing integers.
                    TextKt.Text("Trägt nur ein \u2014 bewegt kein Geld.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // This path is reached only when S returns false, and no label call happens on
                    // it.
                    composer.skipToGroupEnd();
                }
                // This same Unit.INSTANCE is returned by every branch, including the ones that emit
                // nothing.
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int changed2 = (Integer) changedArg;
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    TextKt.Text("Der Stand rechnet sich danach neu.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Cases 2 to 7 differ from case 0 only in the text.
            case 2:
                Composer composer3 = (Composer) composerArg;
                int changed3 = (Integer) changedArg;
                if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    TextKt.Text("Wofür?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // The "0,00" here and the "0" in case 5 are fixed literal strings; nothing in this
            // class formats a number into them.
            case 3:
                Composer composer4 = (Composer) composerArg;
                int changed4 = (Integer) changedArg;
                if (composer4.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    TextKt.Text("0,00", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Only the euro sign is shown; nothing in this body pairs it with an amount.
            case 4:
                Composer composer5 = (Composer) composerArg;
                int changed5 = (Integer) changedArg;
                if (composer5.shouldExecute((changed5 & 3) != 2, changed5 & 1)) {
                    TextKt.Text("\u20ac", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerArg;
                int changed6 = (Integer) changedArg;
                if (composer6.shouldExecute((changed6 & 3) != 2, changed6 & 1)) {
                    TextKt.Text("0", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) composerArg;
                int changed7 = (Integer) changedArg;
                if (composer7.shouldExecute((changed7 & 3) != 2, changed7 & 1)) {
                    TextKt.Text("Kassenzettel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) composerArg;
                int changed8 = (Integer) changedArg;
                if (composer8.shouldExecute((changed8 & 3) != 2, changed8 & 1)) {
                    TextKt.Text("OpenAI liest die Posten. Das Foto wird nicht gespeichert.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // The test is inverted here: when S is true nothing is emitted at all, and V runs only
            // when S is false. No label is produced on either path.
            case 8:
                Composer composer9 = (Composer) composerArg;
                int changed9 = (Integer) changedArg;
                if (!composer9.shouldExecute((changed9 & 3) != 2, changed9 & 1)) {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) composerArg;
                int changed10 = (Integer) changedArg;
                if (composer10.shouldExecute((changed10 & 3) != 2, changed10 & 1)) {
                    TextKt.Text("Gruppe löschen?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) composerArg;
                int changed11 = (Integer) changedArg;
                if (composer11.shouldExecute((changed11 & 3) != 2, changed11 & 1)) {
                    TextKt.Text("Sie verschwindet bei allen.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 14 passes the identical emoji text, so changing one does not change the other.
            case 11:
                Composer composer12 = (Composer) composerArg;
                int changed12 = (Integer) changedArg;
                if (composer12.shouldExecute((changed12 & 3) != 2, changed12 & 1)) {
                    TextKt.Text("\ud83d\ude42", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) composerArg;
                int changed13 = (Integer) changedArg;
                if (composer13.shouldExecute((changed13 & 3) != 2, changed13 & 1)) {
                    TextKt.Text("@nutzername suchen", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) composerArg;
                int changed14 = (Integer) changedArg;
                if (composer14.shouldExecute((changed14 & 3) != 2, changed14 & 1)) {
                    // This is the only label given a non-zero fourth argument,
                    // DurationMillis.of(13), with ThemeColors.getOutlineColor() as the third. Its
                    // last integer is 262122, which is 20 lower than the 262142 used by plain
                    // labels, and the integer after the composer is 24582 instead of 6.
                    long e = TextUnitKt.getSp(13);
                    SharedPreferences sharedPreferences = ThemeColors.prefs;
                    TextKt.Text("angefragt", null, ThemeColors.getOutlineColor(), e, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 24582, 0, 262122);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) composerArg;
                int changed15 = (Integer) changedArg;
                if (composer15.shouldExecute((changed15 & 3) != 2, changed15 & 1)) {
                    TextKt.Text("\ud83d\ude42", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) composerArg;
                int changed16 = (Integer) changedArg;
                if (composer16.shouldExecute((changed16 & 3) != 2, changed16 & 1)) {
                    TextKt.Text("Wird ein Termin; wer dafür stimmte, ist zugesagt.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 21 emits the same text with the same arguments.
            case 16:
                Composer composer17 = (Composer) composerArg;
                int changed17 = (Integer) changedArg;
                if (composer17.shouldExecute((changed17 & 3) != 2, changed17 & 1)) {
                    TextKt.Text("Abstimmung löschen?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) composerArg;
                int changed18 = (Integer) changedArg;
                if (composer18.shouldExecute((changed18 & 3) != 2, changed18 & 1)) {
                    TextKt.Text("Sie verschwindet bei allen, samt den Stimmen.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) composerArg;
                int changed19 = (Integer) changedArg;
                if (composer19.shouldExecute((changed19 & 3) != 2, changed19 & 1)) {
                    TextKt.Text("Was?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) composerArg;
                int changed20 = (Integer) changedArg;
                if (composer20.shouldExecute((changed20 & 3) != 2, changed20 & 1)) {
                    TextKt.Text("Ändern", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) composerArg;
                int changed21 = (Integer) changedArg;
                if (composer21.shouldExecute((changed21 & 3) != 2, changed21 & 1)) {
                    // The colour read from index 7 of ThemeColors.colors becomes the third
                    // argument, and the cast to ColorBuilder requires that entry to be one. The
                    // last integer, 262138, is 262142 minus 4.
                    TextKt.Text("Abstimmung löschen", null, Color.unbox((Color) ThemeColors.colors.get(7)), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262138);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) composerArg;
                int changed22 = (Integer) changedArg;
                if (composer22.shouldExecute((changed22 & 3) != 2, changed22 & 1)) {
                    TextKt.Text("Abstimmung löschen?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) composerArg;
                int changed23 = (Integer) changedArg;
                if (composer23.shouldExecute((changed23 & 3) != 2, changed23 & 1)) {
                    TextKt.Text("Sie verschwindet für alle, samt Stimmen.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) composerArg;
                int changed24 = (Integer) changedArg;
                if (composer24.shouldExecute((changed24 & 3) != 2, changed24 & 1)) {
                    TextKt.Text("Was fragst du?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) composerArg;
                int changed25 = (Integer) changedArg;
                if (composer25.shouldExecute((changed25 & 3) != 2, changed25 & 1)) {
                    TextKt.Text("Antwort", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same empty body as case 8.
            case 25:
                Composer composer26 = (Composer) composerArg;
                int changed26 = (Integer) changedArg;
                if (!composer26.shouldExecute((changed26 & 3) != 2, changed26 & 1)) {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) composerArg;
                int changed27 = (Integer) changedArg;
                if (composer27.shouldExecute((changed27 & 3) != 2, changed27 & 1)) {
                    TextKt.Text("Gemeldet", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                Composer composer28 = (Composer) composerArg;
                int changed28 = (Integer) changedArg;
                if (composer28.shouldExecute((changed28 & 3) != 2, changed28 & 1)) {
                    TextKt.Text("Danke. Wir sehen uns das innerhalb von 24 Stunden an.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                Composer composer29 = (Composer) composerArg;
                int changed29 = (Integer) changedArg;
                if (composer29.shouldExecute((changed29 & 3) != 2, changed29 & 1)) {
                    ReportManager reportManager = ReportManager.INSTANCE;
                    // P() returns the composer's remembered slot, and Composer.Companion.getEmpty()
                    // marks that nothing has been stored yet. k0 stores the new reference, so
                    // later runs of this body take the cached one.
                    Object rememberedValue = composer29.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    Object callback = rememberedValue;
                    // Remember the close() reference so it is created only once.
                    if (rememberedValue == empty) {
                        // The reference names the method close, with descriptor close()V, on
                        // ReportManager, bound to the INSTANCE read above.
                        ReportCloseReference closeReference = new ReportCloseReference(0, reportManager, ReportManager.class, "close", "close()V", 0, (byte) 3);
                        composer29.updateRememberedValue(closeReference);
                        callback = closeReference;
                    }
                    // The callback passes through two casts, first Function and then
                    // Function0, so whatever sits in the remembered slot must implement both
                    // or this line throws.
                    GroupScreensKt.FilledCard((Function0) (Function) callback, null, false, null, null, null, CardContents.content, composer29, 805306368, 510);
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Reached for id 29 and above and for any negative byte.
                Composer composer30 = (Composer) composerArg;
                int changed30 = (Integer) changedArg;
                if (composer30.shouldExecute((changed30 & 3) != 2, changed30 & 1)) {
                    TextKt.Text("Nicht gesendet", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 262142);
                } else {
                    composer30.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
