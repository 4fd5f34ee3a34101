/*
 * Value pair of a MediaItem and its ItemMatchKind. Instances are equal when the items are equal
 * and the ranks are the same reference.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

public final class RankedMediaItem {
    public final MediaItem item;
    public final ItemMatchKind rank;

    public RankedMediaItem(MediaItem mediaItem, ItemMatchKind matchType) {
        this.item = mediaItem;
        this.rank = matchType;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RankedMediaItem)) {
            return false;
        }
        RankedMediaItem rankedMediaItem = (RankedMediaItem) o;
        if (!Intrinsics.areEqual((Object) this.item, (Object) rankedMediaItem.item)) {
            return false;
        }
        if (this.rank != rankedMediaItem.rank) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes item.hashCode() * 31 + rank.hashCode(); a null item or rank throws here.
        return this.rank.hashCode() + (this.item.hashCode() * 31);
    }

    public final String toString() {
        // Prints as RankedMediaItem(item=..., rank=...), using each field's own toString.
        return "RankedMediaItem(item=" + this.item + ", rank=" + this.rank + ")";
    }
}
