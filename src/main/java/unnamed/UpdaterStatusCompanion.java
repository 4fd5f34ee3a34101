package unnamed;

/** The companion of {@link UpdaterStatus}; it has no members. */
public final class UpdaterStatusCompanion {
}
