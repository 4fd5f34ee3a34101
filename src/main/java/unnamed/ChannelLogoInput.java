/*
 * Immutable value key built from four identifiers, of which only itemId must be non-null. equals
 * and hashCode cover all four fields, so two inputs with the same strings match as map keys
 * whatever their instance.
 */
package unnamed;

/** Identity-stable input for logo selection that carries no IO/cache dependency. */
public final class ChannelLogoInput {
    public final String itemId;
    public final String posterUrl;
    public final String epgChannelId;
    public final String guideLogo;

    public ChannelLogoInput(String itemId, String posterUrl, String epgChannelId, String guideLogo) {
        // Rejecting a null itemId here is what lets hashCode call itemId.hashCode with no null
        // check.
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        this.itemId = itemId;
        this.posterUrl = posterUrl;
        this.epgChannelId = epgChannelId;
        this.guideLogo = guideLogo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelLogoInput)) {
            return false;
        }
        ChannelLogoInput channelLogoInput = (ChannelLogoInput) obj;
        return Intrinsics.areEqual(this.itemId, channelLogoInput.itemId) && Intrinsics.areEqual(this.posterUrl, channelLogoInput.posterUrl) && Intrinsics.areEqual(this.epgChannelId, channelLogoInput.epgChannelId) && Intrinsics.areEqual(this.guideLogo, channelLogoInput.guideLogo);
    }

    @Override
    public final int hashCode() {
        // Folds each field in with a factor of 31 and counts a null field as 0; with all three
        // optional fields null, the result is itemId.hashCode() × 29791 (31³).
        int hashCode = this.itemId.hashCode() * 31;
        String poster = this.posterUrl;
        int hashCode2 = (hashCode + (poster == null ? 0 : poster.hashCode())) * 31;
        String channel = this.epgChannelId;
        int hashCode3 = (hashCode2 + (channel == null ? 0 : channel.hashCode())) * 31;
        String logo = this.guideLogo;
        return hashCode3 + (logo != null ? logo.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String id = this.itemId;
        String poster = this.posterUrl;
        String channel = this.epgChannelId;
        String logo = this.guideLogo;
        StringBuilder sb = new StringBuilder();
        sb.append("ChannelLogoInput(itemId=");
        sb.append(id);
        sb.append(", posterUrl=");
        sb.append(poster);
        sb.append(", epgChannelId=");
        sb.append(channel);
        sb.append(", guideLogo=");
        // Appends the logo and the closing parenthesis.
        return StringUtils.appendAndClose(sb, logo, ")");
    }
}
