/*
 * Keeps the suspended locals of tryFetchPage between resumptions: the position, two clients and
 * the pending request. invokeSuspend records the result, flags the resumption in resultFlags and
 * calls tryFetchPage again with this object.
 */
package unnamed;

public final class SuspendContinuation20 extends ContinuationImpl2 {
    public long position;
    public MetadataClient firstStage;
    public MetadataClient secondStage;
    public TrendingRequest pending;
    public final MetadataClient owner;

    public SuspendContinuation20(MetadataClient metadataClient, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = metadataClient;
    }
    public Object result;
    public int resultFlags;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.tryFetchPage(null, this);
    }
}
