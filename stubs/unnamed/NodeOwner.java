// Stand-in for androidx.compose.ui.node.Owner under a renamed name.
package unnamed;

/** The owner a layout node is attached to (the compose view). */
public interface NodeOwner {
}
