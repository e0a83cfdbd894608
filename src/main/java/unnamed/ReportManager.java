/*
 * Process-wide holder of the report and block dialog state. dialogState holds the current request
 * object, or null when there is none, and is set by showDialog, blockUser and sendReport.
 * showDialog also launches a ReportDialogTask on the shared scope.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlinx.coroutines.CoroutineScope;
public final class ReportManager {
    public static final ReportManager INSTANCE = new ReportManager();
    public static final MutableState dialogState = SnapshotStateKt.mutableStateOf(null);
    public static final CoroutineScope scope = CoroutineScopes.create();
    public static final List REPORT_REASONS = TaskUtils.listOf(new String[]{"Bel\u00e4stigung oder Beleidigung", "Anst\u00f6ssiger Inhalt", "Spam", "Etwas anderes"});

    public static void setDialogState(ReportResult result) {
        dialogState.setValue(result);
    }

    public static void showDialog(String targetUserId, boolean isPost) {
        // Earlier state is cleared before the task is launched, so no previous request stays set
        // while it starts.
        setDialogState(null);
        ReportDialogTask task = new ReportDialogTask(targetUserId, isPost, null);
        Launcher.launch(ReportManager.scope, null, task, 3);
    }

    /**
     * With no signed-in user, userId is compared against null, which never matches, so the
     * confirmation is still set.
     */
    public static void blockUser(String userId) {
        AppCache appCache = AppCache.INSTANCE;
        UserProfile currentUser = AppCache.getCurrentUser();
        // The signed-in user cannot block themselves
        if (!userId.equals(currentUser != null ? currentUser.id : null)) {
            setDialogState(new BlockConfirmation(userId));
        }
    }

    /**
     * Returns false when there is no signed-in user or the user has no blocked list.
     */
    public static boolean isBlocked(String userId) {
        AppCache appCache = AppCache.INSTANCE;
        UserProfile currentUser = AppCache.getCurrentUser();
        if (currentUser != null) {
            List blockedUserIds = currentUser.blockedUserIds;
            if (blockedUserIds != null) {
                return blockedUserIds.contains(userId);
            }
        }
        return false;
    }

    public static void sendReport(ReportTarget type, String targetId, String reason) {
        setDialogState(new ReportInput(type, targetId, reason));
    }

    /** Closes the report or block dialog. */
    public static void close() {
        setDialogState(null);
    }
}
