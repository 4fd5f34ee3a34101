/*
 * Wraps a rounded rectangle as a clip key: the constructor builds a native path from it unless the
 * rectangle is empty. Equality and hashing depend only on the rectangle, so two keys with equal
 * bounds compare equal even though each holds its own path object.
 */
package unnamed;

public final class BoundsKey extends Composition2 {
    public final RoundRect bounds;
    public final Path path;

    public BoundsKey(RoundRect roundRect) {
        this.bounds = roundRect;
        Path nativePath;
        // An empty rectangle gets no path, so path stays null in that case and any reader of path
        // has to allow for null.
        if (HierarchyUtils.isRectEmpty(roundRect)) {
            nativePath = null;
        } else {
            nativePath = PathKt.createPath();
            DividerRenderer.addRoundRect(nativePath, roundRect);
        }
        this.path = nativePath;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoundsKey)) {
            return false;
        }
        final BoundsKey otherClip = (BoundsKey) other;
        return Intrinsics.areEqual(this.bounds, otherClip.bounds);
    }

    @Override
    public int hashCode() {
        return this.bounds.hashCode();
    }

    @Override
    public Rect2 toRect() {
        RoundRect roundRect = this.bounds;
        return new Rect2(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom);
    }
}
