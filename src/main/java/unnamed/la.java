package unnamed;

import com.dordavan.core.domain.model.MediaItem;

/**
 * A season list's episode long press, by kind (the minifier merged these). Written so far: kind
 * 16, which hands the episode to the screen's long-press action.
 */
public final class la implements Z20 {
    private final int kind;
    private final V20 onLongPress;

    public la(int kind, V20 onLongPress) {
        this.kind = kind;
        this.onLongPress = onLongPress;
    }

    @Override
    public Object g(Object episode, Object watchState) {
        if (kind != 16) {
            throw new IllegalArgumentException("la kind " + kind + " is not written");
        }
        onLongPress.invoke((MediaItem) episode);
        return NW1.a;
    }
}
