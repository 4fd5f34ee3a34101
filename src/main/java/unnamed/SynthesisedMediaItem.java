/*
 * Wraps a single MediaItem as a ResolveResult. equals compares only the wrapped items through
 * Cd0.u, hashCode returns the item's own hash, and toString prints it inside
 * Synthesised(item=...). Wrappers therefore compare and hash by their item alone.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

public final class SynthesisedMediaItem implements ResolveResult {
    public final MediaItem item;

    public SynthesisedMediaItem(MediaItem mediaItem) {
        this.item = mediaItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SynthesisedMediaItem)) {
            return false;
        }
        if (!Cd0.u(this.item, ((SynthesisedMediaItem) obj).item)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "Synthesised(item=" + this.item + ")";
    }
}
