/*
 * Immutable holder for a single KeySetStatus value, set once in the constructor.
 */
package unnamed;

public final class StateHolder {
    public final KeySetStatus state;

    public StateHolder(KeySetStatus state) {
        this.state = state;
    }
}
