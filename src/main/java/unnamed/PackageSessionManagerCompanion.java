package unnamed;

/** The companion of {@link PackageSessionManager}; it has no members. */
public final class PackageSessionManagerCompanion {
}
