/*
 * Element that creates and updates a z5 node tied to a pj key. Equality uses the key's identity. i
 * builds the node with an x5 handler delegating to A(3, node). l only replaces the key on an
 * existing node.
 */
package unnamed;

final class NodeKeyElement extends cF0 {
    public final pj key;

    public NodeKeyElement(pj key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        // Keys are compared by reference, so two equal but distinct keys give unequal elements.
        return (obj instanceof NodeKeyElement) && this.key == ((NodeKeyElement) obj).key;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final XE0 i() {
        z5 node = new z5();
        node.B = this.key;
        A callback = new A(3, node);
        x5 handler = new x5();
        handler.z = callback;
        node.D0(handler);
        return node;
    }

    @Override
    public final void l(XE0 node) {
        ((z5) node).B = this.key;
    }
}
