/*
 * Serves as a modifier element keyed by a scrollable state and an enabled flag. Equality and
 * hashing cover both values, so an element equal to the previous one can be told apart from a
 * changed one. create builds a new ScrollNode from the two values, and update copies them onto an
 * existing node. Both of these mark the node as needing an update.
 */
package unnamed;

public final class ContentKey extends ModifierNodeElement {
    public final ScrollableState state;
    public final boolean enabled;

    public ContentKey(ScrollableState state, boolean enabled) {
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ContentKey) {
            return Intrinsics.areEqual(state, ((ContentKey) o).state)
                    && enabled == ((ContentKey) o).enabled;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = state.hashCode();
        int enabledHash = enabled ? 1231 : 1237;
        // Example with enabled true: (h * 31 + 1231) * 31 + 1231, where h is the state's hash. The
        // final 1231 is the same for every instance.
        return (result * 31 + enabledHash) * 31 + 1231;
    }

    @Override
    public final BaseEvent create() {
        ScrollNode scrollNode = new ScrollNode();
        scrollNode.state = state;
        scrollNode.enabled = enabled;
        scrollNode.needsUpdate = true;
        return scrollNode;
    }

    @Override
    public final void update(BaseEvent node) {
        // The node passed in must be a ScrollNode, or the cast throws.
        ScrollNode scrollNode = (ScrollNode) node;
        scrollNode.state = state;
        scrollNode.enabled = enabled;
        // needsUpdate is set on every update, even when state and enabled did not change.
        scrollNode.needsUpdate = true;
    }
}
