/*
 * Keeps at most one mutation running, chosen by priority. replaceMutation installs a new request
 * as current, refusing it when the running one has higher priority and cancelling the one it
 * displaces. mutate runs the given block inside a coroutine scope through MutateTask.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import androidx.compose.foundation.MutatePriority;
public final class MutationCoordinator {
    /**
     * The running request, or null when none is running.
     */
    public final AtomicReference current = new AtomicReference<>(null);
    public final Mutex mutex = MutexKt.Mutex(false);

    public final Object mutate(MutatePriority block, Function1 action, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(new MutateTask(block, this, action, null), continuation);
    }

    public final void replaceMutation(MutationRequest mutation) {
        while (true) {
            AtomicReference current = this.current;
            MutationRequest previous = (MutationRequest) current.get();
            // Equal priority does not count as lower, so a new request of the same priority
            // replaces the running one.
            if (previous != null && mutation.priority.compareTo(previous.priority) < 0) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            // Retry the swap while the running mutation is unchanged; otherwise re-check priorities
            do {
                if (current.compareAndSet(previous, mutation)) {
                    if (previous != null) {
                        // The displaced request is cancelled only after the swap succeeds, never
                        // by a request that failed to install.
                        previous.completion.cancel(new CancellationException("Mutation interrupted"));
                    }
                    return;
                }
            } while (current.get() == previous);
        }
    }
}
