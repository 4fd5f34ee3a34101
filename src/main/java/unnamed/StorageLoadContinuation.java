/*
 * Carries the store, a cached store and a key across a suspended getCheckpoint call; on resumption
 * it saves the result, sets state's sign bit and calls getCheckpoint again with null.
 */
package unnamed;

import com.dordavan.core.connections.storage.ImportCheckpointStore;

public final class StorageLoadContinuation extends ContinuationImpl2 {
	public Object result;
	public int state;
	public final ImportCheckpointStore storage;
	public ImportCheckpointStore cachedStorage;
	public String key;

	public StorageLoadContinuation(ImportCheckpointStore storage, ContinuationImpl2 cont) {
		super(cont);
		this.storage = storage;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.state |= Integer.MIN_VALUE;
		return this.storage.getCheckpoint(null, this);
	}
}
