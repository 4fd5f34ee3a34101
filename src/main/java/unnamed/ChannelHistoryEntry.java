/*
 * An immutable record of one watched channel: provider, instance and channel ids, a title, an
 * optional poster URL and a watch time. Equality and hashing cover all six fields, so two entries
 * that differ only in watchedAt are distinct.
 */
package unnamed;

public final class ChannelHistoryEntry {
    public final String providerId;
    public final String instanceId;
    public final String channelId;
    public final String title;
    public final String posterUrl;
    public final long watchedAt;

    public ChannelHistoryEntry(String providerId, String instanceId, String channelId, String title, String posterUrl, long watchedAt) {
        Cd0.A(providerId, "providerId");
        Cd0.A(instanceId, "instanceId");
        Cd0.A(channelId, "channelId");
        Cd0.A(title, "title");
        this.providerId = providerId;
        this.instanceId = instanceId;
        this.channelId = channelId;
        this.title = title;
        // posterUrl is the one reference field not passed to Cd0.A, and hashCode and equals both
        // cope with it being null.
        this.posterUrl = posterUrl;
        this.watchedAt = watchedAt;
    }

    @Override
    public final String toString() {
        return "LiveChannelHistoryEntry(providerId=" + this.providerId + ", instanceId=" + this.instanceId + ", channelId=" + this.channelId + ", title=" + this.title + ", posterUrl=" + this.posterUrl + ", watchedAt=" + this.watchedAt + ')';
    }

    @Override
    public final int hashCode() {
        int result = this.providerId.hashCode();
        // Uses the usual chain of multiplying by 31 in field order, with a null posterUrl adding
        // 0. For example, two entries with the same ids and title still hash alike when one has a
        // null posterUrl and the other an empty string, because an empty string's hash is also 0.
        result = ((result * 31 + this.instanceId.hashCode()) * 31 + this.channelId.hashCode()) * 31 + this.title.hashCode();
        String posterUrl = this.posterUrl;
        result = (result * 31 + (posterUrl == null ? 0 : posterUrl.hashCode())) * 31 + Long.hashCode(this.watchedAt);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other ||
                other instanceof ChannelHistoryEntry &&
                Cd0.u(this.providerId, ((ChannelHistoryEntry) other).providerId) &&
                Cd0.u(this.instanceId, ((ChannelHistoryEntry) other).instanceId) &&
                Cd0.u(this.channelId, ((ChannelHistoryEntry) other).channelId) &&
                Cd0.u(this.title, ((ChannelHistoryEntry) other).title) &&
                Cd0.u(this.posterUrl, ((ChannelHistoryEntry) other).posterUrl) &&
                this.watchedAt == ((ChannelHistoryEntry) other).watchedAt;
    }
}
