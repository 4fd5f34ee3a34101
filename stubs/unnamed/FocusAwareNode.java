// Stand-in for androidx.compose.ui.focus.FocusTargetNode (its focus request) under the renamed name FocusAwareNode.
package unnamed;

/** A node that can take focus. */
public interface FocusAwareNode {
    /** Asks for focus, moving in {@code focusDirection} (7: enter); true when the node took it. */
    boolean hasFocusState(int focusDirection);
}
