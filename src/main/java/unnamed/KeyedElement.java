/*
 * Node element keyed by a Modifier5 value: create builds a KeyedNode holding the key, and update
 * resets an existing node and installs the new key only when the keys differ.
 */
package unnamed;

final class KeyedElement extends NodeElement {
    public final Modifier5 key;

    public KeyedElement(Modifier5 key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeyedElement)) return false;
        return ValueChecks.areEqual(((KeyedElement) other).key, this.key);
    }

    @Override
    public final int hashCode() {
        return (this.key.hashCode() * 31);
    }

    @Override
    public final BaseEvent create() {
        KeyedNode ketNode = new KeyedNode();
        ketNode.key = this.key;
        return ketNode;
    }

    @Override
    public final void update(BaseEvent baseEvent) {
        KeyedNode keyedNode = (KeyedNode) baseEvent;
        Modifier5 modifierKey = keyedNode.key;
        Modifier5 targetKey = key;
        if (!ValueChecks.areEqual(modifierKey, targetKey)) {
            // Reset runs before the key is replaced and is skipped entirely when the keys match,
            // so an unchanged key keeps the node's state.
            keyedNode.reset();
            keyedNode.key = targetKey;
        }
    }
}
