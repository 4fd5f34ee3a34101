package unnamed;

/**
 * One row of channel_epg_override: which guide source and guide channel a source's channel uses.
 */
public final class ItemEpgMapping {
    public final String providerId;
    public final String instanceId;
    public final String itemId;
    public final String sourceId;
    public final String epgChannelId;

    public ItemEpgMapping(String providerId, String instanceId, String itemId, String sourceId, String epgChannelId) {
        this.providerId = providerId;
        this.instanceId = instanceId;
        this.itemId = itemId;
        this.sourceId = sourceId;
        this.epgChannelId = epgChannelId;
    }
}
