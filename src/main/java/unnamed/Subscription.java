/*
 * What a DisposableEffect hands back, built as new Subscription(first, second, (byte) kind):
 * dispose undoes the effect. Kind 3: the BackHandler's callback leaves its state (first the state,
 * second the effect). Kind 4: a press still held in the state (first) is cancelled on the
 * interaction source (second) and the state cleared.
 */
package unnamed;

import androidx.activity.compose.BackHandlerEffect;
import androidx.activity.compose.BackHandlerState;
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

public final class Subscription implements DisposableEffectResult {
    private final Object first;
    private final Object second;
    private final byte kind;

    public Subscription(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind == 3) {
            ((BackHandlerState) first).remove((BackHandlerEffect) second);
            return;
        }
        MutableState pressState = (MutableState) first;
        PressInteraction.Press press = (PressInteraction.Press) pressState.getValue();
        if (press != null) {
            ((MutableInteractionSourceImpl) second).tryEmit(new PressInteraction.Cancel(press));
            pressState.setValue(null);
        }
    }
}
