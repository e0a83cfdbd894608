/*
 * Restart blocks that re-enter a composable with the flags it was first called with, once its
 * scope is invalidated. Kind 10 re-runs ComposeHostView.Content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RestartBlock implements Function2<Composer, Integer, Unit> {
    public final byte kind;
    public final int flags;
    public final Object owner;

    public RestartBlock(byte kind, int flags, Object owner) {
        this.kind = kind;
        this.flags = flags;
        this.owner = owner;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        ((ComposeHostView) owner).Content(RecomposeScopeImplKt.updateChangedFlags(flags | 1), composer);
        return Unit.INSTANCE;
    }
}
