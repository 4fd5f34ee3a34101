package unnamed;

/** The companion of {@link InstallIdentity}; it holds nothing. */
public final class InstallIdentityCompanion {
}
