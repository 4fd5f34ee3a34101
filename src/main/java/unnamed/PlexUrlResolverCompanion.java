package unnamed;

/** The companion object of {@link PlexUrlResolver2}; callers use no member of it. */
public final class PlexUrlResolverCompanion {
    public PlexUrlResolverCompanion() {
    }
}
