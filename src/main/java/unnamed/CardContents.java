/*
 * The labels of the dialogs' text buttons (GroupScreensKt.FilledCard): "Später" of the rating
 * prompt, "Schliessen" of the shared-text dialog and of the report's confirmation.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class CardContents {
    public static final ComposableLambda cardContent = new ComposableLambdaImpl(-2130398573, false, new ComposeContentRouter((byte) 3));
    public static final ComposableLambda alternateCardContent = new ComposableLambdaImpl(1461962092, false, new DialogButtonAction((byte) 2));
    public static final ComposableLambda content = new ComposableLambdaImpl(-697321405, false, new DialogButtonAction((byte) 2));
}
