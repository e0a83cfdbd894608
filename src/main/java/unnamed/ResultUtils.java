/*
 * The event detail's fixed composable pieces (EventUiKt): the comment field's placeholder, the
 * delete dialog's icon and title, and the top bar's empty actions.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ResultUtils {
    public static final ComposableLambda commentPlaceholder = new ComposableLambdaImpl(-1873410583, false, new ContentLambdaTwo("Kommentieren …", null, (byte) 3));
    public static final ComposableLambda dialogIcon = new ComposableLambdaImpl(1048155431, false, new ContentLambdaTwo("🗑", null, (byte) 3));
    public static final ComposableLambda dialogTitle = new ComposableLambdaImpl(-410245338, false, new ContentLambdaTwo("Termin löschen?", null, (byte) 3));
    public static final ComposableLambda emptyActions = new ComposableLambdaImpl(-1739180476, false, new ContentLambdaTwo(null, null, (byte) 0));
}
