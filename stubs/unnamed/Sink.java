// Stand-in for androidx.compose.ui.node.DelegatableNode under a renamed name.
package unnamed;

/**
 * A modifier node as the node callbacks (position, measure, draw, key) see it. Every
 * {@link BaseEvent} is one. The screen tree runs no node callbacks, so nothing is asked of it.
 */
public interface Sink {
}
