/*
 * Immutable pair of width and height dimensions with value equality and a readable toString.
 * DEFAULT uses the undefined dimension for both axes.
 */
package unnamed;

public final class Size {
    public static final Size DEFAULT;
    public final SizeDimension width;
    public final SizeDimension height;
    public Size(SizeDimension uMWidth, SizeDimension uMHeight) {
        this.width = uMWidth;
        this.height = uMHeight;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Size)) {
            return false;
        }
        Size size = (Size) other;
        if (!Intrinsics.areEqual(this.width, size.width)) {
            return false;
        }
        return Intrinsics.areEqual(this.height, size.height);
    }

    @Override
    public final int hashCode() {
        // Combines the dimensions as width*31 + height, so two sizes that compare equal have the
        // same hash.
        return height.hashCode() + width.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ')';
    }

    static {
        // Both axes use the shared undefined dimension instance.
        DEFAULT = new Size(UndefinedDimension.INSTANCE, UndefinedDimension.INSTANCE);
    }
}
