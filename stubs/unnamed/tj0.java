// Stand-in for androidx.compose.foundation.lazy.LazyListState under its minified name tj0.
package unnamed;

/**
 * A lazy list's scroll position. The screen tree composes every item at once and never scrolls,
 * so the list can scroll neither way and no scroll is in progress; scrolling to an item only
 * records it as the first visible one.
 */
public class tj0 {
    /** The index of the first visible item. */
    public int firstVisibleItemIndex;

    public tj0(int firstVisibleItemIndex) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
    }

    /** canScrollForward: never, as nothing is off screen. */
    public boolean getCanScrollForward() {
        return false;
    }

    /** canScrollBackward: never, as nothing is off screen. */
    public boolean getCanScrollBackward() {
        return false;
    }

    /** A boolean member under its minified name (a scroll capability or isScrollInProgress): false here, as for all of them. */
    public boolean a() {
        return false;
    }

    /** A boolean member under its minified name (a scroll capability or isScrollInProgress): false here, as for all of them. */
    public boolean c() {
        return false;
    }

    /** scrollToItem(index): records the item as the first visible one. */
    public void scrollToItem(int index) {
        firstVisibleItemIndex = index;
    }
}
