/*
 * Pairs a media item with an optional time at which it was added. item must be non-null and
 * addedAt may be null, and equality, hash and text form use both.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

public final class TimestampedItem {
    public final MediaItem item;
    public final Long addedAt;

    public TimestampedItem(MediaItem item, Long addedAt) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
        this.addedAt = addedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof TimestampedItem)) {
            return false;
        }

        TimestampedItem timestampedItem = (TimestampedItem) obj;

        if (!Intrinsics.areEqual(item, timestampedItem.item)) {
            return false;
        }

        // Null-safe comparison of boxed Longs: two nulls are equal, and values compare by content
        // rather than by reference.
        if (!Intrinsics.areEqual(addedAt, timestampedItem.addedAt)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = item.hashCode();
        Long l = addedAt;
        // A null addedAt adds 0, so an item without a time hashes as 31 times the item's hash.
        result = 31 * result + (l == null ? 0 : l.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "TimestampedItem(item=" + item + ", addedAt=" + addedAt + ")";
    }
}
