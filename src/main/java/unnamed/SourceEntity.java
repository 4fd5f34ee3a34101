package unnamed;

/**
 * One row of epg_source: a guide source (XMLTV URL or a provider's own guide) and its time offset.
 */
public final class SourceEntity {
    public final String id;
    public final String name;
    public final String kind;
    public final String url;
    public final String originProviderId;
    public final String originInstanceId;
    public final int offsetMinutes;
    public final long createdAt;

    public SourceEntity(String id, String name, String kind, String url, String originProviderId,
            String originInstanceId, int offsetMinutes, long createdAt) {
        this.id = id;
        this.name = name;
        this.kind = kind;
        this.url = url;
        this.originProviderId = originProviderId;
        this.originInstanceId = originInstanceId;
        this.offsetMinutes = offsetMinutes;
        this.createdAt = createdAt;
    }

    /** The id of a saved source's own guide source: "pd:" and the saved source's instance id. */
    public static String pendingDownloadKey(String instanceId) {
        return "pd:" + instanceId;
    }
}
