// Stand-in for androidx.compose.ui.node.ModifierNodeElement under its readable name.
package unnamed;

/**
 * The readable name of {@link cF0}: {@code create} and {@code update} are its {@code i} and
 * {@code l}. Subclasses type the node as {@link BaseEvent} or {@link ModifierNodeState}, so
 * {@code update} is declared for both.
 */
public abstract class ModifierNodeElement extends cF0 {
    public abstract BaseEvent create();

    public void update(BaseEvent node) {
    }

    public void update(ModifierNodeState node) {
        update((BaseEvent) node);
    }

    @Override
    public BaseEvent i() {
        return create();
    }

    @Override
    public void l(BaseEvent node) {
        if (node instanceof ModifierNodeState) {
            update((ModifierNodeState) node);
        } else {
            update(node);
        }
    }
}
