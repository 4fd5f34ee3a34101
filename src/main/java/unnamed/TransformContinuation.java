/*
 * Frame for CatalogRefresher.runBatch. It holds intermediate objects and a pending Result across
 * suspension, and invokeSuspend calls runBatch again with null arguments and this frame.
 */
package unnamed;

public final class TransformContinuation extends ContinuationImpl2 {
    public CatalogRefresher owner;
    public Result pending;
    public Object first;
    public Object second;
    public Object input;
    public int state;
    public final CatalogRefresher source;

    public TransformContinuation(CatalogRefresher catalogRefresher, ContinuationImpl2 continuation) {
        super(continuation);
        this.source = catalogRefresher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        return CatalogRefresher.runBatch(this.source, null, null, this);
    }
}
