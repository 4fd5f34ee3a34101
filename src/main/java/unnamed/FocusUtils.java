/*
 * Static helpers for moving focus between Android views: measuring one view's focused rectangle
 * relative to another, requesting focus in a direction with an optional source rectangle, and
 * converting between View focus-direction constants and IndexKey values. getRelativeBounds writes
 * into two shared static buffers, so calls from more than one thread must not overlap.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

public abstract class FocusUtils {
    public static final Rect focusRect = new Rect();
    public static final int[] locationBuffer = new int[2];

    /**
     * The two views' window positions give the offset; e.g. view at (100,200), view2 at (40,50)
     * and a focused rect at (10,5) sized 30x20 yield (70,155)-(100,175).
     */
    public static final Rect2 getRelativeBounds(View view, View view2) {
        int[] location = locationBuffer;
        view.getLocationInWindow(location);
        int offsetX = location[0];
        int offsetY = location[1];
        // Reuses the same buffer, so the first view's offsets must be copied out before this call.
        view2.getLocationInWindow(location);
        int offsetX2 = location[0];
        float deltaY = offsetY - location[1];
        Rect rect = focusRect;
        view.getFocusedRect(rect);
        float left = (float) (offsetX - offsetX2) + rect.left;
        float top = rect.top + deltaY;
        float right = rect.width() + left;
        float bottom = deltaY + rect.top + rect.height();
        return new Rect2(left, top, right, bottom);
    }

    public static final boolean requestFocusIn(View view, Integer num, Rect rect) {
        View view2FindNextFocusFromRect;
        boolean zRequestFocus;
        if (num == null) {
            return view.requestFocus();
        }
        if (!(view instanceof ViewGroup)) {
            return view.requestFocus(num.intValue(), rect);
        }
        ViewGroup viewGroup = (ViewGroup) view;
        if (viewGroup.isFocused()) {
            return true;
        }
        // A focusable group with no focus inside it takes focus itself at the end; when it is not
        // focusable or a descendant already holds focus, the search runs among its descendants.
        if (!viewGroup.isFocusable() || viewGroup.hasFocus()) {
            // HostView gets its own directional requestFocus instead of a FocusFinder search.
            if (view instanceof HostView) {
                return ((HostView) view).requestFocus(num.intValue(), rect);
            }
            if (rect != null) {
                view2FindNextFocusFromRect = FocusFinder.getInstance().findNextFocusFromRect(viewGroup, rect, num);
                if (view2FindNextFocusFromRect != null) {
                    zRequestFocus = view2FindNextFocusFromRect.requestFocus(num.intValue(), rect);
                } else {
                    zRequestFocus = viewGroup.requestFocus(num.intValue(), rect);
                }
            } else {
                // With no rectangle the search starts from the currently focused descendant, or
                // from nothing when none has focus.
                View viewFindFocus = viewGroup.hasFocus() ? viewGroup.findFocus() : null;
                view2FindNextFocusFromRect = FocusFinder.getInstance().findNextFocus(viewGroup, viewFindFocus, num);
                if (view2FindNextFocusFromRect != null) {
                    zRequestFocus = view2FindNextFocusFromRect.requestFocus(num.intValue());
                } else {
                    zRequestFocus = view.requestFocus(num.intValue());
                }
            }
            return zRequestFocus;
        }
        return viewGroup.requestFocus(num.intValue(), rect);
    }

    /**
     * Maps View.FOCUS_BACKWARD, FORWARD, LEFT, UP, RIGHT and DOWN to IndexKey values, and any
     * other direction to null; toViewFocusDirection reverses each pair, e.g. 33 (up) to 5 and
     * back.
     */
    public static final IndexKey fromViewFocusDirection(int i) {
        if (i == 1) {
            return new IndexKey(2);
        }
        if (i == 2) {
            return new IndexKey(1);
        }
        if (i == 17) {
            return new IndexKey(3);
        }
        if (i == 33) {
            return new IndexKey(5);
        }
        if (i == 66) {
            return new IndexKey(4);
        }
        if (i == 130) {
            return new IndexKey(6);
        }
        return null;
    }

    public static final Integer toViewFocusDirection(int i) {
        if (IndexKey.isEqual(i, 5)) {
            return Integer.valueOf(33);
        }
        if (IndexKey.isEqual(i, 6)) {
            return 130;
        }
        if (IndexKey.isEqual(i, 3)) {
            return 17;
        }
        if (IndexKey.isEqual(i, 4)) {
            return 66;
        }
        if (IndexKey.isEqual(i, 1)) {
            return 2;
        }
        return IndexKey.isEqual(i, 2) ? 1 : null;
    }
}
