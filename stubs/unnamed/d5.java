// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion under its minified type name.
package unnamed;

/** Runs on a node each time its update block runs; the screen tree needs nothing here. */
public class d5 implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    d5() {
    }

    @Override
    public kotlin.Unit invoke(Object node) {
        return kotlin.Unit.INSTANCE;
    }
}
