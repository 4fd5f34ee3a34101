/*
 * A resumable frame for PagingSource.load. When resumed, it saves the result, sets the sign bit of
 * label and calls load again with itself as the continuation.
 */
package unnamed;

import java.util.Map;

public final class PluginInvokeContinuation extends ContinuationImpl2 {
    public PagingSource caller;
    public int label;

    public int index;

    public Object result;

    public String key;

    public Map cache;
    public final PagingSource owner;

    public PluginInvokeContinuation(PagingSource pagingSource, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = pagingSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, 0, null, this);
    }
}
