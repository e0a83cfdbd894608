/* The shared-text dialog's body (HighlightsScreens.MessageScreen, kind 1): the text and the link found in it. */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ValueLambda implements Function2 {
    public final String text;
    public final String url;
    public final byte kind;

    public ValueLambda(String text, String url, byte kind) {
        this.text = text;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TextKt.Text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 6, 0, null, composer, 0, 0, 262142);
        if (url != null && !url.equals(text)) {
            TextKt.Text(url, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 262142);
        }
        return Unit.INSTANCE;
    }
}
