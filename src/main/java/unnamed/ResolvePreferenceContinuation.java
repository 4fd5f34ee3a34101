/*
 * Holds the state of a suspended StreamSelector4.resolvePreference call; resuming stores the
 * result, sets the sign bit of label and re-enters resolvePreference with this object.
 */
package unnamed;

import java.util.List;

public final class ResolvePreferenceContinuation extends ContinuationImpl2 {
    public Integer L$0;
    public StreamPreference L$1;
    public List L$2;
    public int label;
    public final StreamSelector4 owner;
    public Object result;

    public ResolvePreferenceContinuation(StreamSelector4 streamSelector4, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = streamSelector4;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolvePreference(null, null, this);
    }
}
