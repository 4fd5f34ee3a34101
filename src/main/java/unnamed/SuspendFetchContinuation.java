/*
 * Saved state for a suspended FetchCoordinator.fetch call; on resume it records the result and
 * calls fetch again with itself.
 */
package unnamed;

public final class SuspendFetchContinuation extends ContinuationImpl2 {
    public FetchCoordinator owner;
    public Object pending;
    public FetchRequest request;
    public Object response;
    public Object result;
    public int label;
    public final FetchCoordinator coordinator;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks a resume, so fetch continues from the saved fields and
        // ignores the null request.
        this.label |= 0x80000000;
        return this.coordinator.fetch(null, this);
    }

    public SuspendFetchContinuation(FetchCoordinator fetchCoordinator, ContinuationImpl2 continuation) {
        super(continuation);
        this.coordinator = fetchCoordinator;
    }
}
