/*
 * Resume object for yI0.X. It stores the result in q, sets the sign bit of s, and calls X again
 * with 0, 0 and itself; o and p are left as they are.
 */
package unnamed;

public final class wI0 extends ContinuationImpl {
    public long o;
    public long p;
    public Object q;
    public int s;
    public final yI0 r;

    public wI0(yI0 owner, ContinuationImpl continuation) {
        super(continuation);
        this.r = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.q = result;
        this.s |= Integer.MIN_VALUE;
        return this.r.X(0L, 0L, this);
    }
}
