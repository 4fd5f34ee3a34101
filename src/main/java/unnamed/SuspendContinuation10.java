/*
 * Holds resumption state for SyncCoordinator.awaitRelease. Each resume stores the result, sets the
 * sign bit of label, and calls awaitRelease(0L, this) on the same coordinator.
 */
package unnamed;

public final class SuspendContinuation10 extends ContinuationImpl2 {

    public int label;

    public Object result;

    public SyncCoordinator savedCoordinator;

    public long savedMillis;

    public final SyncCoordinator coroutine;

    public SuspendContinuation10(SyncCoordinator coordinator, ContinuationImpl2 completion) {
        super(completion);
        this.coroutine = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.coroutine.awaitRelease(0L, this);
    }
}
