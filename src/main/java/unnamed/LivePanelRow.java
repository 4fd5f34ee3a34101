/*
 * Immutable record of a channel key, a name, a badge, a provider name, an optional EpgProgramme
 * and a noGuide flag. Equality, hashing and printing cover all six fields, and Companion is one
 * shared static instance.
 */
package unnamed;

public final class LivePanelRow {
    public static final LivePanelRowCompanion Companion = new LivePanelRowCompanion();
    public final CatalogKey channel;
    public final String name;
    public final String badge;
    public final String providerName;
    public final EpgProgramme now;
    public final boolean noGuide;

    public LivePanelRow(CatalogKey channel, String name, String badge, String providerName, EpgProgramme now, boolean noGuide) {
        this.channel = channel;
        this.name = name;
        this.badge = badge;
        this.providerName = providerName;
        this.now = now;
        this.noGuide = noGuide;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LivePanelRow)) {
            return false;
        }
        LivePanelRow livePanelRow = (LivePanelRow) other;
        // Object fields are compared with Intrinsics.areEqual, which accepts nulls; noGuide is
        // compared with ==.
        return Intrinsics.areEqual(this.channel, livePanelRow.channel) && Intrinsics.areEqual(this.name, livePanelRow.name) && Intrinsics.areEqual(this.badge, livePanelRow.badge) && Intrinsics.areEqual(this.providerName, livePanelRow.providerName) && Intrinsics.areEqual(this.now, livePanelRow.now) && this.noGuide == livePanelRow.noGuide;
    }

    public final int hashCode() {
        // The chain feeds name, badge and providerName in turn to HashUtils.mixHash, passing 31
        // each time, starting from the channel hash. channel must be non-null because its hashCode
        // is called directly.
        int hash = HashUtils.mixHash(this.providerName, HashUtils.mixHash(this.badge, HashUtils.mixHash(this.name, this.channel.hashCode() * 31, 31), 31), 31);
        EpgProgramme epgProgramme = this.now;
        // A missing programme adds 0, and noGuide adds 1231 or 1237 as Boolean.hashCode would.
        return ((hash + (epgProgramme == null ? 0 : epgProgramme.hashCode())) * 31) + (this.noGuide ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("LivePanelRow(channel=");
        builder.append(this.channel);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", badge=");
        builder.append(this.badge);
        builder.append(", providerName=");
        builder.append(this.providerName);
        builder.append(", now=");
        builder.append(this.now);
        builder.append(", noGuide=");
        // noGuide and the closing parenthesis are appended through HashUtils.appendClosing.
        return HashUtils.appendClosing(builder, this.noGuide, ")");
    }
}
