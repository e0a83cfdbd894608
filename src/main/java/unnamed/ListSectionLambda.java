/* The plan tab's "Wartet auf dich" section (PhotoLoadLambda's list body, kind 5): the card of each event waiting for the user's answer. */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ListSectionLambda implements Function3 {
    public final List events;
    public final UserProfile user;
    public final byte kind;

    public ListSectionLambda(List events, UserProfile user, byte kind) {
        this.events = events;
        this.user = user;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skips only when bit 4 is set and bit 0 is clear and the composer allows it: changed 16
        // can skip, while 17 or 0 always draws the cards.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            composer.startReplaceGroup(-1650839612);
            for (Object event : events) {
                // Keying each group by the event's id keeps a card's composed state with its event
                // when the list reorders; an element that is not a Meetup throws
                // ClassCastException.
                composer.startMovableGroup(-1650836219, ((Meetup) event).id);
                EventRsvpUi.renderEventCard((Meetup) event, composer, 8);
                composer.endMovableGroup();
            }
            composer.endReplaceGroup();
        } else {
            // Leaves the cards composed last time in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
