/*
 * Value pair of an image vector and an int of flags, with equals, hashCode and toString all built
 * from both fields.
 */
package unnamed;

public final class ImageVectorEntry {
    public final ka0 imageVector;
    public final int configFlags;

    public ImageVectorEntry(ka0 imageVector, int i) {
        this.imageVector = imageVector;
        this.configFlags = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageVectorEntry)) {
            return false;
        }
        ImageVectorEntry imageVectorEntry = (ImageVectorEntry) other;
        // Equal vectors with different flags are still distinct entries.
        return Cd0.u(this.imageVector, imageVectorEntry.imageVector) && this.configFlags == imageVectorEntry.configFlags;
    }

    @Override
    public final int hashCode() {
        // For example, a vector hash of 2 with flags 5 gives 2 * 31 + 5 = 67.
        return (this.imageVector.hashCode() * 31) + this.configFlags;
    }

    @Override
    public final String toString() {
        return ew.q(new StringBuilder("ImageVectorEntry(imageVector=").append(this.imageVector).append(", configFlags="), this.configFlags, ')');
    }
}
