/*
 * Suspension frame for SourceRegistry2.syncChannelData, keeping its string locals across
 * suspension points.
 */
package unnamed;

public final class ScopeContinuation extends ContinuationImpl2 {
    public final SourceRegistry2 owner;
    public SourceRegistry2 frame;
    public String value;
    public String name;
    public Object result;
    public int label;

    public ScopeContinuation(SourceRegistry2 sourceRegistry, ContinuationImpl2 completion) {
        super(completion);
        this.owner = sourceRegistry;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this frame as resumed before syncChannelData is
        // re-entered with it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncChannelData(null, null, this);
    }
}
