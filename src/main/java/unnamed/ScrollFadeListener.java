/*
 * Scroll listener that, on every scroll, recomputes whether a ScrollbarState needs each scrollbar
 * and the thumb geometry. It then moves the state to 1 when a bar is needed and the state was 0 or
 * 1, or to 0 when no bar is needed.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollFadeListener extends ScrollListenerBase {
    public final ScrollbarState scrollState;

    public ScrollFadeListener(ScrollbarState scrollState) {
        this.scrollState = scrollState;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView) {
        int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
        int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
        ScrollbarState scrollState = this.scrollState;
        int computeVerticalScrollRange = scrollState.recyclerView.computeVerticalScrollRange();
        int viewHeight = scrollState.viewHeight;
        int minimumRange = scrollState.minimumRange;
        boolean needsHorizontal = true;
        // A bar is needed only if the content exceeds the view along that axis and the view is at
        // least minimumRange.
        scrollState.needsVerticalScrollbar = computeVerticalScrollRange - viewHeight > 0 && viewHeight >= minimumRange;
        int computeHorizontalScrollRange = scrollState.recyclerView.computeHorizontalScrollRange();
        int viewWidth = scrollState.viewWidth;
        if (computeHorizontalScrollRange - viewWidth <= 0 || viewWidth < minimumRange) {
            needsHorizontal = false;
        }
        scrollState.needsHorizontalScrollbar = needsHorizontal;
        boolean needsVertical = scrollState.needsVerticalScrollbar;
        if (needsVertical || needsHorizontal) {
            if (needsVertical) {
                float height = viewHeight;
                // The thumb centre scales the midpoint of the visible span into the view size. For
                // height 1000, range 4000 and offset 0 it is (0 + 500) * 1000 / 4000 = 125, and
                // the thumb height is min(1000, 1000000 / 4000) = 250.
                scrollState.verticalThumbCenterY = (int) (((computeVerticalScrollOffset + (height / 2.0f)) * height) / computeVerticalScrollRange);
                scrollState.verticalThumbHeight = Math.min(viewHeight, (viewHeight * viewHeight) / computeVerticalScrollRange);
            }
            if (scrollState.needsHorizontalScrollbar) {
                float width = viewWidth;
                scrollState.horizontalThumbCenterX = (int) (((computeHorizontalScrollOffset + (width / 2.0f)) * width) / computeHorizontalScrollRange);
                scrollState.horizontalThumbWidth = Math.min(viewWidth, (viewWidth * viewWidth) / computeHorizontalScrollRange);
            }
            // Any other state is left as it is.
            int state = scrollState.state;
            if (state == 0 || state == 1) {
                scrollState.setState(1);
                return;
            }
            return;
        }
        if (scrollState.state != 0) {
            scrollState.setState(0);
        }
    }
}
