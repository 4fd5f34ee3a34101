/*
 * Adapts a scrollable item state to the Scalable interface. It reports viewport size, a scroll
 * position combined from item index and pixel offset, and grid bounds from a derived cross-axis
 * count. It can also scroll to an item index as a suspending call.
 */
package unnamed;

public final class GridSizeProvider2 implements Scalable {
    public final ItemState state;
    public final boolean isVertical;
    public final DependentState crossCount;

    public GridSizeProvider2(ItemState state, boolean isVertical) {
        this.state = state;
        this.isVertical = isVertical;
        // A derived state holder that is re-evaluated from the item state, so getBounds reads the
        // current count.
        this.crossCount = ComposeHelpers.createStateHolder(new GridStateLambda(state, 0));
    }

    @Override
    public final int getCount() {
        int n;
        // The viewport size is packed into one long: vertical layouts use the low 32 bits and
        // others the high 32 bits. For example, high 1080 and low 1920 gives 1920 when vertical.
        if (this.state.getLayoutInfo().orientation == Orientation.Vertical) {
            n = (int) (this.state.getLayoutInfo().getViewportSize() & 0xFFFFFFFFL);
        } else {
            n = (int) (this.state.getLayoutInfo().getViewportSize() >> 32);
        }
        return n;
    }

    @Override
    public final float getScale() {
        // Combines index and offset into one number; index 3 with offset 40 gives 3*500+40 = 1540.
        return (float)
                (this.state.scrollPosition.indexState.getIntValue() * 500
                        + this.state.scrollPosition.offsetState.getIntValue() + 0.0f);
    }

    @Override
    public final GridDimensions getBounds() {
        // Vertical grids return (count, 1) and horizontal grids return (1, count).
        return this.isVertical
                ? new GridDimensions(((Number) crossCount.getValue()).intValue(), 1)
                : new GridDimensions(1, ((Number) crossCount.getValue()).intValue());
    }

    @Override
    public final Object evaluate(int index, IndexedLoadCoroutine continuation) {
        Object outcome = ItemState.scrollToItem(this.state, index, continuation);
        // Passes the suspension marker up unchanged so the caller suspends; otherwise the scroll
        // finished and the method returns Unit.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final int getSize() {
        // Visible extent along the scroll axis, from start offset to end offset.
        return this.state.getLayoutInfo().viewportEndOffset
                - this.state.getLayoutInfo().viewportStartOffset;
    }

    @Override
    public final float getOffset() {
        int n = this.state.scrollPosition.indexState.getIntValue();
        int n2 = this.state.scrollPosition.offsetState.getIntValue();
        // When more content lies ahead, the value is 100 above the plain index/offset figure:
        // index 3 with offset 40 gives 1640 instead of 1540.
        if (this.state.canScrollForward()) {
            int n3 = 500;
            n = n * n3 + n2 + 100;
            return (float) n;
        }
        return (float) (n * 500 + n2);
    }
}
