/*
 * Value holder for image-loading settings: three coroutine contexts, a memory cache policy,
 * placeholder, error and fallback factories, a size resolver, a scale and a precision. equals
 * compares all ten fields, hashCode uses only the last seven, and toString prints them along with
 * three fixed null entries. Every field that is hashed is also compared, so equal configs always
 * get equal hashes.
 */
package unnamed;

public final class ImageLoaderConfig {
    public final CoroutineContext decoderContext;
    public final Factory errorFactory;
    public final Factory fallbackFactory;
    public final CoroutineContext fetcherContext;
    public final CoroutineContext interceptorContext;
    public final CachePolicy memoryPolicy;
    public final Factory placeholder;
    public final MatchMode2 precision;
    public final SizeResolver sizeResolver;
    public final Scale scale;

    /**
     * The parameters arrive in a different order from the field declarations, and
     * placeholderFactory is stored in placeholder. No argument is checked for null, and hashCode
     * maps a null field to 0.
     */
    public ImageLoaderConfig(CoroutineContext interceptorContext, CoroutineContext fetcherContext, CoroutineContext decoderContext, CachePolicy memoryPolicy, Factory placeholderFactory, Factory errorFactory, Factory fallbackFactory, SizeResolver sizeResolver, Scale scale, MatchMode2 precision) {
        this.interceptorContext = interceptorContext;
        this.fetcherContext = fetcherContext;
        this.decoderContext = decoderContext;
        this.memoryPolicy = memoryPolicy;
        this.placeholder = placeholderFactory;
        this.errorFactory = errorFactory;
        this.fallbackFactory = fallbackFactory;
        this.sizeResolver = sizeResolver;
        this.scale = scale;
        this.precision = precision;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageLoaderConfig)) {
            return false;
        }
        ImageLoaderConfig imageLoaderConfig = (ImageLoaderConfig) other;
        imageLoaderConfig.getClass();
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        // The three contexts are compared with equals, so distinct but equal context objects still
        // match.
        if (!Intrinsics.areEqual(this.interceptorContext, imageLoaderConfig.interceptorContext)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fetcherContext, imageLoaderConfig.fetcherContext)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.decoderContext, imageLoaderConfig.decoderContext)) {
            return false;
        }
        // memoryPolicy, scale and precision are compared by reference rather than with equals.
        if (this.memoryPolicy != imageLoaderConfig.memoryPolicy) {
            return false;
        }
        if (!Intrinsics.areEqual(this.placeholder, imageLoaderConfig.placeholder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorFactory, imageLoaderConfig.errorFactory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fallbackFactory, imageLoaderConfig.fallbackFactory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sizeResolver, imageLoaderConfig.sizeResolver)) {
            return false;
        }
        if (this.scale != imageLoaderConfig.scale) {
            return false;
        }
        if (this.precision != imageLoaderConfig.precision) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        CachePolicy memoryCachePolicy = this.memoryPolicy;
        Factory placeholderFactory = this.placeholder;
        // The contexts are left out of the hash. 29791 is 31^3, so memoryPolicy's hash is scaled
        // by three 31-steps before placeholder is added, and a null field contributes 0.
        int hashCode = ((memoryCachePolicy == null ? 0 : memoryCachePolicy.hashCode()) * 29791) + (placeholderFactory == null ? 0 : placeholderFactory.hashCode());
        Factory errorFactory = this.errorFactory;
        int withError = (hashCode * 31) + (errorFactory == null ? 0 : errorFactory.hashCode());
        Factory fallbackFactory = this.fallbackFactory;
        // Each later field multiplies the running value by 31 and adds its own hash, so a config
        // with every field null hashes to 0.
        int withFallback = (withError * 31) + (fallbackFactory == null ? 0 : fallbackFactory.hashCode());
        SizeResolver sizeResolver = this.sizeResolver;
        int withSize = (withFallback * 31) + (sizeResolver == null ? 0 : sizeResolver.hashCode());
        Scale scale = this.scale;
        int withScale = (withSize * 31) + (scale == null ? 0 : scale.hashCode());
        MatchMode2 precision = this.precision;
        return (withScale * 31) + (precision != null ? precision.hashCode() : 0);
    }

    public final String toString() {
        // fileSystem, diskCachePolicy and networkCachePolicy are printed as fixed null text, since
        // this class holds no such fields.
        return "Defined(fileSystem=null, interceptorCoroutineContext=" + this.interceptorContext + ", fetcherCoroutineContext=" + this.fetcherContext + ", decoderCoroutineContext=" + this.decoderContext + ", memoryCachePolicy=" + this.memoryPolicy + ", diskCachePolicy=null, networkCachePolicy=null, placeholderFactory=" + this.placeholder + ", errorFactory=" + this.errorFactory + ", fallbackFactory=" + this.fallbackFactory + ", sizeResolver=" + this.sizeResolver + ", scale=" + this.scale + ", precision=" + this.precision + ')';
    }
}
