package unnamed;

import java.util.List;

/**
 * Recomposes a composable of one list with the list it was composed with, by kind (the minifier
 * merged these restart blocks). Written so far: kind 0, {@link MediaDetailsRows#StreamNames}.
 * Other kinds (DialogComponents') are added with their screens.
 */
public final class ListContent implements Z20 {
    private final int changed;
    private final int kind;
    private final List items;

    public ListContent(int changed, int kind, List items) {
        this.changed = changed;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        if (kind != 0) {
            throw new IllegalArgumentException("ListContent kind " + kind + " is not written");
        }
        MediaDetailsRows.StreamNames(items, (Xy) composerArg, kj0.G(changed | 1));
        return NW1.a;
    }
}
