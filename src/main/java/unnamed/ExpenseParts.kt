/*
 * The money screens' models and callbacks (ReceiptSplitScreen.ReceiptSplitScreen and
 * ExpensesScreen), each built as new X(captures..., kind) at its call site: the split modes, a
 * receipt line, the form's state writers, the restart blocks, the receipt import (camera or
 * gallery, read by the server) and the actions behind "Speichern", "Begleichen" and "Löschen".
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Base64
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.updateChangedFlags
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** How an expense is split: the chips of the entry form, in this order. */
enum class SplitMode(@JvmField val label: String) {
    EQUAL("Gleich"), AMOUNTS("Beträge"), PERCENT("Prozent"), PARTS("Anteile")
}

/** One line read from a receipt: its name, its price and who had it. */
data class PaymentSummary(@JvmField val name: String, @JvmField val amountCents: Int, @JvmField val participantIds: Set<String>)

/** The form's LaunchedEffect without a signed-in user (kind 4): there is nothing to enter, so it leaves. */
class ScopeBlock(private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ClipStore.navigateBack()
    }
}

/** Kind 4: when the member list changes and the payer is no longer in it, the current user pays. */
class UserEffect(
    private val members: Iterable<*>,
    private val userId: String,
    private val paidBy: MutableState<Any?>,
    private val completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (paidBy.value !in members) paidBy.value = userId
    }
}

/** The entry form's restart block (kinds 0 and 1). */
class ReceiptScreenBlock(private val input: ReceiptInput, private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        ReceiptSplitScreen.ReceiptSplitScreen(input, composer, updateChangedFlags(changed or 1))
}

/** The list screen's restart block (kind 17). */
class ExpensesScreenBlock(private val groupId: String?, private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        ReceiptSplitScreen.ExpensesScreen(groupId, composer, updateChangedFlags(changed or 1))
}

/**
 * Writes a fixed value into a state: 22 "Ohne Gruppe", 23 clears the receipt lines, 24 opens the
 * receipt source dialog and 29 closes it, 25 closes the settle dialog, 26 the expense dialog.
 */
class StateResetLambda(private val state: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        state.value = when (kind.toInt()) {
            23 -> emptyList<PaymentSummary>()
            24 -> true
            29 -> false
            else -> null
        }
    }
}

/** A split mode chip (kind 18): picks the mode; the share texts of the old mode no longer apply. */
class CombinedLambda(private val mode: SplitMode, private val splitMode: MutableState<Any?>, private val shareInputs: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        splitMode.value = mode
        shareInputs.value = emptyMap<String, String>()
    }
}

/** A member's share field (kind 21): money ("12,50") in AMOUNTS mode, else a whole number. */
class ShareInputLambda(private val memberId: String, private val shareInputs: Any, private val splitMode: MutableState<Any?>, private val kind: Byte) : (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(text: String) {
        val state = shareInputs as MutableState<Map<String, String>>
        val kept = if (splitMode.value == SplitMode.AMOUNTS) text.filter { it.isDigit() || it == ',' || it == '.' }.take(9)
            else text.filter { it.isDigit() }.take(4)
        state.value = state.value + (memberId to kept)
    }
}

/** A group chip of "Geteilt mit" (kind 4). */
class GroupChipLambda(private val group: CacheEntry, private val groupId: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        groupId.value = group.id
    }
}

/** Puts a value into a state: the payer chip (kind 3) and the tab chip of the list screen (kind 4). */
class PersonChipLambda(private val value: String, private val state: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        state.value = value
    }
}

/** "✕" on a receipt line: drops the line at [index]. */
class RemoveItemLambda(private val items: MutableState<List<PaymentSummary>>, private val index: Int) : () -> Unit {
    override fun invoke() {
        items.value = items.value.filterIndexed { i, _ -> i != index }
    }
}

/** A person chip under a receipt line ("Wer hatte das?"): adds or removes them from that line. */
class ItemParticipantLambda(
    private val items: MutableState<List<PaymentSummary>>,
    private val index: Int,
    private val assigned: Boolean,
    private val participantId: String,
) : () -> Unit {
    override fun invoke() {
        items.value = items.value.mapIndexed { i, item ->
            if (i != index) item
            else item.copy(participantIds = if (assigned) item.participantIds - participantId else item.participantIds + participantId)
        }
    }
}

/** A member row of the split section (kind 0): takes them in or out of the expense. */
class ParticipantToggleLambda(
    private val selected: Boolean,
    private val memberId: String,
    private val selectedMembers: MutableState<Set<String>>,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        selectedMembers.value = if (selected) selectedMembers.value - memberId else selectedMembers.value + memberId
    }
}

/** The list screen's saved tab (kind 29): "friends" first. */
class InitialTabLambda(private val kind: Byte, private val unused: Boolean) : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("friends")
}

/** Back from the money screens (kind 5). */
class BackLambda(private val kind: Byte) : () -> Unit {
    override fun invoke() {
        ClipStore.navigateBack()
    }
}

/** A row of the "Gruppen" tab (kind 7): the group's own money screen. */
class OpenGroupLambda(private val balance: GroupBalance, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        ClipStore.open(ScreenRoute(IconType.MONEY.key, balance.id))
    }
}

/** "＋ Ausgabe" (kind 10): the entry form, for the shown group if any. */
class AddExpenseLambda(private val groupId: String?, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        ClipStore.open(ReceiptInput(groupId))
    }
}

/** An own expense row (kind 0): opens its dialog. */
class ExpenseClickLambda(private val expense: Expense, private val selectedExpense: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        selectedExpense.value = expense
    }
}

/** A balance row: opens the settle dialog with the person, the amount and (in a group's screen) the group. */
class BalanceClickLambda(private val balance: Balance, private val inGroup: Boolean, private val groupId: String?, private val settleTarget: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        settleTarget.value = Triple(balance.memberId, balance.cents, if (inGroup) groupId else null)
    }
}

/** "Speichern": sends the form through ExpenseSubmitter; on success the form closes. */
class SaveExpenseLambda(
    private val scope: CoroutineScope,
    private val saving: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val requestId: String,
    private val total: Int?,
    private val participants: List<String>,
    private val description: MutableState<String>,
    private val paidBy: MutableState<String>,
    private val groupId: MutableState<String>,
    private val receiptItems: MutableState<List<PaymentSummary>>,
    private val splitMode: MutableState<SplitMode>,
    private val shares: Map<String, Int?>,
) : () -> Unit {
    override fun invoke() {
        saving.value = true
        error.value = null
        val counts = shares.mapValues { it.value ?: 0 }
        scope.launch {
            ExpenseSubmitter(requestId, total, participants, description, paidBy, groupId, receiptItems, splitMode, counts, error, saving).submit()
        }
    }
}

/** The camera's result: a taken picture is read like one from the gallery (PhotoLoadLambda kind 1). */
class ReceiptCallback(
    private val uri: Uri,
    private val scope: CoroutineScope,
    private val scanning: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val context: Context,
    private val participants: List<String>,
    private val receiptItems: MutableState<List<PaymentSummary>>,
    private val description: MutableState<String>,
    private val file: File,
) : (Boolean) -> Unit {
    override fun invoke(taken: Boolean) {
        if (!taken) return
        scanning.value = true
        error.value = null
        scope.launch { PhotoImportTask(context, uri, participants, receiptItems, description, error, file, scanning, null)(this) }
    }
}

/** The server's reading of a receipt photo: the shop and the lines with their prices. */
@Serializable
data class ReceiptReading(val title: String? = null, val items: List<ReceiptLine> = emptyList())

@Serializable
data class ReceiptLine(val title: String, val cents: Int)

/**
 * Reads a receipt photo: the picture goes to the server (POST api/receipts {jpeg}), which reads its
 * lines; each line starts with everyone in the expense, and an empty description takes the shop's
 * name. The photo is not kept: the camera's file is deleted afterwards.
 */
class PhotoImportTask(
    private val context: Context,
    private val uri: Uri,
    private val participants: List<*>,
    private val receiptItems: MutableState<List<PaymentSummary>>,
    private val description: MutableState<String>,
    private val error: MutableState<String?>,
    private val file: File,
    private val scanning: MutableState<Boolean>,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The picture goes as it is, so that the reader gets all that the file holds.
            val photo = withContext(Dispatchers.IO) { runCatching { context.contentResolver.openInputStream(uri)!!.use { it.readBytes() } }.getOrNull() }
            if (photo == null) {
                error.value = "Das Bild liess sich nicht lesen."
                return
            }
            val body = buildJsonObject { put("jpeg", Base64.encodeToString(photo, Base64.NO_WRAP)) }
            val reading = FriendsApi.json.decodeFromString(ReceiptReading.serializer(),
                FriendsApi.request("api/receipts", "POST", body, useSecondaryClient = true))
            val everyone = participants.map { it as String }.toSet()
            receiptItems.value = reading.items.map { PaymentSummary(it.title, it.cents, everyone) }
            if (reading.items.isEmpty()) error.value = "Auf dem Kassenzettel waren keine Posten zu lesen."
            if (description.value.isBlank() && reading.title != null) description.value = reading.title
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = e.message ?: "Keine Verbindung."
        } finally {
            scanning.value = false
            file.delete()
        }
    }
}

/** "Begleichen": records the repayment (in the group, or spread over the groups), then closes the dialog. */
fun settleUp(scope: CoroutineScope, amount: Int, settleTarget: MutableState<Any?>, error: MutableState<String?>, groupId: String?, counterpartId: String) {
    settleTarget.value = null
    scope.launch {
        error.value = if (groupId != null) MoneyRepository.recordSettlement(counterpartId, amount, groupId) else MoneyRepository.loadBalance(counterpartId)
    }
}

/** "Löschen" in an own expense's dialog. */
fun deleteExpense(expense: Expense, selectedExpense: MutableState<Any?>) {
    selectedExpense.value = null
    MoneyRepository.scope.launch {
        MoneyRepository.errorState.value = MoneyRepository.deleteExpense(expense.id)
    }
}
