/*
 * Saved state for the suspended tuneToChannel call on LiveGuideViewModel; its fields hold the
 * source, channels, connection state and iteration position between suspension points.
 */
package unnamed;

import com.dordavan.source.api.SourceInstance;

import java.util.Iterator;

public final class ResumeContinuation5 extends ContinuationImpl2 {
    public Object result;
    public int resumeMask;

    public SourceInstance current2;
    public final LiveGuideViewModel scope;
    public Channel channel;
    public Channel state;
    public ConnectionState flow;
    public LiveChannelRef pending;
    public Iterator iterator;
    public LiveGuideViewModel job;
    public int index;

    public ResumeContinuation5(LiveGuideViewModel scope_, ContinuationImpl2 continuation) {
        super(continuation);
        this.scope = scope_;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // flag this call as a resumption of the suspended function
        this.resumeMask |= Integer.MIN_VALUE;
        // Passes null for the second argument and this object as the continuation, with the result
        // stored and resumeMask flagged first.
        return LiveGuideViewModel.tuneToChannel(this.scope, null, this);
    }
}
