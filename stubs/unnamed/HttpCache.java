// Stand-in for okhttp3.Cache under its renamed name; hands on to okhttp's cache.
package unnamed;

import java.io.File;

/** A response cache in a directory, for the HTTP client builder. */
public final class HttpCache {
    /** The size the app's callers leave implicit: 20 MiB. */
    public static final long DEFAULT_MAX_SIZE = 20L * 1024L * 1024L;

    public final okhttp3.Cache cache;

    public HttpCache(File directory) {
        this(directory, DEFAULT_MAX_SIZE);
    }

    public HttpCache(File directory, long maxSize) {
        this.cache = new okhttp3.Cache(directory, maxSize);
    }
}
