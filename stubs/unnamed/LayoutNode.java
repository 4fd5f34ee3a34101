// Stand-in for androidx.compose.ui.node.LayoutNode: a node of the screen tree that keeps what it shows instead of laying out and drawing.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One node of the screen tree. It lays out and draws nothing; it records what a reader of the
 * screen needs: its role (box, text, button, field ...), its text, a field's value, the click and
 * key handlers its modifiers carry, and whether it has focus.
 */
public final class LayoutNode {
    public final List<LayoutNode> children = new ArrayList<>();
    public LayoutNode parent;
    /** What the node is: "layout" until a modifier or a stand-in composable says more. */
    public String role = "layout";
    public String text;
    public String value;
    public Object onClick;
    public Object onKey;
    public Object onValueChange;
    public Object onImeAction;
    public boolean focusable;
    public boolean focused;
    public Object modifier;
    public Object measurePolicy;
    public Object compositionLocals;
    public long compositeKeyHash;

    /** The first text in this node or below it, for labels of buttons. */
    public String label() {
        if (text != null) {
            return text;
        }
        for (LayoutNode child : children) {
            String childLabel = child.label();
            if (childLabel != null) {
                return childLabel;
            }
        }
        return null;
    }

    /** Rebuilds the click, key and focus handlers from the modifier chain. */
    void applyModifier(Object newModifier) {
        modifier = newModifier;
        onClick = null;
        onKey = null;
        onValueChange = null;
        onImeAction = null;
        focusable = false;
        focused = false;
        role = "layout";
        text = null;
        value = null;
        if (newModifier instanceof YE0) {
            for (Object element : Modifiers.elements((YE0) newModifier)) {
                if (element instanceof SemanticsElement) {
                    ((SemanticsElement) element).applyTo(this);
                }
            }
        }
    }

    /** Writes this node and the ones below it, one a line, indented by depth. */
    public void describe(StringBuilder out, int depth) {
        boolean shown = text != null || value != null || onClick != null || focusable || !"layout".equals(role);
        int childDepth = depth;
        if (shown) {
            out.append("  ".repeat(depth)).append(role);
            if (onClick != null && !"button".equals(role)) {
                out.append(" clickable");
            }
            if ("button".equals(role) || (onClick != null && text == null)) {
                String label = label();
                if (label != null) {
                    out.append(" [").append(label).append(']');
                }
            }
            if (text != null) {
                out.append(" \"").append(text).append('"');
            }
            if (value != null) {
                out.append(" value=\"").append(value).append('"');
            }
            if (focused) {
                out.append(" (focused)");
            }
            out.append('\n');
            childDepth = depth + 1;
        }
        for (LayoutNode child : children) {
            child.describe(out, childDepth);
        }
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        describe(out, 0);
        return out.toString();
    }
}
