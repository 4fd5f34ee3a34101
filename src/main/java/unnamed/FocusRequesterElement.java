/*
 * Builds and updates a FocusRequesterNode. create points a new node at the requester. update moves
 * an existing node from its old requester's node collection into the new requester's collection.
 * Equality and hash follow the requester.
 */
package unnamed;

final class FocusRequesterElement extends ModifierNodeElement {
    public final FocusRequester focusRequester;

    public FocusRequesterElement(FocusRequester focusRequester) {
        this.focusRequester = focusRequester;
    }

    @Override
    public final BaseEvent create() {
        FocusRequesterNode n = new FocusRequesterNode();
        n.focusRequester = this.focusRequester;
        return n;
    }

    @Override
    public final void update(BaseEvent node) {
        FocusRequesterNode n = (FocusRequesterNode) node;
        // The node must leave the old requester's collection before the field is overwritten;
        // otherwise the old requester keeps a stale entry.
        n.focusRequester.nodes.remove(n);
        n.focusRequester = this.focusRequester;
        n.focusRequester.nodes.add(n);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FocusRequesterElement)) {
            return false;
        }
        return Checks.areEqual(this.focusRequester, ((FocusRequesterElement) other).focusRequester);
    }

    public int hashCode() {
        return this.focusRequester.hashCode();
    }

    public String toString() {
        return "FocusRequesterElement(focusRequester=" + this.focusRequester + ")";
    }
}
