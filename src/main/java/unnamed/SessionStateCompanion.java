package unnamed;

/** The companion of {@link SessionState}; it has no members. */
public final class SessionStateCompanion {
}
