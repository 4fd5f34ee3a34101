package unnamed;

import com.dordavan.core.domain.model.MediaItem;

/**
 * One channel as the live player and guide list it: the channel's media item and its provider
 * number, if any. Screens read the item as {@code item}, {@code media} or {@code mediaItem} and
 * the number as {@code number} or {@code channelNumber}; each pair holds the same value.
 */
public final class CatalogKey {
    public final MediaItem item;
    public final MediaItem media;
    public final MediaItem mediaItem;
    public final Integer number;
    public final Integer channelNumber;

    public CatalogKey(MediaItem item, Integer number) {
        Cd0.A(item, "item");
        this.item = item;
        this.media = item;
        this.mediaItem = item;
        this.number = number;
        this.channelNumber = number;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatalogKey)) {
            return false;
        }
        CatalogKey key = (CatalogKey) other;
        return Cd0.u(item, key.item) && Cd0.u(number, key.number);
    }

    public int hashCode() {
        return item.hashCode() * 31 + (number == null ? 0 : number.hashCode());
    }

    public String toString() {
        return "CatalogKey(item=" + item + ", number=" + number + ")";
    }
}
