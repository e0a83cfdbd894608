/* The plan tab's first event of today or before (PhotoLoadLambda's list body, kind 5): its banner. */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class MeetupCardLambda implements Function3 {
    public final Meetup meetup;
    public final byte kind;

    public MeetupCardLambda(Meetup meetup, byte kind) {
        this.meetup = meetup;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Same skip test as the section lambda: changed 16 (bit 4 set, bit 0 clear) lets the
        // composer skip, and 17 always redraws the banner.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            EventRsvpUi.renderEventBanner(meetup, composer, 8);
        } else {
            // Keeps the banner composed last time.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
