// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under a renamed holder name.
package unnamed;

/** Another holder name of the {@link ComposeNodeKeys} node constructor and setters. */
public class NodeSetters extends ComposeNodeKeys {
    protected NodeSetters() {
    }

    // The names the view host and the error overlay of MediaUtils read.

    /** The node constructor. */
    public static final Jz createNode = b;
    /** The node hook run on a reused node. */
    public static final d5 reconcileNode = g;
    /** Sets the hosted view's modifier. */
    public static final Kb hostModifier = c;
    /** The view host's density, lifecycle, saved-state owner and layout direction: not kept by the tree. */
    public static final d5 hostDensity = g;
    public static final d5 hostLifecycle = g;
    public static final d5 hostSavedState = g;
    public static final d5 hostLayoutDirection = g;
    /** The view host's update and release callbacks: the tree hosts no Android view, so nothing runs them. */
    public static final d5 hostUpdate = g;
    public static final d5 hostRelease = g;

    /** Sets the node's extra properties (the node hooks): not kept by the tree. */
    public static final d5 SET_NODE_EXTRAS = g;
}
