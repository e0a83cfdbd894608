/* Stand-in for Play services' Messenger IPC request: what is asked and the task source its reply completes. */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

public class IpcRequest {
    public final int what;
    public final Bundle data;
    public final TaskCompletionSource<Bundle> completion = new TaskCompletionSource<>();

    public IpcRequest(int what, Bundle data) {
        this.what = what;
        this.data = data;
    }
}
