package unnamed;

/** The companion of {@link LibraryKind}; it has no members. */
public final class LibraryKindCompanion {
}
