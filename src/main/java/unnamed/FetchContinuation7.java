/*
 * Suspend-call frame for StreamResolver.selectAndJoinStreams: streamUtils and streams keep its
 * locals across suspension, and invokeSuspend records the resumed value, sets the sign bit of
 * stateBits and calls the method again on the captured resolver.
 */
package unnamed;

import java.util.List;

public final class FetchContinuation7 extends Continuation2 {
    public StreamMediaUtils streamUtils;
    public List streams;
    public Object result;
    public int stateBits;
    public final StreamResolver resolver;

    public FetchContinuation7(StreamResolver streamResolver, Continuation2 continuation) {
        super(continuation);
        this.resolver = streamResolver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return StreamResolver.selectAndJoinStreams(this.resolver, null, null, null, this);
    }
}
