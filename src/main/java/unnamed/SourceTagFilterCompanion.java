package unnamed;

/** The companion of {@link SourceTagFilter}; it has no members. */
public final class SourceTagFilterCompanion {
    public static final SourceTagFilterCompanion INSTANCE = new SourceTagFilterCompanion();

    private SourceTagFilterCompanion() {
    }
}
