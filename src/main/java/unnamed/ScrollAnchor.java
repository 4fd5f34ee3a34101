/*
 * Mutable holder of a position, an offset, a validity flag, an item count and a RecyclerView, with
 * no behavior.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollAnchor {
   public int position;
   public int offset;
   public boolean isValid;
   public int itemCount;
   public RecyclerView recyclerView;
}
