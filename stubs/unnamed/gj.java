// Stand-in for androidx.compose.foundation.layout.BoxMeasurePolicy under its minified name.
package unnamed;

/** A box measure policy with its content alignment; the screen tree keeps it and measures nothing. */
public final class gj implements oA0 {
    public final Object alignment;
    public final boolean propagateMinConstraints;

    public gj(Object alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof gj && java.util.Objects.equals(((gj) other).alignment, alignment)
                && ((gj) other).propagateMinConstraints == propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(alignment) * 31 + (propagateMinConstraints ? 1 : 0);
    }
}
