// Stand-in for androidx.compose.ui.node.DelegatingNode under a renamed name.
package unnamed;

/** A modifier node that hands its work to other nodes; the screen tree runs no nodes, so it delegates nothing. */
public abstract class AggregateNode extends BaseEvent {
    /** The first node it delegates to (none here). */
    public BaseEvent head;
}
