/*
 * Holds result and label for a resumed DerivedFlow.n call: u stores the value, sets label's sign
 * bit, and re-enters n with a null first argument and itself.
 */
package unnamed;

public final class MergeContinuation extends wD {
    public Object result;
    public int label;
    public final /* synthetic */ DerivedFlow this$0;

    public MergeContinuation(DerivedFlow flow, uD continuation) {
        super(continuation);
        this.this$0 = flow;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.n(null, this);
    }
}
