/*
 * The report and block dialogs that ReportManager's dialogState drives: the reason picker
 * (ReportTarget, opened by ReportDialogTask), sending the chosen reason (ReportInput), the answer
 * (ReportSent) and the block confirmation (BlockConfirmation). ReportDialogs.host shows them over
 * every screen.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** What the report and block dialog shows (ReportManager.dialogState). */
sealed interface ReportResult

/** The reason picker for a user (isPost false) or for something they posted (an event, a comment). */
data class ReportTarget(@JvmField val targetId: String, @JvmField val isPost: Boolean) : ReportResult {
    /** The report's kind as the server stores it. */
    val kind: String get() = if (isPost) "post" else "user"
}

/** A chosen reason, being sent. */
data class ReportInput(@JvmField val type: ReportTarget, @JvmField val targetId: String, @JvmField val reason: String) : ReportResult

/** The answer: error is null once the report is sent. */
data class ReportSent(@JvmField val error: String?) : ReportResult

/** Asks before blocking the user. */
data class BlockConfirmation(@JvmField val userId: String) : ReportResult

/** Opens the reason picker for the target (ReportManager.showDialog). */
class ReportDialogTask(
    private val targetId: String,
    private val isPost: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ReportManager.setDialogState(ReportTarget(targetId, isPost))
    }
}

object ReportDialogs {
    @Composable
    @JvmStatic
    fun host() {
        when (val state = ReportManager.dialogState.value) {
            is ReportTarget -> AlertDialog(
                onDismissRequest = ReportManager::close,
                confirmButton = {},
                dismissButton = { TextButton(onClick = ReportManager::close) { Text("Abbrechen") } },
                title = { Text(if (state.isPost) "Inhalt melden" else "Profil melden") },
                text = {
                    Column {
                        for (reason in ReportManager.REPORT_REASONS) {
                            TextButton(onClick = { ReportManager.sendReport(state, state.targetId, reason as String) }) { Text(reason as String) }
                        }
                    }
                },
            )
            is ReportInput -> {
                LaunchedEffect(state) {
                    ReportManager.setDialogState(ReportSent(AppCache.report(state.type.kind, state.targetId, state.reason)))
                }
                AlertDialog(onDismissRequest = {}, confirmButton = {}, text = { Text("Wird gesendet …") })
            }
            is ReportSent -> AlertDialog(
                onDismissRequest = ReportManager::close,
                confirmButton = { TextButton(onClick = ReportManager::close) { Text("OK") } },
                title = { Text(if (state.error == null) "Gemeldet" else "Nicht gesendet") },
                text = { Text(state.error ?: "Danke. Wir sehen uns das innerhalb von 24 Stunden an.") },
            )
            is BlockConfirmation -> {
                val name = AppCache.getContactName(state.userId)
                AlertDialog(
                    onDismissRequest = ReportManager::close,
                    confirmButton = {
                        TextButton(onClick = {
                            ReportManager.close()
                            AppCache.setBlocked(state.userId, true)
                        }) { Text("Blockieren") }
                    },
                    dismissButton = { TextButton(onClick = ReportManager::close) { Text("Abbrechen") } },
                    title = { FriendStatusLambda(name, 23).invoke(currentComposer, 0) },
                    text = { FriendStatusLambda(name, 24).invoke(currentComposer, 0) },
                )
            }
            null -> {}
        }
    }
}
