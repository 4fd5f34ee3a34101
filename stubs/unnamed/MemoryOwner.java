// Stand-in for the image loader built from its options (the loader's implementation class) under the name its memory-trim callbacks use.
package unnamed;

/**
 * The image loader a builder makes ({@link E01} is its minified name): it fetches through a plain
 * HTTP client and keeps what it fetched in the options' memory and disk caches, each taken when
 * first used (a cache of another kind than the stand-in's is not used). A URL goes through the
 * fetcher factory that the component registry holds for {@link TokenInfo} data (the application
 * registers its HttpFetcherFactory there, over the app's image client); without one, the plain
 * client fetches it.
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

    /** Fetches through the registered factory for TokenInfo data, when there is one that makes a fetcher. */
    @Override
    protected byte[] fetch(String url, java.util.Map<String, String> headers) throws java.io.IOException {
        ResultFactory factory = fetcherFactoryFor(TokenInfo.class);
        if (factory != null) {
            int colon = url.indexOf(':');
            String scheme = colon > 0 ? url.substring(0, colon).toLowerCase(java.util.Locale.ROOT) : null;
            TokenInfo data = new TokenInfo(url, null, scheme, null, null);
            ImageRequestConfig config = new ImageRequestConfig(cacheConfig.context, Size.DEFAULT, ScaleMode.FIT,
                    PrecisionMode.EXACT, PW.EMPTY, headers);
            ResultFetcher fetcher = factory.create(data, config, this);
            if (fetcher != null) {
                return fetcher.fetchBytes();
            }
        }
        return super.fetch(url, headers);
    }

    /** The first fetcher factory the registry lists for the data type (its entries give (factory, type) pairs). */
    private ResultFactory fetcherFactoryFor(Class<?> dataType) {
        zx components = cacheConfig.components;
        if (components == null || components.d == null) {
            return null;
        }
        for (Object registration : components.d) {
            Object pairs = registration instanceof kotlin.jvm.functions.Function0
                    ? ((kotlin.jvm.functions.Function0<?>) registration).invoke() : registration;
            Iterable<?> entries = pairs instanceof Iterable ? (Iterable<?>) pairs : java.util.Collections.singletonList(pairs);
            for (Object entry : entries) {
                if (entry instanceof kotlin.Pair) {
                    kotlin.Pair<?, ?> pair = (kotlin.Pair<?, ?>) entry;
                    Object type = pair.getSecond();
                    Class<?> typeClass = type instanceof kotlin.reflect.KClass
                            ? kotlin.jvm.JvmClassMappingKt.getJavaClass((kotlin.reflect.KClass<?>) type) : (Class<?>) null;
                    if (dataType.equals(typeClass) && pair.getFirst() instanceof ResultFactory) {
                        return (ResultFactory) pair.getFirst();
                    }
                }
            }
        }
        return null;
    }
}
