package unnamed;

/** The companion of {@link InstallRecord}; it has no members. */
public final class InstallRecordCompanion {
}
