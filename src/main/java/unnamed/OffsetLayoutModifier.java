/*
 * Layout node that adds left, right, top and bottom insets around a single child. The four
 * intrinsic queries pass to the matching StringBuilders helper with this node. measure shrinks the
 * constraints by the insets, measures the child, grows the size back by the insets within the
 * constraints, and returns a placement block.
 */
package unnamed;

public final class OffsetLayoutModifier extends BaseEvent implements IntrinsicLayoutNode {
    public float bottom;
    public float left;
    public float right;
    public float top;
    public boolean flipped;

    @Override
    public final int minIntrinsicWidth(CacheTable cacheTable, jA0 measurable, int i) {
        return StringBuilders.minWidth(this, cacheTable, measurable, i);
    }

    @Override
    public final int minIntrinsicHeight(CacheTable cacheTable, jA0 measurable, int i) {
        return StringBuilders.minHeight(this, cacheTable, measurable, i);
    }

    @Override
    public final int maxIntrinsicWidth(CacheTable cacheTable, jA0 measurable, int i) {
        return StringBuilders.maxWidth(this, cacheTable, measurable, i);
    }

    @Override
    public final int maxIntrinsicHeight(CacheTable cacheTable, jA0 measurable, int i) {
        return StringBuilders.maxHeight(this, cacheTable, measurable, i);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, jA0 measurable, long packedConstraints) {
        // Each side goes through measureScope.I before the sums, giving one horizontal total and
        // one vertical total.
        int horizontal = measureScope.I(this.left) + measureScope.I(this.right);
        int vertical = measureScope.I(this.top) + measureScope.I(this.bottom);
        // Measure the child with the insets removed, then grow the result back by them.
        Placeable placeable = measurable.b(ConstraintsMath.offset(-horizontal, -vertical, packedConstraints));
        // The insets are added back and the result is clamped to the incoming constraints. For
        // example, 8 + 8 around a child value of 100 gives 116 when the constraints allow it.
        int width = ConstraintsMath.constrainWidth(placeable.l + horizontal, packedConstraints);
        int height = ConstraintsMath.constrainHeight(placeable.m + vertical, packedConstraints);
        // The placement block captures this node and the measured placeable.
        LambdaBlock lambdaBlock = new LambdaBlock(this, 1, placeable);
        return measureScope.o0(width, height, Alignment3.EMPTY, lambdaBlock);
    }
}
