package unnamed;

/**
 * One thing a connected service can do for the app, shown as a switch on the connection's screen
 * ("Scrobble playback", "Import watched history" ...). {@link #id} is the settings key, {@link
 * #requires} the id of the capability it depends on (shown only while that one is on), and {@link
 * #importsFromService} marks the capabilities that bring the service's data into the app.
 *
 * <p>The connectors' declarations name it Candidate, a name the Plex URL candidate already holds.
 */
public final class ConnectorCapability {
    public final String id;
    public final String title;
    public final String subtitle;
    public final boolean enabledByDefault;
    public final String requires;
    public final boolean importsFromService;

    /**
     * The declarations pass every argument and a mask of the ones left at their defaults: bit 16
     * drops {@code requires} (none), bit 32 drops {@code importsFromService} (false).
     */
    public ConnectorCapability(String id, String title, String subtitle, boolean enabledByDefault, String requires,
            boolean importsFromService, int defaultsMask) {
        this(id, title, subtitle, enabledByDefault, (defaultsMask & 16) != 0 ? null : requires,
                (defaultsMask & 32) != 0 ? false : importsFromService);
    }

    public ConnectorCapability(String id, String title, String subtitle, boolean enabledByDefault, String requires,
            boolean importsFromService) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.enabledByDefault = enabledByDefault;
        this.requires = requires;
        this.importsFromService = importsFromService;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectorCapability)) {
            return false;
        }
        ConnectorCapability that = (ConnectorCapability) other;
        return id.equals(that.id) && title.equals(that.title) && subtitle.equals(that.subtitle)
                && enabledByDefault == that.enabledByDefault && java.util.Objects.equals(requires, that.requires)
                && importsFromService == that.importsFromService;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, title, subtitle, enabledByDefault, requires, importsFromService);
    }

    @Override
    public String toString() {
        return "ConnectorCapability(id=" + id + ", title=" + title + ", subtitle=" + subtitle + ", enabledByDefault="
                + enabledByDefault + ", requires=" + requires + ", importsFromService=" + importsFromService + ")";
    }
}
