// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (constructor and setters) under a minified holder name.
package unnamed;

/**
 * The minified holder of the node constructor ({@code b}) and setters: {@code c} modifier,
 * {@code d} composition locals, {@code e} measure policy, {@code f} key hash, {@code g} hook.
 */
public final class Ly extends ComposeNodeKeys {
    private Ly() {
    }
}
