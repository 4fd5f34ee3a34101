/*
 * Pairs a non-null representative MediaItem with a list of items. Only the representative is
 * checked for null.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

import java.util.List;

public final class MediaItemGroup {

    public final MediaItem representative;
    public final List items;

    public MediaItemGroup(MediaItem representative, List items) {
        Intrinsics.checkNotNullParameter(representative, "representative");
        this.representative = representative;
        this.items = items;
    }

}
