package unnamed;

/**
 * One source state to store: when it was set, the source (provider and instance) and the state's
 * kind, kept as the SourceKind constant's name.
 */
public final class SourceStateUpdate {
    public final long timestamp;
    public final String providerId;
    public final String instanceId;
    public final String kind;

    public SourceStateUpdate(long timestamp, String providerId, String instanceId, String kind) {
        this.timestamp = timestamp;
        this.providerId = providerId;
        this.instanceId = instanceId;
        this.kind = kind;
    }
}
