/*
 * The text of an own expense's dialog (ReceiptSplitScreen, kind 24): what it was, how much, who
 * paid, when, and each person's share.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Builds one multi-line string from the expense and shows it as a single Text, with amounts from
 * DashboardContent.formatEuroCents and names from AppCache.getContactName.
 */
public final class ExpenseDetailsText implements Function2<Composer, Integer, Unit> {
    private final Expense expense;
    private final byte kind;

    public ExpenseDetailsText(Expense expense, byte kind) {
        this.expense = expense;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Runs unless the low two changed bits equal 2 and the composer may skip; then
        // skipToGroupEnd keeps the earlier text.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Expense expense = this.expense;
            StringBuilder text = new StringBuilder(expense.description).append(" \u00b7 ")
                    .append(DashboardContent.formatEuroCents(expense.amountCents));
            // Without a payer the line is left out, and a date then follows the amount on the
            // first line.
            if (expense.paidBy != null) {
                text.append("\n").append(AppCache.getContactName(expense.paidBy)).append(" hat bezahlt");
            }
            if (expense.date != null) {
                text.append(", ").append(DateUtils.formatDate(expense.date));
            }
            // Each share gets its own line in list order; an empty share list adds none.
            for (Balance share : expense.shares) {
                text.append("\n").append(AppCache.getContactName(share.memberId)).append(": ")
                        .append(DashboardContent.formatEuroCents(share.cents));
            }
            TextKt.Text(text.toString(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
