/*
 * Keeps a scroll offset that follows a cursor rectangle along the axis set by the orientation
 * passed to update. Each update sets maximum to content size minus container size. If the cursor's
 * left or top moved since the last handled rectangle, update shifts offset by the smallest amount
 * that brings the cursor span into view. It then clamps offset to between zero and maximum and
 * stores the container size.
 */
package unnamed;

public final class AnchoredScrollState {
    public static final Saver SAVER = Savers.of(new IntSerializer(26), new SelectorLambda(11));

    public final ObservableFloatState offset;

    public final ObservableFloatState maximum;

    public final AnimatableInt viewportSize;

    /**
     * Starts at Rect2.ZERO, so a first cursor at left 0 and top 0 counts as unchanged and scrolls
     * nothing.
     */
    public Rect2 previousCursorRect;

    public long previousRange;

    public final LayoutState2 orientationState;

    public AnchoredScrollState(Orientation orientation, float initialOffset) {
        this.offset = new ObservableFloatState(initialOffset);
        this.maximum = new ObservableFloatState(0.0f);
        this.viewportSize = new AnimatableInt(0);
        this.previousCursorRect = Rect2.ZERO;
        this.previousRange = Sentinels.EMPTY;
        this.orientationState = new LayoutState2(orientation, ArrangementPolicy.structuralEquality);
    }

    public final void update(Orientation orientation, Rect2 cursorRect, int containerSize, int contentSize) {
        int vertical;
        float end;
        float delta;
        float maxOffset = contentSize - containerSize;
        this.maximum.setFloatValue(maxOffset);
        Rect2 previousRect = this.previousCursorRect;
        float start = cursorRect.left;
        if (start != previousRect.left || cursorRect.top != previousRect.top) {
            if (orientation == Orientation.Vertical) {
                vertical = 1;
            } else {
                vertical = 0;
            }
            if (vertical != 0) {
                start = cursorRect.top;
            }
            if (vertical != 0) {
                end = cursorRect.bottom;
            } else {
                end = cursorRect.right;
            }
            float current = this.offset.getFloatValue();
            float size = containerSize;
            float visibleEnd = current + size;
            // scroll just far enough to bring the cursor into view
            if (end > visibleEnd || (start < current && end - start > size)) {
                // Example: offset 100 and container 50 give a visible end of 150, so a cursor from
                // 140 to 170 gives delta 20 and offset 120.
                delta = end - visibleEnd;
            } else {
                // With the same window, a cursor from 80 to 90 starts above it and fits, giving
                // delta -20 and offset 80.
                delta = (start >= current || end - start > size) ? 0.0f : start - current;
            }
            this.offset.setFloatValue(this.offset.getFloatValue() + delta);
            this.previousCursorRect = cursorRect;
        }
        // Runs even when the cursor is unchanged, so shrinking content pulls the offset back.
        this.offset.setFloatValue(AppHelpers2.coerceIn(this.offset.getFloatValue(), 0.0f, maxOffset));
        this.viewportSize.setIntValue(containerSize);
    }
}
