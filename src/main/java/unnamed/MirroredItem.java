/*
 * Resolve result carrying one MediaItem. Equality and hash delegate to the item, and the text form
 * labels it Mirror.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

public final class MirroredItem implements ResolveResult {
    public final MediaItem item;

    public MirroredItem(MediaItem item) {
        this.item = item;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MirroredItem)) {
            return false;
        }
        MirroredItem mirroredItem = (MirroredItem) other;
        return Checks.areEqual(this.item, mirroredItem.item);
    }

    public int hashCode() {
        // hashCode throws NullPointerException if item is null.
        return this.item.hashCode();
    }

    public String toString() {
        return "Mirror(item=" + this.item + ")";
    }
}
