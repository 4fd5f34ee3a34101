/*
 * Resume point for MdbListImportCheckpointStore.getCheckpoint: invokeSuspend keeps the resumed
 * value, sets state's sign bit and calls getCheckpoint(null, this).
 */
package unnamed;

import com.dordavan.core.connections.storage.MdbListImportCheckpointStore;

public final class StorageReadContinuation extends ContinuationImpl {
	public int state;
	public final MdbListImportCheckpointStore storage;
	public Object value;
	public String key;

	public StorageReadContinuation(MdbListImportCheckpointStore store, ContinuationImpl completion) {
		super(completion);
		this.storage = store;
	}
	@Override
	public final Object invokeSuspend(Object data) {
		this.value = data;
		// Keeps the low 31 bits while setting bit 31.
		this.state |= Integer.MIN_VALUE;
		return storage.getCheckpoint(null, this);
	}
}
