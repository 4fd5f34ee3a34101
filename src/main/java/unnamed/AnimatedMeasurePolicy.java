/*
 * Measures one child and reports a size that is either the child's own or one resolved through
 * scrollState. Sizes travel as a long with width in the high 32 bits and height in the low 32. The
 * size goes to layout together with an OffsetLambda for placement. Only the non-lookahead pass
 * records its size in lastMeasured, and reset returns that field to SizeDefaults.UNSPECIFIED.
 */
package unnamed;

import java.util.Objects;

public final class AnimatedMeasurePolicy extends BaseMeasurePolicy {
    public LazyValueHolder scrollState;
    public ObservableState density;
    public ResizeSpec cache;
    public long lastMeasured;

    @Override
    public final LayoutResult measure(LayoutScope measureScope, MeasurableNode measurable, long j) {
        MeasuredItem placeable = measurable.measure(j);
        long j2;
        // Lookahead passes report the child's raw size and leave lastMeasured untouched.
        if (measureScope.isLookingAhead()) {
            // packs width into the high and height into the low 32 bits
            j2 = (long) placeable.width << 32 | placeable.height & 0xffffffffL;
        } else {
            LazyValueHolder lazyValueHolder = this.scrollState;
            if (lazyValueHolder == null) {
                j2 = (long) placeable.width << 32 | placeable.height & 0xffffffffL;
                this.lastMeasured = j2;
            } else {
                int width = placeable.width;
                long measuredSize = placeable.height & 0xffffffffL | (long) width << 32;
                // Both lambdas carry the same measured size and differ only in their variant
                // argument, 0 or 1; the resolved value must be a PackedSize.
                PropertyValueProvider resolveValue = lazyValueHolder.resolveValue(new MeasureLambda(this, measuredSize, 0), new MeasureLambda(this, measuredSize, 1));
                // Throws NullPointerException when cache is null, so this branch needs cache set
                // before measuring.
                Objects.requireNonNull(this.cache);
                j2 = ((PackedSize) resolveValue.getValue()).packedValue;
                this.lastMeasured = ((PackedSize) resolveValue.getValue()).packedValue;
            }
        }
        // For width 100 and height 50 the packed value is 100 << 32 | 50, which unpacks back to
        // 100 and 50; masking height during packing keeps a negative int from spilling into the
        // width bits.
        int width = (int) (j2 >> 32);
        int height = (int) (0xffffffffL & j2);
        OffsetLambda offsetLambda = new OffsetLambda(this, placeable, j2);
        return measureScope.layout(width, height, EmptyMapping.INSTANCE, offsetLambda);
    }

    @Override
    public final void reset() {
        this.lastMeasured = SizeDefaults.UNSPECIFIED;
    }

    public AnimatedMeasurePolicy(int i) {
        super(i);
    }
}
