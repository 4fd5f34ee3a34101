/*
 * Value pairing a CacheKey with a map of extras, compared and hashed on both.
 */
package unnamed;

import java.util.Map;

public final class ImageValue {
    public final CacheKey image;
    public final Map extras;

    public ImageValue(CacheKey image, Map map) {
        this.image = image;
        // The map passes through rV1.z0 before it is stored, and equality and hashing use the
        // stored result.
        this.extras = rV1.z0(map);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ImageValue) {
            ImageValue value = (ImageValue) obj;
            return Cd0.u(this.image, value.image) && Cd0.u(this.extras, value.extras);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds 31 times the image hash to the extras hash; this throws if either is null.
        return this.extras.hashCode() + (this.image.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Value(image=" + this.image + ", extras=" + this.extras + ")";
    }
}
