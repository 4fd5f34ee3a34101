/*
 * Keeps attempt, mutex, sourceKey and stash for SourceAccessController.tryAcquire between calls. u
 * records the resumed value, sets label's sign bit, and calls tryAcquire again with nulls and this
 * frame.
 */
package unnamed;

public final class FetchContinuation3 extends wD {
    public final SourceAccessController controller;
    public Integer attempt;
    public fH0 mutex;
    public SourceKey3 sourceKey;
    public Object stash;
    public int label;
    public Object result;

    public FetchContinuation3(SourceAccessController sourceAccessController, wD continuation) {
        super(continuation);
        this.controller = sourceAccessController;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.controller.tryAcquire(null, null, this);
    }
}
