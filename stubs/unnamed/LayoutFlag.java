// Stand-in for the node hooks of androidx.compose.ui.node.ComposeUiNode.Companion (applied once on a new node) under the renamed type name LayoutFlag.
package unnamed;

/** The renamed type name under which some screens hold a node hook ({@link d5}). */
public interface LayoutFlag {
}
