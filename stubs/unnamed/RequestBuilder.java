// Stand-in for the image library's built request as its Compose image model compares it (coil-compose's AsyncImageModelEqualityDelegate), under the renamed name RequestBuilder.
package unnamed;

/**
 * A built image request, as far as two of them are compared to decide whether an image composable
 * must load again: what is loaded ({@link #model}), how it appears ({@link #transitions},
 * {@link #placeholder}), the request options, the thumbnail request, the cache strategy and the
 * transformations. {@link ModelEqualityDelegate} compares and hashes these fields.
 */
public final class RequestBuilder {
    /** What to load: a URL, a file, a resource. Never null. */
    public final Object model;
    /** The transitions between placeholder and result. */
    public final Object transitions;
    /** The memory-cache key of the placeholder, or null. */
    public final String placeholder;
    /** The request options (size, scale, precision ...). */
    public final Object options;
    /** The thumbnail request shown first. */
    public final Object thumbnail;
    /** Where results may be cached. */
    public final Object cacheStrategy;
    /** The transformations applied to the result. */
    public final Object transforms;

    public RequestBuilder(Object model, Object transitions, String placeholder, Object options, Object thumbnail,
            Object cacheStrategy, Object transforms) {
        this.model = model;
        this.transitions = transitions;
        this.placeholder = placeholder;
        this.options = options;
        this.thumbnail = thumbnail;
        this.cacheStrategy = cacheStrategy;
        this.transforms = transforms;
    }
}
