/*
 * The fixed pieces of the rating prompt (LambdaWrapper kinds 9 and 10) and of the feedback panel
 * (PanelContentLambda kind 3): "Senden", the comment field's label, the store page's button and
 * the link to the feature's guide.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class FeedbackContents {
    public static final ComposableLambda SUBMIT_LABEL = new ComposableLambdaImpl(1935026386, false, new ComposeContentRouter((byte) 2));
    public static final ComposableLambda COMMENT_LABEL = new ComposableLambdaImpl(-1121064271, false, new DialogContent((byte) 7));
    public static final ComposableLambda GUIDE_LABEL = new ComposableLambdaImpl(-1544029340, false, new ComposeContentRouter((byte) 1));
    public static final ComposableLambda ACTIVITY_BUTTON_LABEL = new ComposableLambdaImpl(-83468950, false, new LabelContent("⭐ Im Store bewerten"));
}
