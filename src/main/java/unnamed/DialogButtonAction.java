/*
 * Supplies the content of dialog and action buttons as a three-argument callback. The byte chosen
 * at construction picks one of 29 fixed label configurations, and each call renders that label
 * through ButtonFactory.label. The caller passes a ButtonScope, a Composer and a boxed int of
 * change flags. The flags, handed to Composer.shouldRender, decide whether the label is drawn or
 * the composer's group is skipped. No state changes after construction, so one instance always
 * renders the same text and styling, and every call returns Unit.INSTANCE.
 */
package unnamed;

import android.content.SharedPreferences;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
/**
 * One class covers every button label; the text and styling depend only on the kind value given to
 * the constructor, so adding a label means adding a new case number.
 */
public final class DialogButtonAction implements Function3 {

   /**
    * kind is stored without a range check: values 0 to 28 select a numbered case, and every other
    * byte value, negatives included, falls to the default branch.
    */
   public DialogButtonAction(byte kind) {
      this.kind = kind;
   }


   /**
    * The three arguments are cast inside each case to ButtonScope, Composer and Integer. A wrong
    * type raises ClassCastException, and a null changedArg raises NullPointerException when it is
    * unboxed.
    */
   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg)
   {

      // kind is final, so the branch taken never varies between calls on the same instance.
      byte kind = this.kind;

      // Every branch returns this one shared instance, so the result only marks completion and
      // carries no data.
      Unit unit = Unit.INSTANCE;
      // Cases differ only in label text and the styling arguments passed to ButtonFactory.label.
      // The casts, the scope check and the render-or-skip choice are identical in every branch, so
      // a change to that shared pattern must be repeated in all of them.
      switch (kind) {
         case 0: {
            RowScope scope = (RowScope)scopeArg;
            Composer composer = (Composer)composerArg;
            // changed is the caller's bit set. Bit 0 is passed on alone, and the second argument
            // is false only when bits 0 and 4 together read exactly 16: changed = 16 gives 16 & 17
            // = 16, so false, while changed = 17 gives 17, so true.
            int changed = (Integer)changedArg;
            // getClass() on a null scope throws NullPointerException, so this line rejects a
            // missing scope; the scope is not used for anything else.
            scope.getClass();
            // When shouldRender returns true the label is emitted; otherwise skipGroup is called
            // so the composer passes over this content instead of drawing it.
            if (composer.shouldExecute((changed & 17) != 16, changed & 1))
               TextKt.Text("Fertig", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            else
               composer.skipToGroupEnd();
            return unit;
         }
         // This plain call, with every optional argument left at null or 0 and trailing ints 6, 0
         // and 262142, is repeated exactly with this label by cases 4, 9, 11, 13, 21 and 28.
         case 1: {
            RowScope scope = (RowScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if (composer.shouldExecute((changed & 17) != 16, changed & 1))
               TextKt.Text("Abbrechen", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            else
               composer.skipToGroupEnd();
            return unit;
         }
         // Plain argument set as in case 0, with a different label.
         case 2: {
            RowScope scope = (RowScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if (composer.shouldExecute((changed & 17) != 16, changed & 1))
               TextKt.Text("Schliessen", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            else
               composer.skipToGroupEnd();
            return unit;
         }
         // Same text as case 0 but with TextEmphasis.PRIMARY as the fifth argument. This comes
         // with different trailing ints (1572870 and 262078), so when filling or clearing an
         // optional argument, copy the ints from a case with the same set of filled arguments.
         case 3: {
            RowScope scope = (RowScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if (composer.shouldExecute((changed & 17) != 16, changed & 1))
               TextKt.Text("Fertig", null, 0L, 0L, FontWeight.Companion.getBold(), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
            else
               composer.skipToGroupEnd();
            return unit;
         }
         // Exact duplicate of case 1.
         case 4: {
            RowScope scope = (RowScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if (composer.shouldExecute((changed & 17) != 16, changed & 1))
               TextKt.Text("Abbrechen", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            else
               composer.skipToGroupEnd();
            return unit;
         }
         // Combines a fourth argument from DurationMillis.of(17) with PRIMARY emphasis. Its
         // trailing ints (1597446, 262062) differ from the emphasis-only cases because one more
         // argument is filled.
         case 5: {
            RowScope scope = (RowScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if (composer.shouldExecute((changed & 17) != 16, changed & 1))
               TextKt.Text("Eintragen", null, 0L, TextUnitKt.getSp(17), FontWeight.Companion.getBold(), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
            else
               composer.skipToGroupEnd();
            return unit;
         }
         // Uses SECONDARY emphasis, yet its trailing ints match the PRIMARY-only cases, so those
         // ints do not change with the emphasis constant chosen.
         case 6: {
            RowScope scope = (RowScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if (composer.shouldExecute((changed & 17) != 16, changed & 1))
               TextKt.Text("Sp\u00e4ter", null, 0L, 0L, FontWeight.Companion.getMedium(), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
            else
               composer.skipToGroupEnd();
            return unit;
         }
         // Also SECONDARY emphasis; the extra spacing and trailing symbol are part of the label
         // string itself, not separate arguments.
         case 7: {
            RowScope scope = (RowScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if (composer.shouldExecute((changed & 17) != 16, changed & 1))
               TextKt.Text("Fertig  \u2303", null, 0L, 0L, FontWeight.Companion.getMedium(), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
            else
               composer.skipToGroupEnd();
            return unit;
         }
         // A literal long fills the third argument, the slot that ThemeColors.getOutlineColor()
         // and SocialScreensKt.accentColor fill in other cases. It is paired with trailing ints
         // 390 and 262138.
         case 8: {
            RowScope scope = (RowScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if (composer.shouldExecute((changed & 17) != 16, changed & 1))
               TextKt.Text("R\u00fcckfall eintragen", null, -4386596128292864L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
            else
               composer.skipToGroupEnd();
            return unit;
         }
         case 9: {
            RowScope scope = (RowScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if (composer.shouldExecute((changed & 17) != 16, changed & 1))
               TextKt.Text("Abbrechen", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            else
               composer.skipToGroupEnd();
            return unit;
         }
         // PRIMARY emphasis with the same arguments as case 3, different label.
         case 10: {
            RowScope scope = (RowScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if (composer.shouldExecute((changed & 17) != 16, changed & 1))
               TextKt.Text("Begleichen", null, 0L, 0L, FontWeight.Companion.getBold(), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
            else
               composer.skipToGroupEnd();
            return unit;
         }
         case 11: {
            RowScope scope = (RowScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if (composer.shouldExecute((changed & 17) != 16, changed & 1))
               TextKt.Text("Abbrechen", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            else
               composer.skipToGroupEnd();
            return unit;
         }
         // Identical to the default branch, so any kind outside 0 to 28 renders exactly like this
         // case.
         case 12: {
            RowScope scope = (RowScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if (composer.shouldExecute((changed & 17) != 16, changed & 1))
               TextKt.Text("L\u00f6schen", null, -10343930516209664L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
            else
               composer.skipToGroupEnd();
            return unit;
         }
         case 13: {
            RowScope scope = (RowScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if (composer.shouldExecute((changed & 17) != 16, changed & 1))
               TextKt.Text("Abbrechen", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            else
               composer.skipToGroupEnd();
            return unit;
         }
         // The third argument comes from ThemeColors.getOutlineColor(), called again on every
         // render, so it reflects what that method returns at the time. Unlike the literal-long
         // cases, the first trailing int here is 6, not 390.
         case 14: {
            RowScope scope = (RowScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               SharedPreferences prefs = ThemeColors.prefs;
               TextKt.Text("Verwerfen", null, ThemeColors.getOutlineColor(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            } else
               composer.skipToGroupEnd();
            return unit;
         }
         // PRIMARY-emphasis argument set, as in case 3.
         case 15: {
            RowScope scope = (RowScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if (composer.shouldExecute((changed & 17) != 16, changed & 1))
               TextKt.Text("Scannen", null, 0L, 0L, FontWeight.Companion.getBold(), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
            else
               composer.skipToGroupEnd();
            return unit;
         }
         // PRIMARY-emphasis argument set, as in case 3.
         case 16: {
            RowScope scope = (RowScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if (composer.shouldExecute((changed & 17) != 16, changed & 1))
               TextKt.Text("Kamera", null, 0L, 0L, FontWeight.Companion.getBold(), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
            else
               composer.skipToGroupEnd();
            return unit;
         }
         // Plain argument set, as in case 0.
         case 17: {
            RowScope scope = (RowScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if (composer.shouldExecute((changed & 17) != 16, changed & 1))
               TextKt.Text("Mediathek", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            else
               composer.skipToGroupEnd();
            return unit;
         }
         // The only case that fills the second argument: a modifier built by TextStyles.padding on
         // UiModifier.EMPTY with 14 and 6. It also uses DurationMillis.of(17) and PRIMARY, so its
         // trailing ints (1597494, 262060) differ from case 5 to account for the extra argument.
         case 18: {
            RowScope scope = (RowScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               long size = TextUnitKt.getSp(17);
               FontWeight emphasis = FontWeight.Companion.getBold();
               TextKt.Text("\uff0b  Ausgabe", PaddingKt.padding(Modifier.Companion, 14.0F, 6.0F), 0L, size, emphasis, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597494, 0, 262060);
            } else
               composer.skipToGroupEnd();
            return unit;
         }
         // Plain duplicate of case 0.
         case 19: {
            RowScope scope = (RowScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if (composer.shouldExecute((changed & 17) != 16, changed & 1))
               TextKt.Text("Fertig", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            else
               composer.skipToGroupEnd();
            return unit;
         }
         // Third argument is the static SocialScreensKt.accentColor; the remaining arguments and
         // trailing ints match case 12.
         case 20: {
            RowScope scope = (RowScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if (composer.shouldExecute((changed & 17) != 16, changed & 1))
               TextKt.Text("L\u00f6schen", null, SocialScreensKt.getAccentColor(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
            else
               composer.skipToGroupEnd();
            return unit;
         }
         case 21: {
            RowScope scope = (RowScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if (composer.shouldExecute((changed & 17) != 16, changed & 1))
               TextKt.Text("Abbrechen", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            else
               composer.skipToGroupEnd();
            return unit;
         }
         // PRIMARY-emphasis argument set, as in case 3.
         case 22: {
            RowScope scope = (RowScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if (composer.shouldExecute((changed & 17) != 16, changed & 1))
               TextKt.Text("Bild w\u00e4hlen", null, 0L, 0L, FontWeight.Companion.getBold(), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
            else
               composer.skipToGroupEnd();
            return unit;
         }
         // Outline-colour argument set, as in case 14, with a different label.
         case 23: {
            RowScope scope = (RowScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               SharedPreferences prefs = ThemeColors.prefs;
               TextKt.Text("Entfernen", null, ThemeColors.getOutlineColor(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            } else
               composer.skipToGroupEnd();
            return unit;
         }
         // Outline-colour argument set, as in case 14.
         case 24: {
            RowScope scope = (RowScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               SharedPreferences prefs = ThemeColors.prefs;
               TextKt.Text("Kein Ende", null, ThemeColors.getOutlineColor(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            } else
               composer.skipToGroupEnd();
            return unit;
         }
         // Pairs accentColor in the third slot with DurationMillis.of(16) in the fourth, which
         // gives this case its own trailing ints, 24966 and 262122.
         case 25: {
            RowScope scope = (RowScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               long size = TextUnitKt.getSp(16);
               TextKt.Text("Gruppe l\u00f6schen", null, SocialScreensKt.getAccentColor(), size, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
            } else
               composer.skipToGroupEnd();
            return unit;
         }
         // Outline-colour argument set, as in case 14.
         case 26: {
            RowScope scope = (RowScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
               SharedPreferences prefs = ThemeColors.prefs;
               TextKt.Text("An keinem", null, ThemeColors.getOutlineColor(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            } else
               composer.skipToGroupEnd();
            return unit;
         }
         // PRIMARY-emphasis argument set, as in case 3.
         case 27: {
            RowScope scope = (RowScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if (composer.shouldExecute((changed & 17) != 16, changed & 1))
               TextKt.Text("Festlegen", null, 0L, 0L, FontWeight.Companion.getBold(), 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
            else
               composer.skipToGroupEnd();
            return unit;
         }
         // Last numbered case: kind values from 29 upward and all negative bytes go to the default
         // branch.
         case 28: {
            RowScope scope = (RowScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if (composer.shouldExecute((changed & 17) != 16, changed & 1))
               TextKt.Text("Abbrechen", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            else
               composer.skipToGroupEnd();
            return unit;
         }
         // Repeats case 12 exactly, including the literal third argument and trailing ints.
         default: {
            RowScope scope = (RowScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if (composer.shouldExecute((changed & 17) != 16, changed & 1))
               TextKt.Text("L\u00f6schen", null, -10343930516209664L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
            else
               composer.skipToGroupEnd();

            return unit;
         }
      }
   }

   /**
    * Set once in the constructor and never reassigned; only its value decides which label invoke
    * renders.
    */
   public final byte kind;
}
