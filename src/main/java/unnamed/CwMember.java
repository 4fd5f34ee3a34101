/*
 * Immutable pair of a MediaItem and an optional series key, compared as a value. equals and
 * hashCode both cover the two fields, so two members match only when both item and seriesKey are
 * equal.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

public final class CwMember {
    public final MediaItem item;
    public final String seriesKey;

    public CwMember(MediaItem mediaItem, String str) {
        this.item = mediaItem;
        this.seriesKey = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CwMember)) {
            return false;
        }
        CwMember cwMember = (CwMember) obj;
        MediaItem mediaItem = cwMember.item;
        if (!Intrinsics.areEqual(this.item, mediaItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seriesKey, cwMember.seriesKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // item must be non-null because its hashCode is called directly. A null seriesKey adds 0,
        // so for example a member with no series key hashes to item.hashCode() * 31.
        int hashCode = this.item.hashCode() * 31;
        String str = this.seriesKey;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // The item is printed under the label identity, not item.
        return "CwMember(identity=" + this.item + ", seriesKey=" + this.seriesKey + ")";
    }
}
