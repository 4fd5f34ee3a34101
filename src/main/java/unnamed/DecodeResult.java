/*
 * Immutable result pairing an image key with a flag telling whether the image was sampled;
 * equality and hashing use both fields.
 */
package unnamed;

public final class DecodeResult {

    public final CacheKey image;
    public final boolean isSampled;

    public DecodeResult(CacheKey cacheKey, boolean z) {
        this.image = cacheKey;
        this.isSampled = z;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DecodeResult)) {
            return false;
        }
        DecodeResult decodeResult = (DecodeResult) other;
        return RuntimeChecks.areEqual(this.image, decodeResult.image) && this.isSampled == decodeResult.isSampled;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, added to the
        // image hash after multiplying it by 31.
        return (this.image.hashCode() * 31) + (this.isSampled ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DecodeResult(image=");
        sb.append(this.image);
        sb.append(", isSampled=");
        return StringHelpers.appendAndBuild(sb, this.isSampled, ')');
    }
}
