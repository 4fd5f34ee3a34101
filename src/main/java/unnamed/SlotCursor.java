/*
 * Holds a position record (index, start, end, fraction, active) and offers static helpers that
 * find the index just beyond a layout's visible children. Each helper reads the first or last
 * element of the node's child list and steps one outward.
 */
package unnamed;

import java.util.List;

public final class SlotCursor {
    public float fraction;
    public int start;
    public final int index;
    public boolean active;
    public Object entries;
    public int end;

    // Variant 1 does not allocate the entry stack.
    public SlotCursor(int index, int variant) {
        // Every variant other than 1 also allocates a StateStack backed by a sixteen-slot
        // StackEntry array; variant 1 leaves entries null, so callers must check it before use.
        switch (variant) {
            case 1:
                this.index = index;
                this.start = -1;
                this.end = -1;
                return;
            default:
                this.index = index;
                this.start = -1;
                this.entries = new StateStack(new StackEntry[16]);
                this.end = -1;
                return;
        }
    }

    public static int adjacentItemIndex(Qh0 layoutNode, boolean forward) {
        // With visible children indexed 5 through 9, forward gives 10 and backward gives 4;
        // backward gives -1 when the first visible child has index 0.
        return forward ? ((LayoutChild) CollectionUtils.last((List) layoutNode.m)).index + 1 : ((LayoutChild) CollectionUtils.first((List) layoutNode.m)).index - 1;
    }

    // Returns the row or column just past the visible items, depending on the orientation.
    public static int adjacentLineIndex(Qh0 layoutNode, boolean forward) {
        if (forward) {
            LayoutChild layoutChild = (LayoutChild) CollectionUtils.last((List) layoutNode.m);
            // Vertical layouts step by row and any other orientation steps by column, so a last
            // child in row 3 of a vertical layout yields 4.
            return (layoutNode.r == DM0.Vertical ? layoutChild.row : layoutChild.column) + 1;
        }
        LayoutChild layoutChild2 = (LayoutChild) CollectionUtils.first((List) layoutNode.m);
        return (layoutNode.r == DM0.Vertical ? layoutChild2.row : layoutChild2.column) - 1;
    }

    public static int adjacentGridItemIndex(GridNode gridNode, boolean forward) {
        // This follows the same rule as adjacentItemIndex, but it reads the grid node's
        // visibleItems list.
        return forward ? ((GridChild) CollectionUtils.last((List) gridNode.visibleItems)).index + 1 : ((GridChild) CollectionUtils.first((List) gridNode.visibleItems)).index - 1;
    }
}
