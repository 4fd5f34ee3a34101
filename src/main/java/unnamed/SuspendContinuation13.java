/*
 * Continuation for LiveChannelViewModel.fetchStreamsFor: invokeSuspend stores the input, sets
 * label's sign bit, and re-enters fetchStreamsFor with null and itself.
 */
package unnamed;

public final class SuspendContinuation13 extends ContinuationImpl2 {
    public CatalogKey deferred;
    public Object input;
    public int label;
    public final LiveChannelViewModel owner;

    public SuspendContinuation13(LiveChannelViewModel owner, ContinuationImpl2 d) {
        super(d);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        int current = label;
        label = current | 0x80000000;
        Object streams = LiveChannelViewModel.fetchStreamsFor(owner, null, this);
        return streams;
    }

}
