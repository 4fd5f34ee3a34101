package unnamed;

import java.util.List;

/**
 * Recomposes {@link MediaCards#MediaList} with the arguments it was composed with (kind 0: after
 * an early return with fewer than two items, kind 1: after the row; both do the same).
 */
public final class MediaListUpdate implements Z20 {
    private final List items;
    private final Function1 onSelect;
    private final Modifier4 modifier;
    private final int changed;
    private final int kind;

    public MediaListUpdate(List items, Function1 onSelect, Modifier4 modifier, int changed, int kind) {
        this.items = items;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        MediaCards.MediaList(items, onSelect, modifier, (Composer) composerArg, kj0.G(changed | 1));
        return NW1.a;
    }
}
