/*
 * Shared SelectionState singleton created with index -1.
 */
package unnamed;

public final class NoSelection extends SelectionState {
    public static final NoSelection INSTANCE = new NoSelection(-1);

    public NoSelection(int index) {
        super(index);
    }
}
