/*
 * Layout and draw node that sizes and paints a Painter inside its element. Measurement passes
 * constraints through computeScaledSize. When sizeToIntrinsics is on and the painter reports a
 * size, that method scales the painter's intrinsic size by contentScale and clamps the result to
 * the incoming constraints, and the intrinsic-measurement overrides reuse it. draw repeats the
 * scaling against the canvas size, aligns the result, paints the painter under a temporary
 * translation and then draws the wrapped content.
 */
package unnamed;

public final class PainterModifier extends ModifierNodeState implements MeasureModifier, DrawModifier {
    public Painter painter;
    public boolean sizeToIntrinsics;
    public Slot alignment;
    public LongCombiner contentScale;
    public float alpha;
    public Delay2 colorFilter;

    // A packed size keeps the width in its high 32 bits and the height in its low 32 bits;
    // 9205357640488583168L packs two NaNs and marks an unspecified size.
    public static boolean isHeightFinite(long size) {
        if (PackedSizes.equal(size, 9205357640488583168L)) {
            return false;
        }
        // Masking off the sign bit and comparing with 0x7f800000 rejects both infinity and NaN:
        // 100f has bits 0x42C80000, which passes, while positive or negative infinity masks to
        // exactly 0x7f800000 and fails.
        return ((Float.floatToRawIntBits(Float.intBitsToFloat((int) (size & 4294967295L))) & 0x7fffffff) < 0x7f800000);
    }

    public static boolean isWidthFinite(long size) {
        if (PackedSizes.equal(size, 9205357640488583168L)) {
            return false;
        }
        return ((Float.floatToRawIntBits(Float.intBitsToFloat((int) (size >> 32))) & 0x7fffffff) < 0x7f800000);
    }

    public final boolean needsIntrinsicSize() {
        // False when sizing to intrinsics is off or when the painter's intrinsic size is the
        // unspecified marker; the scaling branches in computeScaledSize and the intrinsic
        // overrides all depend on this check.
        return this.sizeToIntrinsics && (this.painter.getIntrinsicSize() != 9205357640488583168L);
    }

    public final long computeScaledSize(long constraintsPacked) {
        boolean boundedSize = ConstraintsUtil.hasBoundedWidth(constraintsPacked) && ConstraintsUtil.hasBoundedHeight(constraintsPacked);
        boolean fixedSize = ConstraintsUtil.hasFixedWidth(constraintsPacked) && ConstraintsUtil.hasFixedHeight(constraintsPacked);

        // When the painter's size is not wanted and both dimensions are bounded, or when both are
        // fixed, the painter has no effect and the constraints are rebuilt from their max width
        // and max height alone.
        if ((!this.needsIntrinsicSize() && boundedSize) || fixedSize) {
            return ConstraintsUtil.copy(constraintsPacked, ConstraintsUtil.getMaxWidth(constraintsPacked), 0,
                    ConstraintsUtil.getMaxHeight(constraintsPacked), 0, 10);
        }

        long intrinsicPacked = this.painter.getIntrinsicSize();

        // A non-finite intrinsic dimension falls back to the constraint's minimum, and both
        // results are then clamped into the constraints.
        int fallbackWidth = isWidthFinite(intrinsicPacked)
                ? Math.round(Float.intBitsToFloat((int) (intrinsicPacked >> 32)))
                : ConstraintsUtil.getMinWidth(constraintsPacked);

        int fallbackHeight = isHeightFinite(intrinsicPacked)
                ? Math.round(Float.intBitsToFloat((int) (intrinsicPacked & 4294967295L)))
                : ConstraintsUtil.getMinHeight(constraintsPacked);

        int clampedWidth = ConstraintsFactory.constrainWidth(fallbackWidth, constraintsPacked);
        int clampedHeight = ConstraintsFactory.constrainHeight(fallbackHeight, constraintsPacked);

        // Packs the clamped integers as float bits, width high and height low, the same layout
        // that painter.getIntrinsicSize() uses.
        long sizePacked = ((long) Float.floatToRawIntBits(clampedWidth) << 32)
                | (Float.floatToRawIntBits(clampedHeight) & 0xffffffffL);

        if (this.needsIntrinsicSize()) {
            float useWidth = isWidthFinite(this.painter.getIntrinsicSize())
                    ? Float.intBitsToFloat((int) (this.painter.getIntrinsicSize() >> 32))
                    : Float.intBitsToFloat((int) (sizePacked >> 32));

            float useHeight = isHeightFinite(this.painter.getIntrinsicSize())
                    ? Float.intBitsToFloat((int) (this.painter.getIntrinsicSize() & 4294967295L))
                    : Float.intBitsToFloat((int) (sizePacked & 4294967295L));

            long intrinsicVec = ((long) Float.floatToRawIntBits(useWidth) << 32)
                    | (Float.floatToRawIntBits(useHeight) & 0xffffffffL);

            // A clamped side of 0 skips contentScale and makes the size 0; otherwise the
            // intrinsic-or-clamped vector is multiplied by the factor that combine returns for it
            // and the clamped box.
            sizePacked = (Float.intBitsToFloat((int) (sizePacked >> 32)) != 0.0f &&
                    Float.intBitsToFloat((int) (sizePacked & 4294967295L)) != 0.0f)
                    ? SizeMath.times(intrinsicVec, this.contentScale.combine(intrinsicVec, sizePacked))
                    : 0L;
        }

        // The scaled floats are rounded to whole pixels and clamped again, so the returned
        // constraints stay within the incoming ones.
        int finalWidth = ConstraintsFactory.constrainWidth(
                Math.round(Float.intBitsToFloat((int) (sizePacked >> 32))), constraintsPacked);

        int finalHeight = ConstraintsFactory.constrainHeight(
                Math.round(Float.intBitsToFloat((int) (sizePacked & 4294967295L))), constraintsPacked);

        return ConstraintsUtil.copy(constraintsPacked, finalWidth, 0, finalHeight, 0, 10);
    }

    @Override
    public void draw(DelegatingContentDrawScope drawScope) {
        long intrinsicPacked = this.painter.getIntrinsicSize();
        boolean widthUseIntrinsic = isWidthFinite(intrinsicPacked);
        DrawParams drawContext = drawScope.delegateScope;

        float width = widthUseIntrinsic
                ? Float.intBitsToFloat((int) (intrinsicPacked >> 32))
                : Float.intBitsToFloat((int) (drawContext.graphicsContext.getSizePacked() >> 32));

        boolean heightUseIntrinsic = isHeightFinite(intrinsicPacked);

        float height = heightUseIntrinsic
                ? Float.intBitsToFloat((int) (intrinsicPacked & 4294967295L))
                : Float.intBitsToFloat((int) (drawContext.graphicsContext.getSizePacked() & 4294967295L));

        long vecWH = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);

        // Same scaling as computeScaledSize, but against the canvas size: a canvas with a zero
        // side gives a destination size of 0.
        long destVec = (Float.intBitsToFloat((int) (drawContext.graphicsContext.getSizePacked() >> 32)) == 0.0f
                || Float.intBitsToFloat((int) (drawContext.graphicsContext.getSizePacked() & 4294967295L)) == 0.0f)
                ? 0L
                : SizeMath.times(
                vecWH,
                this.contentScale.combine(vecWH, drawContext.graphicsContext.getSizePacked()));

        Slot alignmentObj = this.alignment;
        int dw = Math.round(Float.intBitsToFloat((int) (destVec >> 32)));
        int dh = Math.round(Float.intBitsToFloat((int) (destVec & 4294967295L)));
        // Unlike the float-bit sizes above, dstSize and canvasPixel pack plain integers for
        // alignment.align, and its result likewise carries the x offset in the high 32 bits and y
        // in the low 32 bits.
        long dstSize = ((long) dw << 32) | (dh & 0xffffffffL);

        int pw = Math.round(Float.intBitsToFloat((int) (drawContext.graphicsContext.getSizePacked() >> 32)));
        int ph = Math.round(Float.intBitsToFloat((int) (drawContext.graphicsContext.getSizePacked() & 4294967295L)));
        long canvasPixel = ((long) pw << 32) | (ph & 0xffffffffL);

        long aligned = alignmentObj.align(dstSize, canvasPixel, drawScope.getLayoutDirection());

        AnchorApplier canvasLike = (AnchorApplier) drawContext.graphicsContext.layer;
        float tx = (int) (aligned >> 32);
        float ty = (int) (aligned & 4294967295L);
        canvasLike.translate(tx, ty);

        // The finally block undoes the translation even if painter.draw throws, so later drawing
        // on the same layer starts from the original origin.
        try {
            this.painter.draw(drawScope, destVec, this.alpha, this.colorFilter);
        } finally {
            canvasLike.translate(-tx, -ty);
        }

        // The wrapped content is drawn after the painter, so it lands on top of it.
        drawScope.drawContent2();
    }

    @Override
    public int minIntrinsicWidth(CacheTable measureScope, Constraints measure, int height) {
        // Without intrinsic sizing the wrapped measurable answers alone; otherwise the answer is
        // at least the min width that computeScaledSize derives from constraints built from the
        // given height.
        if (!this.needsIntrinsicSize()) {
            return measure.minIntrinsicWidth(height);
        } else {
            long sizeConstraints = ConstraintsFactory.createPacked(0, height, 7);
            long scaledSize = this.computeScaledSize(sizeConstraints);
            int result = measure.minIntrinsicWidth(height);
            return Math.max(ConstraintsUtil.getMinWidth(scaledSize), result);
        }
    }

    @Override
    public int minIntrinsicHeight(CacheTable measureScope, Constraints measure, int width) {
        // Mirrors minIntrinsicWidth with the axes swapped and takes the min height of the scaled
        // constraints.
        if (!this.needsIntrinsicSize()) {
            return measure.minIntrinsicHeight(width);
        } else {
            long sizeConstraints = ConstraintsFactory.createPacked(width, 0, 13);
            long scaledSize = this.computeScaledSize(sizeConstraints);
            int result = measure.minIntrinsicHeight(width);
            return Math.max(ConstraintsUtil.getMinHeight(scaledSize), result);
        }
    }

    @Override
    public int maxIntrinsicHeight(CacheTable measureScope, Constraints measure, int width) {
        // Uses the min height of the scaled constraints, just as minIntrinsicHeight does; only the
        // measurable's query differs.
        if (!this.needsIntrinsicSize()) {
            return measure.maxIntrinsicHeight(width);
        } else {
            long sizeConstraints = ConstraintsFactory.createPacked(width, 0, 13);
            long scaledSize = this.computeScaledSize(sizeConstraints);
            int result = measure.maxIntrinsicHeight(width);
            return Math.max(ConstraintsUtil.getMinHeight(scaledSize), result);
        }
    }

    @Override
    public int maxIntrinsicWidth(CacheTable measureScope, Constraints measure, int height) {
        // Same as minIntrinsicWidth, except that the measurable's max intrinsic width is the other
        // bound.
        if (!this.needsIntrinsicSize()) {
            return measure.maxIntrinsicWidth(height);
        } else {
            long sizeConstraints = ConstraintsFactory.createPacked(0, height, 7);
            long scaledSize = this.computeScaledSize(sizeConstraints);
            int result = measure.maxIntrinsicWidth(height);
            return Math.max(ConstraintsUtil.getMinWidth(scaledSize), result);
        }
    }

    @Override
    public void onRemeasured() {
    }

    @Override
    public boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public MeasureResult measure(MeasureScope measureScope, Constraints measurable, long constraints) {
        // The child is measured with the scaled constraints, and the layout takes exactly the
        // child's size.
        Placeable placeable = measurable.measure(this.computeScaledSize(constraints));
        int width = placeable.width;
        int height = placeable.height;
        PlaceLambda measureResult = new PlaceLambda(placeable, 5);
        return measureScope.layout(width, height, EmptyMap.INSTANCE, measureResult);
    }

    @Override
    public String toString() {
        return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ")";
    }
}
