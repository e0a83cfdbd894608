/* A running mutation of MutationCoordinator: its priority and the job that a higher one cancels. */
package unnamed;

import androidx.compose.foundation.MutatePriority;
import kotlinx.coroutines.Job;

public final class MutationRequest {
    public final MutatePriority priority;
    public final Job completion;

    public MutationRequest(MutatePriority priority, Job completion) {
        this.priority = priority;
        this.completion = completion;
    }
}
