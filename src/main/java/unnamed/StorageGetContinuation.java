/*
 * Resume point for MdbListImportCheckpointStore.getActivityPaused. It stores the result delivered
 * on resumption, sets the sign bit of label, and calls the method again with itself as its
 * continuation.
 */
package unnamed;

import com.dordavan.core.connections.storage.MdbListImportCheckpointStore;

public final class StorageGetContinuation extends Continuation2 {
    public Object result;
    public int label;

    public final MdbListImportCheckpointStore storage;

    public StorageGetContinuation(MdbListImportCheckpointStore store, Continuation2 completion) {
        super(completion);
        this.storage = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.storage.getActivityPaused(this);
    }
}
