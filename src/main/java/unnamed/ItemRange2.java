/*
 * Answers index and row questions for a grid held by an ItemState, widening the visible window by
 * a fixed offset. Each call reads the grid afresh from state.grid(), so results follow the grid's
 * current layout. No state is kept beyond the state reference and the offset.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class ItemRange2 implements RangeProvider {
    public final ItemState state;
    public final int offset;

    public ItemRange2(ItemState state, int offset) {
        this.state = state;
        this.offset = offset;
    }

    @Override
    public final int totalCount() {
        return this.state.grid().count;
    }

    @Override
    public final int lastVisibleIndex() {
        // The result is the last child's index plus offset, capped at the last valid index. For
        // example, with count 50 and last child 40, offset 5 gives 45 and offset 15 gives 49.
        int localCount = totalCount() - 1;
        GridChild lastChild = (GridChild)
                CollectionUtils.lastOf((List) this.state.grid().children);
        int offsetIndex = lastChild.index + this.offset;
        return Math.min(localCount, offsetIndex);
    }

    @Override
    public final boolean hasItems() {
        return !((Collection) this.state.grid().children).isEmpty();
    }

    @Override
    public final int rowCount() {
        boolean isEmpty = ((List) this.state.grid().children).isEmpty();
        if (isEmpty) {
            return 0;
        }
        GridNode grid = this.state.grid();
        long packedSize = grid.packedSize();
        int availableSpace;
        // Vertical grids take the low 32 bits of the packed size, and horizontal grids take the
        // high 32.
        if (grid.orientation == Orientation.Vertical) {
            availableSpace = (int) (packedSize & 0xFFFFFFFFL);
        } else {
            availableSpace = (int) (packedSize >> 32);
        }
        int perRow = Savers.perRow(this.state.grid());
        // A zero per-row size returns 1 before the division below, which would otherwise divide by
        // zero.
        if (perRow == 0) {
            return 1;
        }
        // For example, space 300 and perRow 120 give 2 rows. Space 80 gives 0, which is raised to
        // 1.
        int rows = availableSpace / perRow;
        if (rows < 1) {
            rows = 1;
        }
        return rows;
    }

    @Override
    public final int firstVisibleIndex() {
        // Counts back offset items from the layout source's count, never below 0. For example,
        // count 10 and offset 3 give 7, and offset 15 gives 0.
        int total = this.state.layout.source.count();
        return Math.max(0, total - this.offset);
    }
}
