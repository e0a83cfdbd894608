/*
 * Turns the expense form into a JSON body and sends it to ExpenseRepository. Exactly one split
 * description is added. Itemised lines win over the split mode. Otherwise the mode chooses
 * memberIds, fixed cent shares or weights.
 */
package unnamed

import androidx.compose.runtime.MutableState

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
    private val selectedState: MutableState<List<ExpenseItem>>,
    private val splitModeState: MutableState<SplitMode>,
    private val shareCounts: Map<String, Int>,
    private val resultState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>
) {
    suspend fun submit() {
        val body = FormBuilder().apply {
            putFormField("title", titleState.value.trim())
            // amountCents must be set before submit. A null here throws before any request is
            // sent.
            putJson(amountCents!!.toJson(), field = "amountCents")
            putFormField("paidBy", paidByState.value)
            putFormField("groupId", groupIdState.value)
            putFormField("spentOn", Dates.today())
            putFormField("emoji", EmojiSuggester.suggest(titleState.value))
            // Any selected item switches to per-item splitting and ignores splitModeState
            // entirely.
            if (selectedState.value.isNotEmpty()) {
                // Itemised expense: each item is split among its own members
                val itemsJson = JsonArrayValue(selectedState.value.map { item ->
                    JsonBody(
                        mapOf(
                            "title" to item.title.toJson(),
                            "cents" to item.cents.toJson(),
                            "memberIds" to AppCache.toLabels(memberIds.filter { it in item.memberIds })
                        )
                    )
                })
                // Each item's members are filtered from memberIds, so they keep that list's order
                // and drop ids not in the group.
                putJson(itemsJson, field = "items")
            } else when (splitModeState.value) {
                SplitMode.EQUAL -> putJson(AppCache.toLabels(memberIds), field = "memberIds")

                SplitMode.FIXED -> {
                    // Every member gets an entry, and a missing count becomes 0 cents. For
                    // example, members a and b with counts {a: 500} give a 500 and b 0.
                    val sharesJson = JsonArrayValue(memberIds.map { id ->
                        JsonBody(mapOf("memberId" to id.toJson(), "cents" to (shareCounts[id] ?: 0).toJson()))
                    })
                    putJson(sharesJson, field = "shares")
                }

                SplitMode.BY_SHARES -> {
                    // Members whose weight is zero or missing are left out. For example, counts
                    // {a: 2, b: 0} send only a with weight 2.
                    val weightsJson = JsonArrayValue(memberIds.filter { (shareCounts[it] ?: 0) > 0 }.map { id ->
                        JsonBody(mapOf("memberId" to id.toJson(), "weight" to (shareCounts[id] ?: 0).toJson()))
                    })
                    putJson(weightsJson, field = "weights")
                }
            }
        }.build()
        val result = ExpenseRepository.submit(endpoint, body)
        // A null result means success, and any other value is the server's error message.
        resultState.value = result
        // Loading is turned off on both success and failure.
        loadingState.value = false
        if (resultState.value == null) Errors.clear()
    }
}
