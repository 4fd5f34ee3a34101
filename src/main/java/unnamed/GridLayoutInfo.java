/*
 * Answers grid layout questions from the GridState's current node, fetched again on every call
 * rather than stored. computeLaneCount estimates how many lines of items fit in the viewport from
 * the children's measured sizes, while the other methods read counts and lanes straight off the
 * node or the measurer's provider.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class GridLayoutInfo implements GridInfo {

    public final GridState state;

    public GridLayoutInfo(GridState state) {
        this.state = state;
    }

    @Override
    public final int crossAxisCount() {
        return state.node().count;
    }

    @Override
    public final int firstItemSize() {
        return ((LayoutChild) CollectionUtils.first((List) this.state.node().children)).lane;
    }

    @Override
    public final boolean hasItems() {
        return !((Collection) this.state.node().children).isEmpty();
    }

    @Override
    public final int computeLaneCount() {
        int viewportSize;
        int lineCount;
        // An empty grid gives 0 lanes, unlike the fallback of 1 used further down.
        if (((List) this.state.node().children).isEmpty()) {
            return 0;
        }
        LayoutNode node = this.state.node();
        // Sizes are packed into a long: the low 32 bits are used when vertical, the high 32 bits
        // otherwise, both for the viewport and for each child.
        if (node.orientation == Orientation.Vertical) {
            viewportSize = (int) (node.packedSize() & 4294967295L);
        } else {
            viewportSize = (int) (node.packedSize() >> 32);
        }
        LayoutNode node2 = this.state.node();
        int laneCount = 1;
        boolean vertical = node2.orientation == Orientation.Vertical;
        Object children = node2.children;
        int lineSize = 0;
        if (!((List) children).isEmpty()) {
            int noLine = -1;
            int totalSize = 0;
            lineCount = 0;
            int index = 0;
            // Consecutive children sharing the key from AppHelpers3.selectValue form one line,
            // sized by its largest child; a child whose key is -1 is skipped.
            while (index < ((List) children).size()) {
                int line = AppHelpers3.selectValue(vertical, node2, index);
                if (line != noLine) {
                    int maxSize = 0;
                    while (index < ((List) children).size()) {
                        int nextLine = AppHelpers3.selectValue(vertical, node2, index);
                        if (nextLine != line) {
                            break;
                        }
                        LayoutChild layoutChild = (LayoutChild) ((List) children).get(index);
                        long size;
                        if (vertical) {
                            size = layoutChild.measured & 4294967295L;
                        } else {
                            size = layoutChild.measured >> 32;
                        }
                        maxSize = Math.max(maxSize, (int) size);
                        index++;
                        line = nextLine;
                    }
                    totalSize += maxSize;
                    lineCount++;
                    noLine = -1;
                } else {
                    index++;
                }
            }
            int spacing = node2.spacing;
            // The line size is the average line plus spacing; vertical, viewport 1000, lines of
            // 100 and 140, spacing 10 gives 240/2+10 = 130, and 1000/130 = 7 lanes.
            lineSize = lineCount == 0 ? 0 : (totalSize / lineCount) + spacing;
        }
        // A zero line size would divide by zero, so 1 is returned instead.
        if (lineSize == 0) {
            return 1;
        }
        int lanes = viewportSize / lineSize;
        // A viewport smaller than one line still yields 1 lane.
        if (lanes >= 1) {
            laneCount = lanes;
        }
        return laneCount;
    }

    @Override
    public final int providerLaneCount() {
        return this.state.measurer.provider.laneCount();
    }
}
