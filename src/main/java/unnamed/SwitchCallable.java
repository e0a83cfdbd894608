/*
 * Holds one target and a kind byte and runs a kind-specific action when called. Kind 0 runs a
 * PriorityWorker's work, kind 1 resolves a RunRequest key, and any other kind resolves a
 * ResolveRequest id through Resolver.INSTANCE.
 */
package unnamed;

import android.os.Binder;

import java.util.concurrent.Callable;

public final class SwitchCallable implements Callable {
    public final byte kind;
    public final Object target;

    public SwitchCallable(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                // Runs the work at background priority; a throw marks the task failed.
                PriorityWorker task = (PriorityWorker) this.target;
                // started is set before the priority change, so it reads true even if the work
                // throws.
                task.started.set(true);
                try {
                    android.os.Process.setThreadPriority(10);
                    task.work.run();
                    Binder.flushPendingCommands();
                } catch (Throwable th) {
                    // On a throw, failed is set, finish(null) runs in the finally block and the
                    // throwable is rethrown. On success finish(null) runs after the try, so each
                    // path calls it exactly once.
                    try {
                        task.failed.set(true);
                        throw th;
                    } finally {
                        task.finish(null);
                    }
                }
                task.finish(null);
                return null;
            case 1:
                return Resolver.INSTANCE.resolve(((RunRequest) this.target).key);
            default:
                return Resolver.INSTANCE.resolve(((ResolveRequest) this.target).id);
        }
    }
}
