/*
 * Key that compares and hashes by its int alone and, on create, returns a new LazyState from that
 * int, ignoring the owner.
 */
package unnamed;

public final class IntKey implements StateFactory {
    public final int key;

    public IntKey(int key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof IntKey && ((IntKey) other).key == this.key;
    }

    @Override
    public final int hashCode() {
        return this.key;
    }

    @Override
    public final StateNode create(NodeOwner owner) {
        LazyState state = new LazyState(this.key);
        return state;
    }
}
