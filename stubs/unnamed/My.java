// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under a minified name.
package unnamed;

/** The companion object that compiled layouts touch before reading {@link Ly}. */
public final class My {
    public static final My b = new My();

    private My() {
    }
}
