/*
 * Suspended state for GeneralUtilsKt.insertEntry, keeping dao and item across suspension. u saves
 * the result, flags label's top bit and calls insertEntry again.
 */
package unnamed;

/** Continuation state for {@link GeneralUtilsKt#insertEntry}. */
public final class SuspendContinuation3 extends wD {
    public ResumeDao dao;
    public RawSourceItem item;
    public Object result;
    public int label;

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return GeneralUtilsKt.insertEntry(null, null, this);
    }

    public SuspendContinuation3(uD continuation) {
        super(continuation);
    }
}
