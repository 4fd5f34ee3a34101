// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under a renamed name.
package unnamed;

/** The holder of the node constructor and setters; the constructor and setters are in {@link UiNodeSetters}. */
public final class UiNodeFactory {
    public static final UiNodeFactory Companion = new UiNodeFactory();

    private UiNodeFactory() {
    }
}
