package unnamed;

import com.dordavan.core.domain.model.StreamOption;

public final class ResolveStreamContinuation2 extends ContinuationImpl2 {
    public final PlaybackViewModel owner;
    public Object result;
    public int label;
    public PlaybackViewModel viewModel;
    public StreamOption streamOption;
    public long seekPosition;
    public Object lease;
    public Object mediaItem;
    public long timeoutMs;
    public Object resolvedState;

    public ResolveStreamContinuation2(PlaybackViewModel owner, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption, so requestAdaptedStream reads its state
        // from this object rather than from the placeholder arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestAdaptedStream(null, null, 0L, null, 0L, this);
    }
}
