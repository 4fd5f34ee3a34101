package unnamed;

import com.dordavan.core.connections.storage.ConnectionStorage;

public final class StorageLoadContinuation extends ContinuationImpl2 {
	public Object result;
	public int state;
	public final ConnectionStorage storage;
	public ConnectionStorage cachedStorage;
	public String key;

	public StorageLoadContinuation(ConnectionStorage storage, ContinuationImpl2 cont) {
		super(cont);
		this.storage = storage;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The sign bit of state is set before re-entering, and the lower bits are kept.
		this.state |= Integer.MIN_VALUE;
		// Re-enters load() with this same frame, passing null as its first argument.
		return this.storage.load(null, this);
	}
}
