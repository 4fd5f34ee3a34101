/*
 * Holds a fixed capacity and locked flag alongside a count that can change.
 */
package unnamed;

public final class PositionState {
    public final int capacity;
    public int count;
    public final boolean locked;

    public PositionState(int capacity, int count, boolean locked) {
        this.capacity = capacity;
        this.locked = locked;
        this.count = count;
    }
}
