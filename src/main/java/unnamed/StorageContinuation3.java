/*
 * Suspension frame for MdbListImportCheckpointStore.getInterruptedRuns. resume saves the result,
 * sets the high bit of label and calls the method again with this frame.
 */
package unnamed;

public final class StorageContinuation3 extends ContinuationImpl2 {
    public Object value;
    public int label;
    public final com.dordavan.core.connections.storage.MdbListImportCheckpointStore store;

    public StorageContinuation3(com.dordavan.core.connections.storage.MdbListImportCheckpointStore store, ContinuationImpl2 completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object resume(Object value) {
        this.value = value;
        this.label |= 0x80000000;
        return this.store.getInterruptedRuns(this);
    }
}
