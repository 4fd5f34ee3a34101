// Stand-in for the node setters of androidx.compose.ui.node.ComposeUiNode.Companion under a renamed type name.
package unnamed;

/** A renamed type of a node setter; implemented by {@link Kb}. */
public interface NodeKeyLayout {
}
