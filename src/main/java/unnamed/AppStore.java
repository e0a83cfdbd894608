/*
 * Merged composable lambdas of the app, built as new AppStore(capture, (byte) kind) and handed to
 * a ComposableLambda. Kind 22 is the root content that MainActivity sets on its ComposeHostView
 * (capture: the activity).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppStore implements Function2<Composer, Integer, Unit> {
    private final Object capture;
    private final byte kind;

    public AppStore(Object capture, byte kind) {
        this.capture = capture;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Kind 22, the only kind callers create: the whole app (in the activity it captures).
        AppRootKt.AppRoot(composer, changed & 1);
        return Unit.INSTANCE;
    }
}
