/*
 * Click callback that records which media item was picked. Invoking it builds a MediaItemState
 * from the item, its shelf kind and its boxed index, writes that to the given state holder and
 * returns NW1.a.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

public final class MediaItemStateAction implements Clock2 {
    public final MediaItem item;
    public final ShelfKind source;
    public final int index;
    public final OG0 state;

    public MediaItemStateAction(MediaItem mediaItem, ShelfKind shelfKind, int i, OG0 state) {
        this.item = mediaItem;
        this.source = shelfKind;
        this.index = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Integer num = this.index;
        MediaItem mediaItem = this.item;
        ShelfKind shelfKind = this.source;
        MediaItemState selection = new MediaItemState(mediaItem, shelfKind, num);
        float itemSize = MediaSelectionUi.ITEM_SIZE;
        this.state.setValue(selection);
        return NW1.a;
    }
}
