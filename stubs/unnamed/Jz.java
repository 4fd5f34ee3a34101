// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion.Constructor under its minified type name.
package unnamed;

/**
 * Makes a new node of the screen tree. The screens also type the node constructor as
 * {@link NodeFactory}, the name the minifier gave the ripple indication too, so it implements
 * that interface; as a node constructor it makes no indication node.
 */
public class Jz implements kotlin.jvm.functions.Function0<Object>, LayoutNodeFactory, NodeConstructor, NodeFactory {
    Jz() {
    }

    @Override
    public Object invoke() {
        return new LayoutNode();
    }

    /** The indication face of {@link NodeFactory}: a node constructor draws no press indication. */
    @Override
    public Object create(Modifier5 interactionSource, Composer composer) {
        return null;
    }
}
