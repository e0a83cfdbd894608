/*
 * The money screens' fixed composable pieces (ReceiptSplitScreen): field placeholders and
 * suffixes, button labels (taking the button's RowScope) and dialog titles, each one text. HEADER_ACTIONS is the list screen's
 * header action, the way back.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Static holder of shared composable pieces, created once when the class loads and reused by every
 * screen that references them.
 */
public final class ComposableSingletons {
    /**
     * Each lambda instance has its own key, and the keys here run as distinct consecutive values.
     * A new entry should keep its key distinct.
     */
    public static final ComposableLambda DESCRIPTION_PLACEHOLDER = label(-1139102233, "Wof\u00fcr?");
    public static final ComposableLambda AMOUNT_PLACEHOLDER = label(-1139102232, "Betrag");
    public static final ComposableLambda AMOUNT_SUFFIX = label(-1139102231, "\u20ac");
    public static final ComposableLambda SHARE_PLACEHOLDER = label(-1139102230, "0");
    /**
     * Entries built with buttonLabel are meant as a button's content, which receives a RowScope.
     * Those built with label fit slots that pass only the composer and flags, such as placeholders
     * and titles.
     */
    public static final ComposableLambda CLEAR_RECEIPT_LABEL = buttonLabel(-1139102229, "Entfernen");
    public static final ComposableLambda SCAN_RECEIPT_LABEL = buttonLabel(-1139102228, "Scannen");
    public static final ComposableLambda RECEIPT_DIALOG_TITLE = label(-1139102227, "Kassenzettel");
    public static final ComposableLambda RECEIPT_DIALOG_TEXT = label(-1139102226,
            "OpenAI liest die Posten. Das Foto wird nicht gespeichert.");
    public static final ComposableLambda CAMERA_LABEL = buttonLabel(-1139102225, "\ud83d\udcf7 Kamera");
    public static final ComposableLambda GALLERY_LABEL = buttonLabel(-1139102224, "\ud83d\uddbc Mediathek");
    public static final ComposableLambda ADD_BUTTON_CONTENT = buttonLabel(-1139102223, "\uff0b Ausgabe");
    public static final ComposableLambda SETTLE_DIALOG_TITLE = label(-1139102222, "Begleichen");
    public static final ComposableLambda SETTLE_LABEL = buttonLabel(-1139102221, "Begleichen");
    /**
     * ComposableBlock uses CANCEL_LABEL for kind 14 and CLOSE_LABEL for kind 13 as the dismiss
     * button content.
     */
    public static final ComposableLambda CANCEL_LABEL = buttonLabel(-1139102220, "Abbrechen");
    public static final ComposableLambda EXPENSE_DIALOG_TITLE = label(-1139102219, "Ausgabe");
    public static final ComposableLambda CLOSE_LABEL = buttonLabel(-1139102218, "Schliessen");
    public static final ComposableLambda DELETE_LABEL = buttonLabel(-1139102217, "L\u00f6schen");
    /**
     * Unlike the others, this is a plain Function0 action rather than a composable: a BackLambda
     * of kind 5.
     */
    public static final Function0 HEADER_ACTIONS = new BackLambda((byte) 5);

    /**
     * Private, so the class only serves its static fields.
     */
    private ComposableSingletons() {
    }

    /**
     * Wraps one text in a composableLambdaInstance under the given key, with tracking off.
     */
    private static ComposableLambda label(int key, String text) {
        return ComposableLambdaKt.composableLambdaInstance(key, false, new Label(text));
    }

    /**
     * Same as label, but with a ButtonLabel adapter in between so the lambda accepts the extra
     * scope argument.
     */
    private static ComposableLambda buttonLabel(int key, String text) {
        return ComposableLambdaKt.composableLambdaInstance(key, false, new ButtonLabel(new Label(text)));
    }

    /** One text. */
    private static final class Label implements Function2<Composer, Integer, Unit> {
        private final String text;

        Label(String text) {
            this.text = text;
        }

        @Override
        public Unit invoke(Composer composer, Integer changed) {
            // Skips redrawing the text when the flags say nothing changed and the composer may
            // skip.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                TextKt.Text(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    /** One text as a button's content, which takes the button's RowScope. */
    private static final class ButtonLabel implements Function3<Object, Composer, Integer, Unit> {
        /**
         * The wrapped Label does all the drawing; this class only adapts the arity.
         */
        private final Label label;

        ButtonLabel(Label label) {
            this.label = label;
        }

        @Override
        public Unit invoke(Object scope, Composer composer, Integer changed) {
            // The scope is dropped, and the composer and flags go straight to the Label.
            return this.label.invoke(composer, changed);
        }
    }
}
