// Stand-in for the node hooks of androidx.compose.ui.node.ComposeUiNode.Companion under a renamed type name.
package unnamed;

/** A renamed type of a node hook; implemented by {@link d5}. */
public interface NodeSetterUnit {
    /** The hook with nothing to do. */
    d5 instance = ComposeNodeKeys.g;
}
