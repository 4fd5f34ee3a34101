/*
 * Continuation frame holding a collector, a flow, the last result and a label; invokeSuspend
 * stores the result, sets label's top bit and calls ModifierBuilder.l with itself.
 */
package unnamed;

public final class ContinuationState3 extends ContinuationImpl2 {
    public ValueCollector collector;
    public NodeDensityScope flow;
    public Object result;
    public int label;

    public ContinuationState3(Continuation complete) {
        super(complete);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return ModifierBuilder.l(null, null, this);
    }
}
