// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem under a renamed name.
package unnamed;

/** One measured item of a lazy list that can be placed along the list's main axis. */
public interface PlaceableItem {
    /** The item's index in the list. */
    int getIndex();

    /** The item's size along the main axis, in pixels. */
    int mainAxisSize();

    /** The offset of placeable {@code placeableIndex}: x in the high 32 bits, y in the low 32 bits. */
    long packedOffset(int placeableIndex);

    /** Whether the list is vertical, so that the main-axis position is the offset's y half. */
    boolean isSecondaryAxis();

    /** Drops any running placement animation. */
    void resetAnimation();

    /** Places the item at {@code mainAxisOffset} within a layout of the given width and height. */
    void place(int mainAxisOffset, int crossAxisOffset, int layoutWidth, int layoutHeight);
}
