/*
 * Merged restart lambda of the app, built as new RestartBlock((byte) kind, changed, target) and
 * set as a recompose scope's block. Kind 10 (ComposeHostView.Content): re-enters the host's
 * Content with the same flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RestartBlock implements Function2<Composer, Integer, Unit> {
    private final byte kind;
    private final int changed;
    private final Object target;

    public RestartBlock(byte kind, int changed, Object target) {
        this.kind = kind;
        this.changed = changed;
        this.target = target;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        ((ComposeHostView) this.target).Content(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
        return Unit.INSTANCE;
    }
}
