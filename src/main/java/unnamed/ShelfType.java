package unnamed;

/**
 * Ordinals follow declaration order, so inserting a value shifts those after it.
 */
public enum ShelfType {
    PHRASE,
    CURRENT_YEAR_SHELF;

    ShelfType() {
    }
}
