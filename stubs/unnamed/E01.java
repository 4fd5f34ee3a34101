// Stand-in for the image loader built from its options (the loader's implementation class) under its minified name.
package unnamed;

/**
 * The image loader a builder makes: it fetches through a plain HTTP client and keeps what it
 * fetched in the options' memory and disk caches (each taken when first used; a cache of another
 * kind than the stand-in's is not used).
 */
public class E01 extends ImageLoader {
    public final y01 options;

    public E01(y01 options) {
        super(new HttpClient(),
                () -> options.memoryCacheLazy.getValue() instanceof MemoryCache ? (MemoryCache) options.memoryCacheLazy.getValue() : null,
                () -> options.diskCacheLazy.getValue() instanceof ImageDiskCache ? (ImageDiskCache) options.diskCacheLazy.getValue() : null);
        this.options = options;
    }
}
