/*
 * Built as new AmountTextBlock(amount, changed, modifier): BalanceAmount's restart block. Built as
 * new AmountTextBlock(name, amount): the settle dialog's text, who owes whom how much, and that
 * settling only records it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AmountTextBlock implements Function2<Composer, Integer, Unit> {
    private final String name;
    private final int amount;
    private final int changed;
    private final Modifier modifier;

    /**
     * Restart form: it leaves name null, and invoke uses that null to pick the BalanceAmount path.
     */
    public AmountTextBlock(int amount, int changed, Modifier modifier) {
        this.name = null;
        this.amount = amount;
        this.changed = changed;
        this.modifier = modifier;
    }

    public AmountTextBlock(String name, int amount) {
        this.name = name;
        this.amount = amount;
        this.changed = 0;
        this.modifier = null;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Restarting BalanceAmount ORs 1 into the captured flags so the call runs again. It does
        // not use the incoming changed argument.
        if (this.name == null) {
            ReceiptSplitScreen.BalanceAmount(this.amount, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier);
            return Unit.INSTANCE;
        }
        // When the low two bits of changed are 2, no input has changed, and the composer may skip
        // the text group.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Only the size goes through formatEuroCents; the sign picks the wording. For example,
            // 1250 reads "name schuldet dir" and -1250 reads "Du schuldest name", both with the
            // euro text for 1250. An amount of 0 takes the "Du schuldest" wording.
            String euros = DashboardContent.formatEuroCents(Math.abs(this.amount));
            String text = (this.amount > 0 ? this.name + " schuldet dir " + euros : "Du schuldest " + this.name + " " + euros)
                    + ". Tr\u00e4gt nur ein \u2014 bewegt kein Geld.";
            TextKt.Text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
