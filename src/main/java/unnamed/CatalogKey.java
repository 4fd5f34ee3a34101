package unnamed;

import com.dordavan.core.domain.model.MediaItem;

/**
 * One channel as the live player and guide list it: the channel's media item, the guide's channel
 * id, its provider number and the group (category) it is listed under, each but the item possibly
 * absent. Screens read the item as {@code item}, {@code media} or {@code mediaItem} and the number
 * as {@code number} or {@code channelNumber}; each pair holds the same value. The catalog's
 * ChannelEntry has the same four fields (see the live notes).
 */
public final class CatalogKey {
    public final MediaItem item;
    public final MediaItem media;
    public final MediaItem mediaItem;
    public final String epgChannelId;
    public final Integer number;
    public final Integer channelNumber;
    public final String group;

    public CatalogKey(MediaItem item, String epgChannelId, Integer number, String group) {
        Cd0.A(item, "item");
        this.item = item;
        this.media = item;
        this.mediaItem = item;
        this.epgChannelId = epgChannelId;
        this.number = number;
        this.channelNumber = number;
        this.group = group;
    }

    /** A channel known only by its item and number. */
    public CatalogKey(MediaItem item, Integer number) {
        this(item, null, number, null);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatalogKey)) {
            return false;
        }
        CatalogKey key = (CatalogKey) other;
        return Cd0.u(item, key.item) && Cd0.u(epgChannelId, key.epgChannelId) && Cd0.u(number, key.number)
                && Cd0.u(group, key.group);
    }

    public int hashCode() {
        int result = item.hashCode();
        result = result * 31 + (epgChannelId == null ? 0 : epgChannelId.hashCode());
        result = result * 31 + (number == null ? 0 : number.hashCode());
        return result * 31 + (group == null ? 0 : group.hashCode());
    }

    public String toString() {
        return "CatalogKey(item=" + item + ", epgChannelId=" + epgChannelId + ", number=" + number + ", group=" + group + ")";
    }
}
