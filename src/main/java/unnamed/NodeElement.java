/*
 * Modifier element keyed by one TrackerSyncLambda. create builds a KeyedModifierNode that holds
 * the key, and update gives the current key to an existing node instead of building a new one.
 */
package unnamed;

final class NodeElement extends ModifierNodeElement {
    public final TrackerSyncLambda key;

    public NodeElement(TrackerSyncLambda key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NodeElement)) {
            return false;
        }
        TrackerSyncLambda otherKey = ((NodeElement) other).key;
        // Keys match only when they are the same instance.
        return this.key == otherKey;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final BaseEvent create() {
        return new KeyedModifierNode(this.key);
    }

    @Override
    public final void update(BaseEvent old) {
        final KeyedModifierNode node = (KeyedModifierNode) old;
        node.key = this.key;
    }
}
