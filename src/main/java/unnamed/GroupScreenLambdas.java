/*
 * The group screens' fixed composable pieces (GroupScreensKt): the "Einladen" card's label, the
 * group page's "Kalender abonnieren" and "Gruppe verlassen" buttons (ComposeContentRouter kinds
 * 14-16) and the leave dialog's text (DialogContent kind 8).
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class GroupScreenLambdas {
    public static final ComposableLambda createCardContent = new ComposableLambdaImpl(-1490342121, false, new ComposeContentRouter((byte) 14));
    public static final ComposableLambda primaryButtonContent = new ComposableLambdaImpl(1105839203, false, new ComposeContentRouter((byte) 15));
    public static final ComposableLambda secondaryButtonContent = new ComposableLambdaImpl(-793627900, false, new ComposeContentRouter((byte) 16));
    public static final ComposableLambda dialogTitle = new ComposableLambdaImpl(1307291381, false, new DialogContent((byte) 8));
}
