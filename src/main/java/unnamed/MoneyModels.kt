/*
 * The money app's state (GET api/money): what each person owes the user overall and per group
 * (positive: they owe the user; a null group id: expenses without a group), and the expenses
 * behind it with each member's share in cents.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Balance(@JvmField val memberId: String, @JvmField val cents: Int = 0)

@Serializable
data class GroupBalance(@JvmField val id: String?, @JvmField val balances: List<Balance> = emptyList()) {
    /** The user's net in the group: what its members owe the user, less what the user owes them. */
    val balanceCents: Int get() = balances.sumOf { it.cents }
}

@Serializable
data class Expense(
    @JvmField val id: String,
    @JvmField @SerialName("title") val description: String = "",
    @JvmField val amountCents: Int = 0,
    @JvmField val paidBy: String? = null,
    @JvmField val groupId: String? = null,
    @JvmField @SerialName("spentOn") val date: String? = null,
    @JvmField val emoji: String? = null,
    @JvmField val kind: String? = null,
    @JvmField val createdBy: String? = null,
    @JvmField val shares: List<Balance> = emptyList(),
)

@Serializable
data class MoneyState(
    @JvmField val balances: List<Balance> = emptyList(),
    @JvmField val groups: List<GroupBalance> = emptyList(),
    @JvmField val entries: List<Expense> = emptyList(),
)
