/*
 * Continuation for the owner's lookup. It stores the resumed result and then calls lookup again
 * with itself.
 */
package unnamed;

public final class LookupContinuation extends ContinuationImpl2 {
    public SourceHandle source;
    public LookupStep step;
    public int label;
    public Object result;
    public final LookupOwner owner;

    public LookupContinuation(LookupOwner owner, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before the owner is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return owner.lookup(this);
    }
}
