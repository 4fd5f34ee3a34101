/*
 * Orders semantics nodes for accessibility traversal. collectNodes flattens the tree into a list
 * and stops at each traversal group, whose children are ordered separately by a recursive
 * buildDrawOrder call and stored by node id. buildDrawOrder groups the collected nodes into rows
 * of vertically overlapping bounds and sorts the rows top first. Within each row it sorts by the
 * layout direction, then applies a final sort. It then splices each group's ordered children in
 * right after the group's position.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public abstract class ZOrderUtil {
    /**
     * Index 0 is for right-to-left layouts and index 1 for left-to-right; each wraps the matching
     * bounds sorter in a kind-22 SortKeyComparator.
     */
    public static final Comparator[] comparators;
    public static final NumericComparator defaultOrder;

    static {
        Comparator[] comparatorArr = new Comparator[2];
        for (int index = 0; index < 2; index++) {
            int kind = 22;
            SearchSorter searchSorter = index == 0 ? SearchSorter.RTL_BOUNDS : SearchSorter.LTR_BOUNDS;
            SortKeyComparator sortKeyComparator = new SortKeyComparator(searchSorter);
            comparatorArr[index] = new SortKeyComparator(kind, sortKeyComparator);
        }
        comparators = comparatorArr;
        defaultOrder = NumericComparator.DEFAULT;
    }

    public static final void collectNodes(SemanticsNode node, ArrayList result, LambdaDispatcher3 selector, LambdaDispatcher3 layoutNodeFilter, MutableState2 zSortedChildren) {
        SemanticsConfiguration config = node.config;
        SemanticsPropertyKey traversalKey = SemanticsProperties.IsTraversalGroup;
        Object obj = config.props.get(traversalKey);
        // A node without the traversal-group property is treated as not being a group.
        if (obj == null) {
            obj = Boolean.FALSE;
        }
        boolean isTraversalGroup = ((Boolean) obj).booleanValue();
        // The selector must accept the node. A group is added even if layoutNodeFilter rejects it;
        // that filter is applied to groups later, when children are spliced in.
        if ((isTraversalGroup || ((Boolean) layoutNodeFilter.invoke(node)).booleanValue()) && ((Boolean) selector.invoke(node)).booleanValue()) {
            result.add(node);
        }
        if (isTraversalGroup) {
            // A group's children are ordered on their own and stored under its id, not added to
            // result, so they stay together after the group.
            ArrayList sortedChildren = buildDrawOrder(node, selector, layoutNodeFilter, SemanticsNode.getChildrenDefault(node, false, 7));
            zSortedChildren.set(node.id, sortedChildren);
            return;
        }
        // Children of a non-group node are flattened into the same result.
        List children = SemanticsNode.getChildrenDefault(node, false, 7);
        int size = children.size();
        for (int index = 0; index < size; index++) {
            collectNodes((SemanticsNode) children.get(index), result, selector, layoutNodeFilter, zSortedChildren);
        }
    }

    public static final ArrayList buildDrawOrder(SemanticsNode parent, LambdaDispatcher3 selector, LambdaDispatcher3 layoutNodeFilter, List list) {
        MutableState2 emptyMap = IntObjectMaps.EMPTY;
        // Each call gets its own map, so it holds only the groups found among this call's
        // descendants.
        MutableState2 zSortedChildren = new MutableState2();
        ArrayList nodes = new ArrayList();
        int size = list.size();
        for (int index = 0; index < size; index++) {
            SemanticsNode child = (SemanticsNode) list.get(index);
            collectNodes(child, nodes, selector, layoutNodeFilter, zSortedChildren);
        }
        boolean isRtl = parent.layoutNode.layoutDirection == LayoutDirection.Rtl;
        // The size is only an initial capacity.
        ArrayList rows = new ArrayList(nodes.size() / 2);
        int lastNode = CollectionsUtil.lastIndex(nodes);
        if (lastNode >= 0) {
            int nodeIndex = 0;
            while (true) {
                SemanticsNode node = (SemanticsNode) nodes.get(nodeIndex);
                placed: {
                    if (nodeIndex != 0) {
                        Rect2 bounds = node.getBoundsInWindow();
                        Rect2 bounds2 = node.getBoundsInWindow();
                        float top = bounds.top;
                        float bottom = bounds2.bottom;
                        // A node with zero or negative height can never join an existing row.
                        boolean isEmpty = top >= bottom;
                        int lastRow = CollectionsUtil.lastIndex(rows);
                        if (lastRow >= 0) {
                            int rowIndex = 0;
                            while (true) {
                                Rect2 rowBounds = (Rect2) ((EntityEntry) rows.get(rowIndex)).first;
                                float rowTop = rowBounds.top;
                                float rowBottom = rowBounds.bottom;
                                // The node joins the first row whose vertical span overlaps its
                                // own. Example: a node spanning 10 to 30 and a row spanning 20 to
                                // 40 overlap, because 20 < 30.
                                if (!(isEmpty || rowTop >= rowBottom) && Math.max(top, rowTop) < Math.min(bottom, rowBottom)) {
                                    float fMax = Math.max(rowBounds.left, 0.0f);
                                    float fMax2 = Math.max(rowBounds.top, top);
                                    float fMin = Math.min(rowBounds.right, Float.POSITIVE_INFINITY);
                                    float fMin2 = Math.min(rowBounds.bottom, bottom);
                                    // The row narrows vertically to the overlap, 20 to 30 in the
                                    // example, so a later node spanning 35 to 50 starts a new row.
                                    // The row's left and right edges stay, except that a negative
                                    // left edge becomes 0.
                                    rows.set(rowIndex, new EntityEntry(new Rect2(fMax, fMax2, fMin, fMin2), ((EntityEntry) rows.get(rowIndex)).second));
                                    ((List) ((EntityEntry) rows.get(rowIndex)).second).add(node);
                                    break placed;
                                }
                                if (rowIndex == lastRow) {
                                    break;
                                }
                                rowIndex++;
                            }
                        }
                    }
                    // Reached for the first node, or when no row overlaps: the node starts a new
                    // row with its own bounds.
                    Rect2 nodeBounds = node.getBoundsInWindow();
                    rows.add(new EntityEntry(nodeBounds, CollectionsUtil.mutableListOf(new SemanticsNode[]{node})));
                }
                if (nodeIndex == lastNode) {
                    break;
                }
                nodeIndex++;
            }
        }
        ListSorting.sortWith(rows, SearchSorter.BY_TOP);
        ArrayList sorted = new ArrayList();
        // Uses index 1 for left-to-right and index 0 for right-to-left.
        Comparator comparator = comparators[!isRtl ? 1 : 0];
        int rowCount = rows.size();
        for (int rowIndex = 0; rowIndex < rowCount; rowIndex++) {
            EntityEntry row = (EntityEntry) rows.get(rowIndex);
            ListSorting.sortWith((List) row.second, comparator);
            sorted.addAll((Collection) row.second);
        }
        ListSorting.sortWith(sorted, new CompositeComparator(3, defaultOrder));
        int position = 0;
        // The bound is re-read on every pass because removals and insertions change the list's
        // size.
        while (position <= CollectionsUtil.lastIndex(sorted)) {
            SemanticsNode current = (SemanticsNode) sorted.get(position);
            List groupChildren = (List) zSortedChildren.get(current.id);
            if (groupChildren != null) {
                // A group that fails the filter is removed, but its children are still inserted
                // there. Example: [A, G, B] with G's children [c1, c2] becomes [A, G, c1, c2, B],
                // or [A, c1, c2, B] if G fails.
                if (!((Boolean) layoutNodeFilter.invoke(sorted.get(position))).booleanValue()) {
                    sorted.remove(position);
                } else {
                    position++;
                }
                sorted.addAll(position, groupChildren);
                // Skips the inserted children, which the recursive call has already ordered with
                // their own nested groups expanded.
                position += groupChildren.size();
            } else {
                position++;
            }
        }
        return sorted;
    }
}
