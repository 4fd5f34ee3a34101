// Stand-in for androidx.compose.ui.Modifier.Node under a renamed name.
package unnamed;

/**
 * A modifier node: what a {@link ModifierNodeElement} creates and updates for a layout node. The
 * screen tree keeps modifier elements, not nodes, so nothing attaches, runs or links these; the
 * node-chain fields stay as made.
 */
public abstract class BaseEvent implements Sink {
    /** The node that stands for this one in its chain (itself unless delegated). */
    public BaseEvent node = this;
    /** The next node toward the leaf, or null. */
    public BaseEvent child;
    /** The next node toward the root, or null. */
    public BaseEvent parent;
    /** Whether the node is attached to a layout node; never, here. */
    public boolean isAttached;
    /** The kinds of work this node does (bit 1024: a focus target). */
    public int kindSet;
    /** The kinds of this node and of all nodes below it. */
    public int aggregateChildKindSet;

    /** Whether a change of the element invalidates the node on its own. */
    public boolean shouldAutoInvalidate() {
        return true;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    /** Marks the node as attached (the minifier's name for the attach step). */
    public void seal() {
    }

    /** Marks the node as detached. */
    public void unseal() {
    }
}
