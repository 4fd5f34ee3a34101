/*
 * Value pair of a guide channel id and its icon URL, compared, hashed and printed by both fields.
 */
package unnamed;

public final class GuideChannelLogoRow {
    public final String epgChannelId;
    public final String iconUrl;

    public GuideChannelLogoRow(String epgChannelId, String iconUrl) {
        Intrinsics.A( epgChannelId, "epgChannelId");
        Intrinsics.A( iconUrl, "iconUrl");
        this.epgChannelId = epgChannelId;
        this.iconUrl = iconUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if ( this == other )
            return true;
        else if ( ! (other instanceof GuideChannelLogoRow) )
            return false;

        GuideChannelLogoRow row = (GuideChannelLogoRow) other;
        return Intrinsics.u( this.epgChannelId, row.epgChannelId ) &&
            Intrinsics.u( this.iconUrl, row.iconUrl );
    }

    @Override
    public final int hashCode() {
        // Computes 31 × hash(epgChannelId) + hash(iconUrl) from the same two fields as equals, so
        // equal rows hash alike.
        int result = this.epgChannelId.hashCode() * 31;
        return result + this.iconUrl.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder( "GuideChannelLogoRow(" )
            .append( "epgChannelId=").append( this.epgChannelId ).append( ", ")
            .append( "iconUrl=");

        // The helper receives the icon URL and ")" to finish the text.
        return StringUtils.appendAndClose( builder, this.iconUrl, ")" );
    }
}
