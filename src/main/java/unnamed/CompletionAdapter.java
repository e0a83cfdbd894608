/*
 * The task listener that PushNotificationHelper.refreshToken attaches to the token task (kind 10):
 * it hands the finished task to the given callback.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;

public final class CompletionAdapter implements OnCompleteListener {
    private final Function1 callback;
    private final byte kind;

    public CompletionAdapter(Function1 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        switch (kind) {
            case 10:
                callback.invoke(task);
                break;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
