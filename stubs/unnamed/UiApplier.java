// Stand-in for androidx.compose.ui.node.UiApplier: applies the served runtime's node changes to the screen tree.
package unnamed;

import androidx.compose.runtime.AbstractApplier;

/** Inserts, moves and removes {@link LayoutNode}s as the served runtime's composition says. */
public final class UiApplier extends AbstractApplier<Object> {
    public UiApplier(LayoutNode root) {
        super(root);
    }

    @Override
    public void insertTopDown(int index, Object instance) {
        // Nodes are inserted bottom-up.
    }

    @Override
    public void insertBottomUp(int index, Object instance) {
        LayoutNode parent = (LayoutNode) getCurrent();
        LayoutNode child = (LayoutNode) instance;
        child.parent = parent;
        parent.children.add(index, child);
    }

    @Override
    public void remove(int index, int count) {
        LayoutNode parent = (LayoutNode) getCurrent();
        for (int i = 0; i < count; i++) {
            parent.children.remove(index).parent = null;
        }
    }

    @Override
    public void move(int from, int to, int count) {
        LayoutNode parent = (LayoutNode) getCurrent();
        java.util.List<LayoutNode> moved = new java.util.ArrayList<>(parent.children.subList(from, from + count));
        parent.children.subList(from, from + count).clear();
        int target = from > to ? to : to - count;
        parent.children.addAll(target, moved);
    }

    @Override
    protected void onClear() {
        ((LayoutNode) getRoot()).children.clear();
    }
}
