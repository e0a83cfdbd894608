/* A page of the first-run intro (HighlightsScreens.ProgressScreen's pager): the app's three tabs. */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Content of one intro pager page: the pager passes the page index as the second argument and the
 * composer as the third, and the page shows its title line above its description line.
 */
public final class IntroPage implements Function4 {
    /**
     * Row i is the page at index i, so the pager's page count and this table's order must match;
     * each row holds the title at 0 and the description at 1.
     */
    private static final String[][] PAGES = {
        {"🗓️ Plan", "Was in deinen Gruppen ansteht: zusagen, kommentieren, Fotos teilen."},
        {"📅 Kalender", "Freie Abende auf einen Blick, und wer dann Zeit hat."},
        {"🧩 Apps", "Ausgaben, Einkauf, Fotos, Reels und mehr für jede Gruppe."},
    };

    @Override
    public Object invoke(Object scope, Object pageArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The index comes in boxed; any index outside 0 to 2 throws
        // ArrayIndexOutOfBoundsException.
        String[] page = PAGES[(Integer) pageArg];
        TextKt.Text(page[0], null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        TextKt.Text(page[1], null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
