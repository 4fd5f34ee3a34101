/*
 * Suspension state for pV.c. On resumption it stores the value, sets the sign bit of labelState
 * and calls owner.c(null, 0, this) again.
 */
package unnamed;

public final class PagingContinuation2 extends ContinuationImpl2 {
    public pV source;
    public String cursor;
    public int page;
    public Object result;
    public int labelState;
    public final pV owner;

    public PagingContinuation2(pV owner, ContinuationImpl2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object value) {
        this.result = value;
        this.labelState |= Integer.MIN_VALUE;
        return owner.c(null, 0, this);
    }
}
