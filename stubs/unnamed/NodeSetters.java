// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under a renamed holder name.
package unnamed;

/** Another holder name of the {@link ComposeNodeKeys} node constructor and setters. */
public class NodeSetters extends ComposeNodeKeys {
    protected NodeSetters() {
    }
}
