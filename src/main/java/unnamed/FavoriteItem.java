/*
 * Value record for a favorited item: id, source tag, title, media kind, an optional poster URL and
 * an update time. Equality compares all six fields, and hashCode mixes them with multiplier 31 in
 * the same field order.
 */
package unnamed;

import com.dordavan.core.domain.model.SourceTag;

public final class FavoriteItem {
    public final String itemId;
    public final SourceTag tag;
    public final String title;
    public final MediaKind kind;
    public final String posterUrl;
    public final long updatedAt;

    public FavoriteItem(String itemId, SourceTag tag, String title, MediaKind kind, String posterUrl, long updatedAt) {
        // Only itemId, title and kind are null-checked. posterUrl may be null and hashes as 0.
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.itemId = itemId;
        this.tag = tag;
        this.title = title;
        this.kind = kind;
        this.posterUrl = posterUrl;
        this.updatedAt = updatedAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteItem)) {
            return false;
        }
        FavoriteItem other = (FavoriteItem) obj;
        String otherItemId = other.itemId;
        if (!Intrinsics.areEqual(this.itemId, otherItemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tag, other.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        // kind is compared with ==, by reference.
        if (this.kind != other.kind) {
            return false;
        }
        if (!Intrinsics.areEqual(this.posterUrl, other.posterUrl)) {
            return false;
        }
        return this.updatedAt == other.updatedAt;
    }

    public final int hashCode() {
        // Each field's hash is added and the sum multiplied by 31 before the next field, with a
        // null posterUrl adding 0.
        int hash = this.itemId.hashCode() * 31;
        hash = (this.tag.hashCode() + hash) * 31;
        hash = HashCodes.mix(this.title, hash, 31);
        hash = (this.kind.hashCode() + hash) * 31;
        String posterUrl = this.posterUrl;
        hash = (hash + (posterUrl == null ? 0 : posterUrl.hashCode())) * 31;
        long updatedAt = this.updatedAt;
        // The long folds to an int by XORing its two halves, so 0x100000002 gives 3.
        return hash + ((int) (updatedAt ^ (updatedAt >>> 32)));
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("FavoriteItem(itemId=");
        builder.append(this.itemId);
        builder.append(", tag=");
        builder.append(this.tag);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", kind=");
        builder.append(this.kind);
        builder.append(", posterUrl=");
        builder.append(this.posterUrl);
        builder.append(", updatedAt=");
        return ToStringSupport.finishWithLong(this.updatedAt, ")", builder);
    }
}
