/*
 * Built as new PushCallbacks(kind). Kind 6 (PushNotificationHelper.refreshToken, through
 * CompletionAdapter): once the push token task finishes, a token that was obtained is stored and
 * sent to the friends API; a failed task leaves push off until the next start.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PushCallbacks implements Function1 {
    private final byte kind;

    public PushCallbacks(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        Task task = (Task) value;
        if (task.isSuccessful() && task.getResult() != null) {
            PushNotificationHelper.storePushToken((String) task.getResult());
        }
        return Unit.INSTANCE;
    }
}
