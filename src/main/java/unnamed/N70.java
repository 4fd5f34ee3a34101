package unnamed;

import com.dordavan.core.domain.model.MediaItem;

/**
 * A composable of one modifier, by kind (the minifier merged these). Written so far: kind 1, the
 * details header's title as text (its display title and year), shown while no title logo is known.
 */
public final class N70 implements a30 {
    private final Object value;
    private final int kind;

    public N70(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object e(Object modifier, Object composerObject, Object changedObject) {
        if (kind != 1) {
            throw new IllegalArgumentException("N70 kind " + kind + " is not written");
        }
        Xy composer = (Xy) composerObject;
        int changed = ((Number) changedObject).intValue();
        if ((changed & 0x13) == 0x12 && composer.E()) {
            composer.V();
            return NW1.a;
        }
        MediaItem item = (MediaItem) value;
        Ww1 style = ((IV1) composer.j(KV1.a)).b;
        zw1.b(TitleUtils.sourceTitle(item.year, item.title), modifier, ColorPalette.textPrimary, 0L, null, null, null, 0L,
                null, null, 0L, 2, false, 2, 0, null, style, composer, 0, 3120, 55288);
        return NW1.a;
    }
}
