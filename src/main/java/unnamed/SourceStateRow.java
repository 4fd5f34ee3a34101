package unnamed;

/**
 * A source's stored state row as {@link ItemMapper#mapSource} reads it: which source instance it
 * belongs to, the key of its state, the time span it covers, its item count and its place in the
 * list. (ItemMapper named it JobHandle, which is MirrorJob.kt's mirror job, a different row.)
 */
public final class SourceStateRow {
    public final String providerId;
    public final String instanceId;
    /** The state's key, matched against {@link StateDefaults#key}. */
    public final String key;
    public final long startMs;
    public final long endMs;
    public final int count;
    public final int sortOrder;
    public final int rank;

    public SourceStateRow(String providerId, String instanceId, String key, long startMs, long endMs, int count, int sortOrder, int rank) {
        this.providerId = providerId;
        this.instanceId = instanceId;
        this.key = key;
        this.startMs = startMs;
        this.endMs = endMs;
        this.count = count;
        this.sortOrder = sortOrder;
        this.rank = rank;
    }
}
