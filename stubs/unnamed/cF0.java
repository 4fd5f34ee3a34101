// Stand-in for androidx.compose.ui.node.ModifierNodeElement under its minified name.
package unnamed;

/**
 * A modifier element that makes a node ({@code i} = create) and updates it ({@code l} = update).
 * The screen tree keeps the element in the modifier chain and never makes its node. Subclasses
 * type the node as {@link BaseEvent} or by its minified name {@link XE0}, so {@code l} is
 * declared for both.
 */
public abstract class cF0 implements UiModifier {
    /** Creates the node. */
    public abstract BaseEvent i();

    /** Updates {@code node} from this element. */
    public void l(BaseEvent node) {
    }

    /** Updates {@code node} from this element (the minified node type). */
    public void l(XE0 node) {
    }
}
