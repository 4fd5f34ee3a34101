package unnamed;

/** The companion object of {@link ArtTitleId}; its callers use none of its members. */
public final class ArtTitleIdCompanion {
}
