/*
 * Suspension state for PagedLoader.load. It keeps the loader, a PageRequest and the long J$0
 * across suspension points.
 */
package unnamed;

public final class SuspendPagingState extends ContinuationImpl2 {
    public PagedLoader L$0;
    public PageRequest L$1;
    public long J$0;
    public Object result;
    public int label;
    public final PagedLoader this$0;

    public SuspendPagingState(PagedLoader loader, ContinuationImpl2 completion) {
        super(completion);
        this.this$0 = loader;
    }

    @Override
    public final Object invokeSuspend(Object response) {
        this.result = response;
        // Setting the sign bit marks a resumption, so load ignores its null argument and continues
        // from the stored label.
        this.label = this.label | Integer.MIN_VALUE;
        return this.this$0.load(null, this);
    }
}
