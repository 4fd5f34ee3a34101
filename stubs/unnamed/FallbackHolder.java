// Stand-in for the image library's network CacheStrategy (its default) under its renamed name FallbackHolder.
package unnamed;

/**
 * How network fetches use the disk cache. The default (the only one written): a cached copy is
 * served when there is one, and a fetched body is written to the cache.
 */
public final class FallbackHolder {
    public static final FallbackHolder instance = new FallbackHolder();

    private FallbackHolder() {
    }

    /** Whether a cached copy is served instead of fetching. */
    public boolean readsCache() {
        return true;
    }

    /** Whether a fetched body is written to the disk cache. */
    public boolean writesCache() {
        return true;
    }
}
