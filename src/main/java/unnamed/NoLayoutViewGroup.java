/*
 * ViewGroup that stays out of the layout system: it measures to 0×0, ignores layout requests,
 * stops invalidation from going further up, and reports no children. Subclasses can still draw a
 * child onto the canvas that CanvasProvider gets from DrawCommands.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class NoLayoutViewGroup extends ViewGroup {

    public NoLayoutViewGroup(Context context) {
        super(context);
    }

    public final void drawChildWithLayer(DrawCommands drawCommands, View child, long drawingTime) {
        super.drawChild(CanvasProvider.obtainCanvas(drawCommands), child, drawingTime);
    }

    @Override
    public final void forceLayout() {
    }

    @Override
    public int getChildCount() {
        return 0;
    }

    @Override
    public final ViewParent invalidateChildInParent(int[] location, Rect dirty) {
        // Returning null ends the climb, so invalidation does not go past this group.
        return null;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }
}
