// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion.Constructor under a renamed type name.
package unnamed;

/** A renamed type of the node constructor; implemented by {@link Jz}. */
public interface LayoutNodeFactory {
}
