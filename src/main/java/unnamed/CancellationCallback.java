/*
 * "📣 Ich geh einkaufen" on the shopping list (MutableGroupRenderer kind 6): the group shown
 * (groupState) is told once; the button then shows ✓ (sentState).
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancellationCallback implements Function0 {
    public final MutableState sentState;
    public final MutableState groupState;
    public final byte kind;

    public CancellationCallback(MutableState sentState, MutableState groupState, byte kind) {
        this.sentState = sentState;
        this.groupState = groupState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String groupId = (String) groupState.getValue();
        if (groupId != null && !(Boolean) sentState.getValue()) {
            SessionRepository.ping(groupId);
            sentState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
