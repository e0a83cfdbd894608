/*
 * Runs a ResultSource once as a scheduled task, turning a thrown error into a failed TaskResult.
 * The result goes to the hub's completed queue only while the source is still active.
 */
package unnamed;


import okhttp3.internal.concurrent.Task;
public final class GuardedTask extends Task {
    public final ResultSource source;
    public final ResultHub results;

    public GuardedTask(String name, ResultSource source2, ResultHub results2) {
        super(name, true);
        this.source = source2;
        this.results = results2;
    }

    @Override
    public final long runOnce() {
        try {
            TaskResult called;
            ResultSource it = this.source;
            try {
                called = it.compute();
            } catch (Throwable error) {
                // A failure is captured as a TaskResult with code 2 instead of leaving runOnce.
                called = new TaskResult(it, error, 2);
            }
            ResultHub hub = this.results;
            // Results for sources no longer active are dropped.
            if (hub.active.contains(it)) {
                hub.completed.put(called);
            }
            // Returns -1 on every normal completion.
            return -1;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
