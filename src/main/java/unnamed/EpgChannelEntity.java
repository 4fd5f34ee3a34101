/*
 * Immutable value record tying an EPG channel id to a source, a display name and an optional icon
 * URL. The constructor checks the first three fields for null, so equals and hashCode dereference
 * them directly and treat only iconUrl as nullable. Both methods use the same four fields, which
 * keeps the hashes of equal records equal.
 */
package unnamed;

public final class EpgChannelEntity {

    public final String sourceId;

    public final String epgChannelId;

    public final String displayName;

    public final String iconUrl;

    public EpgChannelEntity(
            String sourceId,
            String epgChannelId,
            String displayName,
            String iconUrl) {

        Checks.checkNotNullParameter(sourceId, "sourceId");
        Checks.checkNotNullParameter(epgChannelId, "epgChannelId");
        Checks.checkNotNullParameter(displayName, "displayName");
        this.sourceId = sourceId;
        this.epgChannelId = epgChannelId;
        this.displayName = displayName;
        this.iconUrl = iconUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EpgChannelEntity)) return false;

        EpgChannelEntity that = (EpgChannelEntity) other;

        if (!this.sourceId.equals(that.sourceId)) {
            return false;
        } else if (!this.epgChannelId.equals(that.epgChannelId)) {
            return false;
        } else if (!this.displayName.equals(that.displayName)) {
            return false;
        } else {
            // iconUrl may be null, so two records match here when both icons are null or both
            // strings are equal.
            return this.iconUrl == null
                    ? that.iconUrl == null
                    : this.iconUrl.equals(that.iconUrl);
        }
    }

    @Override
    public int hashCode() {
        // Starts from sourceId's hash times 31, folds in epgChannelId and displayName through
        // DividerRenderer.hashWith, then adds iconUrl's hash, or 0 when it is null.
        int result = sourceId.hashCode() * 31;
        result = DividerRenderer.hashWith(epgChannelId, result, 31);
        result = DividerRenderer.hashWith(displayName, result, 31);
        return result + (iconUrl == null ? 0 : iconUrl.hashCode());
    }

    @Override
    public String toString() {
        return TextUtil.appendAndBuild(new StringBuilder("EpgChannelEntity(sourceId=").append(sourceId)
                .append(", epgChannelId=").append(epgChannelId)
                .append(", displayName=").append(displayName)
                .append(", iconUrl="), iconUrl, ")");
    }
}
