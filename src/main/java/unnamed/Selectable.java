package unnamed;

/**
 * What the live player's overlay shows; {@link SelectionState} (a set of chosen items) is one.
 */
public interface Selectable {
}
