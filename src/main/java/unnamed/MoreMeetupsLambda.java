/* The plan tab's events of today and before, when there are several (PhotoLoadLambda's list body, kind 0): one row each. */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class MoreMeetupsLambda implements Function3 {
    public final List events;
    public final byte kind;

    public MoreMeetupsLambda(List events, byte kind) {
        this.events = events;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            EventRsvpUi.renderEventList(events, ComposeEvent.eventRow, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
