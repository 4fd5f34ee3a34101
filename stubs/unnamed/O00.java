// Stand-in for androidx.compose.ui.focus.FocusRequester under its minified name (the readable name, the first commit's FocusRequester, is its subtype, since callers pass readable-named requesters where the minified type is asked for).
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Moves focus to the screen-tree node(s) it is attached to (through
 * {@link SemanticsModifiers#focusRequester}). Focus is a flag on the nodes: requesting it clears
 * the flag everywhere else in the same tree.
 */
public class O00 {
    public static final FocusRequester DEFAULT = new FocusRequester();
    public static final FocusRequester Default = DEFAULT;
    public static final FocusRequester Cancel = new FocusRequester();
    public static final FocusRequester b = DEFAULT;

    final List<LayoutNode> layoutNodes = new ArrayList<>();

    public O00() {
    }

    /** Gives focus to the first attached node; false when none is attached. */
    public boolean requestFocus() {
        if (layoutNodes.isEmpty()) {
            return false;
        }
        LayoutNode target = layoutNodes.get(0);
        LayoutNode root = target;
        while (root.parent != null) {
            root = root.parent;
        }
        clearFocus(root);
        target.focused = true;
        return true;
    }

    /** Whether an attached node or one below it has focus. */
    public boolean hasFocus() {
        for (LayoutNode node : layoutNodes) {
            if (containsFocus(node)) {
                return true;
            }
        }
        return false;
    }

    private static void clearFocus(LayoutNode node) {
        node.focused = false;
        for (LayoutNode child : node.children) {
            clearFocus(child);
        }
    }

    private static boolean containsFocus(LayoutNode node) {
        if (node.focused) {
            return true;
        }
        for (LayoutNode child : node.children) {
            if (containsFocus(child)) {
                return true;
            }
        }
        return false;
    }

    /** {@code requester.requestFocus()}. */
    public static boolean requestFocus(Object requester) {
        return ((O00) requester).requestFocus();
    }

    /** The minified name of {@link #requestFocus(Object)}. */
    public static boolean a(Object requester) {
        return requestFocus(requester);
    }

    /** Whether focus is in the requester's node or below it. */
    public static boolean hasFocusedChild(Object requester) {
        return ((O00) requester).hasFocus();
    }
}
