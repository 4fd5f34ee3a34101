// Stand-in for androidx.compose.ui.graphics.ColorFilter (a blend-mode tint) under a renamed name.
package unnamed;

/** A colour filter: a blend mode and a packed colour. The screen tree draws nothing, so it is only kept. */
public final class ColorFilterValue {
    public final int blendMode;
    public final long color;

    public ColorFilterValue(int blendMode, long color) {
        this.blendMode = blendMode;
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorFilterValue && ((ColorFilterValue) other).blendMode == blendMode
                && ((ColorFilterValue) other).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color) * 31 + blendMode;
    }
}
