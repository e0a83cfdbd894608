/*
 * The plan tab's fixed composable pieces (EventRsvpUi, PhotoLoadLambda's list body), each one of
 * ComposeContentRouter's bodies: the header with the settings and new-event actions, the notice,
 * the "Wartet auf dich" heading, the Habit-Game card, the "Heute › Kalender" heading, the "Im
 * Kreis" heading, and the labels of the empty state's "Etwas planen" and a free evening's
 * "Planen" buttons, and an event's row in a list of events.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ComposeEvent {
    public static final ComposableLambda topItem = new ComposableLambdaImpl(-1125467283, false, new ComposeContentRouter((byte) 4));
    public static final ComposableLambda notificationsBlockedItem = new ComposableLambdaImpl(-1902616018, false, new ComposeContentRouter((byte) 6));
    public static final ComposableLambda collectionHeaderItem = new ComposableLambdaImpl(1614920589, false, new ComposeContentRouter((byte) 7));
    public static final ComposableLambda lionItem = new ComposableLambdaImpl(-1047390062, false, new ComposeContentRouter((byte) 8));
    public static final ComposableLambda meetupHeaderItem = new ComposableLambdaImpl(-1293722573, false, new ComposeContentRouter((byte) 9));
    public static final ComposableLambda loopHeaderItem = new ComposableLambdaImpl(1937428340, false, new ComposeContentRouter((byte) 11));
    public static final ComposableLambda emptyStateContent = new ComposableLambdaImpl(-567364489, false, new ComposeContentRouter((byte) 12));
    public static final ComposableLambda eventRow = new ComposableLambdaImpl(-2018262349, false, new ComposeContentRouter((byte) 10));
    public static final ComposableLambda dayStatusContent = new ComposableLambdaImpl(603851960, false, new ComposeContentRouter((byte) 13));
}
