package unnamed;

/** The companion of {@link UpdaterPrefs}; it has no members. */
public final class UpdaterPrefsCompanion {
}
