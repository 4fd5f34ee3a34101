package unnamed;

/**
 * One row of epg_source_assignment: a guide source assigned to a saved source, with its priority
 * (lower first) and whether it is on.
 */
public final class EpgSourceAssignmentEntity {
    public final int priority;
    public final String providerId;
    public final String instanceId;
    public final String sourceId;
    public final boolean enabled;

    public EpgSourceAssignmentEntity(int priority, String providerId, String instanceId, String sourceId, boolean enabled) {
        this.priority = priority;
        this.providerId = providerId;
        this.instanceId = instanceId;
        this.sourceId = sourceId;
        this.enabled = enabled;
    }
}
