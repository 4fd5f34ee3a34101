/*
 * Keeps the suspended state of CollectSource.c between resumptions, holding the target and name it
 * saved.
 */
package unnamed;

public final class TargetContinuation extends ContinuationImpl2 {
    public final CollectSource processor;
    public int label;
    public CollectSource target;
    public String name;
    public Object result;

    public TargetContinuation(CollectSource collectSource, ContinuationImpl2 continuation) {
        super(continuation);
        this.processor = collectSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumption, then c is re-entered with a null argument and
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.processor.c(null, this);
    }
}
