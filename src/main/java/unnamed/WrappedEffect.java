/*
 * A flow whose collection runs one suspendable block with the collector (HelpScreens.wrapEffect,
 * kind 3: a PhotoUploadJob that emits a block's value again on each state change).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class WrappedEffect implements Flow {
    public final PhotoUploadJob job;
    public final byte kind;

    public WrappedEffect(PhotoUploadJob job, byte kind) {
        this.job = job;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return job.run(collector, continuation);
    }
}
