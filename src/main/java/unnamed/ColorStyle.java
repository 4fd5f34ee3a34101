/*
 * Wraps a packed long color and answers the SpanColorSource queries from it: alpha and equality go
 * through ColorValue, merge goes through HashUtils, and there is no brush.
 */
package unnamed;

/**
 * A solid color used as a text foreground style.
 */
public final class ColorStyle implements SpanColorSource {
    public final long value;

    public ColorStyle(long value) {
        this.value = value;
        // The field is assigned before the check; the value 16 is passed to
        // ArgumentChecks.invalidArgument with a message pointing to
        // TextForegroundStyle.Unspecified.
        if (value == 16L) {
            ArgumentChecks.invalidArgument("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override
    public final float getAlpha() {
        return ColorValue.alpha(this.value);
    }

    @Override
    public final Sj getBrush() {
        return null;
    }

    @Override
    public final long getValue() {
        return this.value;
    }

    @Override
    public final SpanColorSource merge(SpanColorSource other) {
        return HashUtils.merge(this, other);
    }

    @Override
    public final SpanColorSource resolve(Clock2 fallback) {
        // Returns this unless it equals UnspecifiedSize.INSTANCE; only in that case is the
        // fallback's get called.
        return !equals(UnspecifiedSize.INSTANCE) ? (SpanColorSource) this : (SpanColorSource) fallback.get();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorStyle)) {
            return false;
        }
        return ColorValue.isEqual(this.value, ((ColorStyle) obj).value);
    }

    @Override
    public final int hashCode() {
        int init = ColorValue.INIT;
        // Hashes the raw 64-bit value through UnsignedLong.hashLong.
        return UnsignedLong.hashLong(this.value);
    }

    @Override
    public final String toString() {
        return "ColorStyle(value=" + ((Object) ColorValue.toText(this.value)) + ")";
    }
}
