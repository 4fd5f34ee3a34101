package unnamed;

/** The companion of {@link Fetcher}; it has no members. */
public final class FetcherCompanion {
    public static final FetcherCompanion INSTANCE = new FetcherCompanion();

    private FetcherCompanion() {
    }
}
