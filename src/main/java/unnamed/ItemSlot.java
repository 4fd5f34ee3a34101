/*
 * Holds a media item together with an index, a count and an insertion-ordered set of tags.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

import java.util.LinkedHashSet;

public final class ItemSlot {
   public final MediaItem item;
   public final int index;
   public final int count;
   public final LinkedHashSet tags;

   public ItemSlot(MediaItem item, int index, int count, LinkedHashSet tags) {
      this.item = item;
      this.index = index;
      this.count = count;
      this.tags = tags;
   }
}
