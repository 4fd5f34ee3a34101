/*
 * Holds the subcompose policy, three callbacks bound to this holder, and the attached layout node.
 * getAttachedLayout returns that node, and throws IllegalArgumentException while attached is still
 * null.
 */
package unnamed;

public final class SubcomposeStateHolder {
    public SubcomposeNodeState attached;
    public final SubcomposePolicy state;
    public final SubcomposeStateCallback firstCallback;
    public final SubcomposeStateCallback secondCallback;
    public final SubcomposeStateCallback thirdCallback;

    public SubcomposeStateHolder(SubcomposePolicy state) {
        this.state = state;
        // Each callback receives this holder and a distinct variant number: 2, 0 and 1 in field
        // order.
        this.firstCallback = new SubcomposeStateCallback(this, 2);
        this.secondCallback = new SubcomposeStateCallback(this, 0);
        this.thirdCallback = new SubcomposeStateCallback(this, 1);
    }

    public final SubcomposeNodeState getAttachedLayout() {
        SubcomposeNodeState attached = this.attached;
        if (attached != null) {
            return attached;
        }
        throw new IllegalArgumentException("SubcomposeLayoutState is not attached to SubcomposeLayout");
    }
}
