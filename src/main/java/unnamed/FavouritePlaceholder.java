package unnamed;

import java.util.List;

/** A home rail ({@link EntryWrapper}) under the name the home state builder builds it by. */
public final class FavouritePlaceholder extends EntryWrapper {
    public FavouritePlaceholder(RailKind rail, List items, int generation) {
        super(rail, items, generation);
    }

    /** A rail that shows its whole list. */
    public FavouritePlaceholder(RailKind rail, List items) {
        this(rail, items, items.size());
    }
}
