package unnamed;

/**
 * A source's state as the app uses it ({@link ItemMapper#mapSource}): the row's fields with its
 * key resolved to the known {@link StateDefaults} entry (null for a key none has).
 */
public final class SourceRecord {
    public final String providerId;
    public final String instanceId;
    public final StateDefaults state;
    public final long startMs;
    public final long endMs;
    public final int count;
    public final int sortOrder;
    public final int rank;

    public SourceRecord(String providerId, String instanceId, StateDefaults state, long startMs, long endMs, int count, int sortOrder, int rank) {
        this.providerId = providerId;
        this.instanceId = instanceId;
        this.state = state;
        this.startMs = startMs;
        this.endMs = endMs;
        this.count = count;
        this.sortOrder = sortOrder;
        this.rank = rank;
    }
}
