/*
 * Two shelf kinds, ContinueWatching then Favourite, with ordinals 0 and 1.
 */
package unnamed;

public enum ShelfKind {
    ContinueWatching,
    Favourite;

    ShelfKind() {
    }
}
