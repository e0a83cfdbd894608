/*
 * The intro's button labels (HighlightsScreens.ProgressScreen): kind 0 "Weiter", on the last page
 * "Los geht's"; kind 1 "Überspringen".
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class IndexLambda implements Function3 {
    public final PagerState pagerState;
    /**
     * Only the value 1 is tested: it selects the skip label, and any other value selects the
     * page-dependent forward label.
     */
    public final byte kind;

    public IndexLambda(PagerState pagerState, byte kind) {
        this.pagerState = pagerState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The first argument is false only when bit 16 is set and bit 1 is clear; for example,
        // changed 16 gives 16 == 16, so the label may be skipped.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // With pageCount 3 and current page 2, 2 >= 2 gives the final label; a pageCount of 0
            // also counts as last.
            boolean last = pagerState.getCurrentPage() >= pagerState.getPageCount() - 1;
            String label = kind == 1 ? "Überspringen" : last ? "Los geht's" : "Weiter";
            TextKt.Text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
