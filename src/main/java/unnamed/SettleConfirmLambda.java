/*
 * The settle dialog's confirm button (ExpensesScreen): "Begleichen" records the repayment of the
 * amount with the person, in the shown group or spread over the shared groups.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Compose content for the dialog's confirm slot: invoke draws one button whose tap hands every
 * captured value to ExpensePartsKt.settleUp.
 */
public final class SettleConfirmLambda implements Function2<Composer, Integer, Unit> {
    private final int amount;
    private final CoroutineScope scope;
    private final MutableState settleTarget;
    private final MutableState error;
    private final String groupId;
    private final String counterpartId;

    public SettleConfirmLambda(int amount, CoroutineScope scope, MutableState settleTarget, MutableState error, String groupId,
            String counterpartId) {
        this.amount = amount;
        this.scope = scope;
        this.settleTarget = settleTarget;
        this.error = error;
        this.groupId = groupId;
        this.counterpartId = counterpartId;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Skips when the flags say nothing changed and the run is not forced; a skipped group
        // keeps the button already shown.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The click does no work itself: settleUp receives the scope, amount, both states and
            // both ids, in that order, matching its parameters.
            Function0 onClick = () -> {
                ExpensePartsKt.settleUp(this.scope, this.amount, this.settleTarget, this.error, this.groupId, this.counterpartId);
                return Unit.INSTANCE;
            };
            // ComposableSingletons.SETTLE_LABEL is the button's content; the other arguments are
            // left to their defaults.
            ButtonKt.Button(onClick, null, false, null, null, null, null, null, ComposableSingletons.SETTLE_LABEL, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
