/*
 * The fixed composable pieces of HighlightsScreens' dialogs: the shared-text dialog's title and
 * buttons, the invite QR card's title, the rating prompt's title and "Später", the bug report's
 * text label and the intro's pages.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class StyleDefaults {
    public static final ComposableLambda messageTitle = new ComposableLambdaImpl(1207338165, false, new DialogContent((byte) 1));
    public static final ComposableLambda messageConfirmButton = new ComposableLambdaImpl(-1331604521, false, new DialogContent((byte) 28));
    public static final ComposableLambda messageDismissButton = new ComposableLambdaImpl(-1006843034, false, new DialogContent((byte) 5));
    public static final ComposableLambda qrCodeTitle = new ComposableLambdaImpl(-1845512939, false, new DialogContent((byte) 3));
    public static final ComposableLambda emptyStateTitle = new ComposableLambdaImpl(380290484, false, new DialogContent((byte) 6));
    public static final ComposableLambda emptyStateDismissButton = new ComposableLambdaImpl(-1475011213, false, new DialogContent((byte) 0));
    public static final ComposableLambda reportTextLabel = new ComposableLambdaImpl(-1629548006, false, new DialogContent((byte) 2));
    public static final ComposableLambda progressPages = new ComposableLambdaImpl(1552373093, false, new IntroPage());
}
