// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion and the other node hooks under their minified type name.
package unnamed;

/**
 * A node hook (a function of the node) or a setter of a property the screen tree does not keep
 * (a function of node and value): either way nothing is recorded.
 */
public class d5 implements kotlin.jvm.functions.Function1<Object, kotlin.Unit>, kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>,
        NodeInitializer, NodeHook, NodeBlock, NodeAction, NodeAssertion, NodeInit, NodeReconciler, LayoutKey, NodeSetterUnit,
        NodeCallback, LayoutFlag {
    d5() {
    }

    @Override
    public kotlin.Unit invoke(Object node) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public kotlin.Unit invoke(Object node, Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
