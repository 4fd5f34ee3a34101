/*
 * Describes how a painter draws, with its alignment, content scale, alpha and optional color
 * filter, as a value compared over all five fields. create builds a ContentPainterNode holding the
 * same fields. update overwrites an existing node's fields, requests a new layout only when the
 * painter's intrinsic size changed, and always requests a redraw.
 */
package unnamed;

public final class ContentPainterElement extends NodeElement {
    public final PainterSource painter;
    public final LongCombiner2 alignment;
    public final LongCombiner contentScale;
    public final float alpha;
    public final ColorFilterValue colorFilter;

    public ContentPainterElement(PainterSource painter, LongCombiner2 alignment, LongCombiner contentScale, float alpha, ColorFilterValue colorFilter) {
        this.painter = painter;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentPainterElement)) {
            return false;
        }
        ContentPainterElement painterElement = (ContentPainterElement) other;
        // Alpha is compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0,
        // unlike with the == operator.
        return Intrinsics.areEqual(this.painter, painterElement.painter) && Intrinsics.areEqual(this.alignment, painterElement.alignment) && Intrinsics.areEqual(this.contentScale, painterElement.contentScale) && Float.compare(this.alpha, painterElement.alpha) == 0 && Intrinsics.areEqual(this.colorFilter, painterElement.colorFilter);
    }

    @Override
    public final int hashCode() {
        // The three object fields are chained with the multiplier 31 before alpha is folded in by
        // StringBuilders.hashFloat; a null colorFilter adds 0.
        int hashCode = StringBuilders.hashFloat(this.alpha, ((((this.painter.hashCode() * 31) + this.alignment.hashCode()) * 31) + this.contentScale.hashCode()) * 31, 31);
        ColorFilterValue colorFilterValue = this.colorFilter;
        return hashCode + (colorFilterValue != null ? colorFilterValue.hashCode() : 0);
    }

    @Override
    public final BaseEvent create() {
        ContentPainterNode node = new ContentPainterNode();
        node.painter = this.painter;
        node.alignment = this.alignment;
        node.contentScale = this.contentScale;
        node.alpha = this.alpha;
        node.colorFilter = this.colorFilter;
        return node;
    }

    @Override
    public final void update(BaseEvent painterNode) {
        ContentPainterNode node = (ContentPainterNode) painterNode;
        // The old painter's intrinsic size is read before node.painter is replaced, so the
        // comparison is between the old and the new painter.
        long intrinsicSize = node.painter.getIntrinsicSize();
        PainterSource painter = this.painter;

        boolean sizeEqual = SizeCompare.equalPacked(intrinsicSize, painter.getIntrinsicSize());

        node.painter = painter;
        node.alignment = this.alignment;
        node.contentScale = this.contentScale;
        node.alpha = this.alpha;
        node.colorFilter = this.colorFilter;
        // A changed intrinsic size needs a new layout pass, not just a redraw.
        if (!sizeEqual) {
            UiHelpers.invalidateNode(node);
        }
        // Draw is invalidated on every update, whether or not the size changed.
        CoroutineUtils.invalidateDraw(node);
    }

    @Override
    public final String toString() {
        return "ContentPainterElement(painter=" + this.painter + ", alignment=" + this.alignment + ", contentScale=" + this.contentScale + ", alpha=" + this.alpha
                + ", colorFilter=" + this.colorFilter + ")";
    }
}
