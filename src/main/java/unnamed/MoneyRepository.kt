/*
 * Keeps the shared money data, errors and load flag as observable state and calls the API.
 * fetchMoney refreshes the snapshot, and every expense post refreshes it afterwards. loadBalance
 * splits a member's total into one settlement per group through recordSettlement. The posting
 * calls return null on success or an error message.
 */
package unnamed

import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlin.math.min
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.MainScope
import kotlinx.serialization.json.JsonObject

object MoneyRepository {
    val scope = MainScope()

    val moneyState = mutableStateOf(MoneyState())
    @JvmStatic
    val money: MoneyState get() = moneyState.value

    val errorState = mutableStateOf<String?>(null)

    val loadingState = mutableStateOf(false)

    suspend fun fetchMoney() {
        try {
            val json = FriendsApi.json
            val body = FriendsApi.get("api/money") as String
            moneyState.value = json.decodeFromString(MoneyState.serializer(), body)
            // Once a decode succeeds this flag stays true, so later fetch errors no longer reach
            // errorState.
            loadingState.value = true
            errorState.value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // An error is only shown while nothing has been loaded yet.
            if (!loadingState.value) {
                errorState.value = e.message ?: "Keine Verbindung."
            }
        }
    }

    suspend fun fetchExpenses(id: String, row: JsonObject): String? =
        (try { FriendsApi.request("api/expenses/$id", body = row); null }
        catch (e: Exception) { e.message ?: "Keine Verbindung." }).also { fetchMoney() }

    suspend fun recordSettlement(me: String, cents: Int, groupId: String?): String? {
        val userId = AppCache.getCurrentUser()?.id ?: return "Kein Stand."
        // A positive amount is paid by the given member, a negative one by the current user.
        val (payerId, memberId) = if (cents > 0) me to userId else userId to me
        val id = UUID.randomUUID().toString()
        val row = buildJsonObject {
            put("title", "Rückzahlung")
            put("amountCents", abs(cents))
            put("paidBy", payerId)
            put("memberIds", AppCache.toLabels(listOf(memberId)))
            put("kind", "settlement")
            put("groupId", groupId)
        }
        return fetchExpenses(id, row)
    }

    suspend fun loadBalance(upTo: String): String? {
        val own = money.balances.firstOrNull { it.memberId == upTo } ?: return null
        val total = own.cents
        // Example: a total of -500 with group shares of -300, +200 and -400 settles -300 in the
        // first group. It skips the second for its opposite sign and settles -200 in the third,
        // leaving nothing.
        var remaining = abs(total)
        // Settles group balances with the same sign as the total until the total is used up.
        for (group in money.groups) {
            val mine = group.balances.firstOrNull { it.memberId == upTo } ?: continue
            if (mine.cents == 0) continue
            if ((mine.cents > 0) == (total > 0) && remaining > 0) {
                val amount = min(remaining, abs(mine.cents))
                // The first failed settlement ends the loop and its message is returned, while
                // earlier settlements stay recorded.
                recordSettlement(upTo, if (total > 0) amount else -amount, group.id)?.let { return it }
                remaining -= amount
            }
        }
        return null
    }

    /** Deletes an own expense (DELETE api/expenses/{id}), then reloads; null on success or the error. */
    suspend fun deleteExpense(id: String): String? =
        (try { FriendsApi.request("api/expenses/$id", "DELETE"); null }
        catch (e: Exception) { e.message ?: "Keine Verbindung." }).also { fetchMoney() }
}
