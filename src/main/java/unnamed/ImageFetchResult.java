/*
 * Immutable result of an image fetch: the image's cache key, whether it was sampled, and the
 * request kind it came from, with value equality over all three fields.
 */
package unnamed;

public final class ImageFetchResult implements FetchOutcome {
    public final RequestKind dataSource;
    public final boolean isSampled;
    public final CacheKey image;

    public ImageFetchResult(CacheKey cacheKey, boolean sampled, RequestKind requestKind) {
        this.image = cacheKey;
        this.isSampled = sampled;
        this.dataSource = requestKind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageFetchResult)) {
            return false;
        }
        ImageFetchResult fetchResult = (ImageFetchResult) obj;
        // The image is compared with areEqual and the sampled flag directly; dataSource is then
        // compared by reference.
        if (!SharedFunctions.areEqual(this.image, fetchResult.image) || this.isSampled != fetchResult.isSampled) {
            return false;
        }
        RequestKind requestKind = this.dataSource;
        RequestKind requestKind2 = fetchResult.dataSource;
        return requestKind == requestKind2;
    }

    @Override
    public final int hashCode() {
        // Computes ((image * 31) + flag) * 31 + source, with the flag as 1231 for true and 1237
        // for false like Boolean; a null image or dataSource throws here.
        return this.dataSource.hashCode() + (((this.image.hashCode() * 31) + (this.isSampled ? 1231 : 1237)) * 31);
    }

    @Override
    public final String toString() {
        return "ImageFetchResult(image=" + this.image + ", isSampled=" + this.isSampled + ", dataSource=" + this.dataSource + ')';
    }
}
