// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion.Constructor under its minified type name.
package unnamed;

/** Makes a new node of the screen tree. */
public class Jz implements kotlin.jvm.functions.Function0<Object>, LayoutNodeFactory, NodeConstructor {
    Jz() {
    }

    @Override
    public Object invoke() {
        return new LayoutNode();
    }
}
