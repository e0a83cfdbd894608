/*
 * Holds the resume state for fetchTogetherPack on its PackStore. Each resumption stores the
 * incoming result, sets the top bit of label and calls back into fetchTogetherPack with this same
 * object.
 */
package unnamed;


import kotlinx.serialization.json.Json;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Pair;
public final class CoroutineState extends ContinuationImpl {
    public String tag;
    public Json loader;
    public Pair[] entries;
    public SessionManager reader;
    public String key;
    public Pair[] pending;
    public String path;
    public Object result;
    public int label;
    public final PackStore owner;

    public CoroutineState(final PackStore packStore, final ContinuationImpl completion) {
        super(completion);
        this.owner = packStore;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The top bit is ORed onto the existing label, so the lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchTogetherPack(this);
    }
}
