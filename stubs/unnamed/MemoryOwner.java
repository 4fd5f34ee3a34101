// Stand-in for the image loader built from its options (the loader's implementation class) under the name its memory-trim callbacks use.
package unnamed;

/**
 * The image loader a builder makes ({@link E01} is its minified name): it fetches through a plain
 * HTTP client and keeps what it fetched in the options' memory and disk caches, each taken when
 * first used (a cache of another kind than the stand-in's is not used). The app's image client,
 * which the options only reach through the component registry's fetcher factories, is not used.
 */
public class MemoryOwner extends ImageLoader {
    /** The options the loader was built from. */
    public final y01 cacheConfig;

    public MemoryOwner(y01 options) {
        super(new HttpClient(),
                () -> options.memoryCacheLazy.getValue() instanceof MemoryCache ? (MemoryCache) options.memoryCacheLazy.getValue() : null,
                () -> options.diskCacheLazy.getValue() instanceof ImageDiskCache ? (ImageDiskCache) options.diskCacheLazy.getValue() : null);
        this.cacheConfig = options;
    }

    /** The memory cache, or null when the loader keeps none. */
    public MemoryCache cache() {
        return memoryCache();
    }
}
