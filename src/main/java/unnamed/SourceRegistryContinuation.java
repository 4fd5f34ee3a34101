/*
 * Holds the state of a suspended SourceRegistry2.load call. invokeSuspend stores the delivered
 * result, sets the top bit of resultFlags, and calls load on target again with three nulls and
 * this object.
 */
package unnamed;

/**
 * Continuation state for a suspending call to {@link SourceRegistry2#load}.
 */
public final class SourceRegistryContinuation extends Continuation2 {

    public final SourceRegistry2 target;
    public SourceRegistry2 caller;
    public SourceKey3 state;
    public Object input;
    public int resultFlags;

    public SourceRegistryContinuation(SourceRegistry2 target, Continuation2 completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public Object invokeSuspend(Object result) {
        input = result;
        // Only the sign bit is added; lower bits of resultFlags are unchanged.
        resultFlags |= Integer.MIN_VALUE;
        return target.load(null, null, null, this);
    }
}
