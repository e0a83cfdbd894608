/*
 * Turns the expense form into a JSON body and sends it to ExpenseRepository. Exactly one split
 * description is added. Itemised lines win over the split mode. Otherwise the mode chooses
 * memberIds, fixed cent shares or weights.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Builds the JSON body for a new expense from the form state and submits it.
 * The server's error message, or null on success, is written to resultState.
 */
class ExpenseSubmitter(
    private val endpoint: String,
    private val amountCents: Int?,
    private val memberIds: List<String>,
    private val titleState: MutableState<String>,
    private val paidByState: MutableState<String>,
    private val groupIdState: MutableState<String>,
    private val selectedState: MutableState<List<PaymentSummary>>,
    private val splitModeState: MutableState<SplitMode>,
    private val shareCounts: Map<String, Int>,
    private val resultState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>
) {
    suspend fun submit() {
        val body = buildJsonObject {
            put("title", titleState.value.trim())
            // amountCents must be set before submit. A null here throws before any request is
            // sent.
            put("amountCents", JsonPrimitive(amountCents!!))
            put("paidBy", paidByState.value)
            put("groupId", groupIdState.value)
            put("spentOn", DateUtils.today())
            put("emoji", EventCategories.emojiForText(titleState.value))
            // Any selected item switches to per-item splitting and ignores splitModeState
            // entirely.
            if (selectedState.value.isNotEmpty()) {
                // Itemised expense: each item is split among its own members
                val itemsJson = JsonArray(selectedState.value.map { item ->
                    JsonObject(
                        mapOf(
                            "title" to JsonPrimitive(item.name),
                            "cents" to JsonPrimitive(item.amountCents),
                            "memberIds" to AppCache.toLabels(memberIds.filter { it in item.participantIds })
                        )
                    )
                })
                // Each item's members are filtered from memberIds, so they keep that list's order
                // and drop ids not in the group.
                put("items", itemsJson)
            } else when (splitModeState.value) {
                SplitMode.EQUAL -> put("memberIds", AppCache.toLabels(memberIds))

                SplitMode.AMOUNTS -> {
                    // Every member gets an entry, and a missing count becomes 0 cents. For
                    // example, members a and b with counts {a: 500} give a 500 and b 0.
                    val sharesJson = JsonArray(memberIds.map { id ->
                        JsonObject(mapOf("memberId" to JsonPrimitive(id), "cents" to JsonPrimitive(shareCounts[id] ?: 0)))
                    })
                    put("shares", sharesJson)
                }

                SplitMode.PERCENT, SplitMode.PARTS -> {
                    // Members whose weight is zero or missing are left out. For example, counts
                    // {a: 2, b: 0} send only a with weight 2.
                    val weightsJson = JsonArray(memberIds.filter { (shareCounts[it] ?: 0) > 0 }.map { id ->
                        JsonObject(mapOf("memberId" to JsonPrimitive(id), "weight" to JsonPrimitive(shareCounts[id] ?: 0)))
                    })
                    put("weights", weightsJson)
                }
            }
        }
        val result = MoneyRepository.fetchExpenses(endpoint, body)
        // A null result means success, and any other value is the server's error message.
        resultState.value = result
        // Loading is turned off on both success and failure.
        loadingState.value = false
        if (resultState.value == null) ClipStore.navigateBack()
    }
}
