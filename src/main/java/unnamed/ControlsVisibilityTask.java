/*
 * Runnable that applies one update to an XS0 controller, chosen by the action code fixed at
 * construction. Code 1 applies the controller's A flag: it sets the visibility of view e, the
 * bottom margin of j, the time bar fields R and Q, and the views in y. Code 2 moves children
 * between rows f and g so that their summed XS0.c values fit the padded width of view a. Codes 3,
 * 4 and 5 start animators, and any other code calls i(2).
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.dordavan.app.R;

import java.util.ArrayList;

public final class ControlsVisibilityTask implements Runnable {
    public final int action;
    public final XS0 controller;

    public ControlsVisibilityTask(XS0 controller, int i) {
        this.action = i;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.controller.k();
                return;
            case 1:
                XS0 controlsVisibilityController = this.controller;
                View view4 = controlsVisibilityController.e;
                if (view4 != null) {
                    // 0 is View.VISIBLE and 4 is View.INVISIBLE, so e keeps its layout space while
                    // it is hidden.
                    view4.setVisibility(controlsVisibilityController.A ? 0 : 4);
                }
                View view5 = controlsVisibilityController.j;
                if (view5 != null) {
                    // The bottom margin drops to 0 while A is set and goes back to this dimension
                    // otherwise.
                    int dimensionPixelSize = controlsVisibilityController.a.getResources().getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view5.getLayoutParams();
                    if (marginLayoutParams != null) {
                        marginLayoutParams.bottomMargin = controlsVisibilityController.A ? 0 : dimensionPixelSize;
                        // The params are set again so that the changed margin takes effect in
                        // layout.
                        view5.setLayoutParams(marginLayoutParams);
                    }
                    // Only an oK instance gets its R and Q changed; any other view only gets the
                    // margin change.
                    if (view5 instanceof oK) {
                        oK timeBar = (oK) view5;
                        boolean z = controlsVisibilityController.A;
                        Rect rect = timeBar.l;
                        // Every branch below cancels P if it has started, then writes R and Q and
                        // redraws only rect l.
                        if (z) {
                            ValueAnimator valueAnimator = timeBar.P;
                            if (valueAnimator.isStarted()) {
                                valueAnimator.cancel();
                            }
                            timeBar.R = true;
                            timeBar.Q = 0.0f;
                            timeBar.invalidate(rect);
                        } else {
                            // With A unset, z == 1 gives R false and Q 0. z == 3 leaves the bar
                            // untouched, and any other z gives R false and Q 1.
                            int i = controlsVisibilityController.z;
                            if (i == 1) {
                                ValueAnimator valueAnimator2 = timeBar.P;
                                if (valueAnimator2.isStarted()) {
                                    valueAnimator2.cancel();
                                }
                                timeBar.R = false;
                                timeBar.Q = 0.0f;
                                timeBar.invalidate(rect);
                            } else if (i != 3) {
                                ValueAnimator valueAnimator3 = timeBar.P;
                                if (valueAnimator3.isStarted()) {
                                    valueAnimator3.cancel();
                                }
                                timeBar.R = false;
                                timeBar.Q = 1.0f;
                                timeBar.invalidate(rect);
                            }
                        }
                    }
                }
                for (View view : (ArrayList<View>) controlsVisibilityController.y) {
                    // A view in y becomes INVISIBLE only when A is set and XS0.j(view) is true;
                    // otherwise it becomes VISIBLE.
                    view.setVisibility((controlsVisibilityController.A && XS0.j(view)) ? 4 : 0);
                }
                return;
            case 2:
                XS0 controlsVisibilityController2 = this.controller;
                ViewGroup viewGroup = controlsVisibilityController2.f;
                if (viewGroup != null) {
                    ViewGroup viewGroup2 = controlsVisibilityController2.g;
                    // Nothing changes unless both f and g exist.
                    if (viewGroup2 == null) {
                        return;
                    }
                    View view6 = controlsVisibilityController2.a;
                    // This is the width inside the horizontal padding. For example, width 1080
                    // with 24 padding on each side gives 1032.
                    int availableWidth = view6.getWidth() - view6.getPaddingLeft() - view6.getPaddingRight();
                    // Takes each child of g except its last and puts it back at the front of f,
                    // one at a time from the end, so the original order is kept. For example, g =
                    // [a, b, c, X] leaves g = [X] and f starting with a, b, c.
                    while (viewGroup2.getChildCount() > 1) {
                        int childCount = viewGroup2.getChildCount() - 2;
                        View childAt = viewGroup2.getChildAt(childCount);
                        viewGroup2.removeViewAt(childCount);
                        viewGroup.addView(childAt, 0);
                    }
                    View view7 = controlsVisibilityController2.k;
                    if (view7 != null) {
                        // 8 is View.GONE, so k is left out of the first total.
                        view7.setVisibility(8);
                    }
                    // The total is XS0.c of i plus XS0.c of every child of f except the last one.
                    int viewWidthWithMargins = XS0.c(controlsVisibilityController2.i);
                    int childCount2 = viewGroup.getChildCount() - 1;
                    for (int i2 = 0; i2 < childCount2; i2++) {
                        viewWidthWithMargins += XS0.c(viewGroup.getChildAt(i2));
                    }
                    // When over the limit, k is shown and counted, and children of f are taken
                    // from the front until the total fits. For example, available 1000, total 1150
                    // and leading children of 100 and 80 take both children and end at 970.
                    if (viewWidthWithMargins > availableWidth) {
                        if (view7 != null) {
                            view7.setVisibility(0);
                            viewWidthWithMargins += XS0.c(view7);
                        }
                        ArrayList arrayList = new ArrayList();
                        for (int i3 = 0; i3 < childCount2; i3++) {
                            View childAt2 = viewGroup.getChildAt(i3);
                            viewWidthWithMargins -= XS0.c(childAt2);
                            arrayList.add(childAt2);
                            if (viewWidthWithMargins <= availableWidth) {
                                break;
                            }
                        }
                        // The list is empty only when f had no child besides its last, because
                        // otherwise the loop takes at least one child.
                        if (arrayList.isEmpty()) {
                            return;
                        }
                        // The collected views are exactly the first arrayList.size() children of
                        // f. Each one is inserted just before g's last child, which keeps their
                        // order.
                        viewGroup.removeViews(0, arrayList.size());
                        int i4 = 0;
                        while (i4 < arrayList.size()) {
                            int childCount3 = viewGroup2.getChildCount() - 1;
                            viewGroup2.addView((View) arrayList.get(i4), childCount3);
                            i4++;
                        }
                        return;
                    }
                    // When everything fits, r starts only if h exists, is VISIBLE and r has not
                    // already started.
                    View view8 = controlsVisibilityController2.h;
                    if (view8 == null || view8.getVisibility() != 0) {
                        return;
                    }
                    ValueAnimator valueAnimator4 = controlsVisibilityController2.r;
                    if (valueAnimator4.isStarted()) {
                        return;
                    }
                    // q is cancelled before r starts, so the two are not left running together.
                    controlsVisibilityController2.q.cancel();
                    valueAnimator4.start();
                    return;
                }
                return;
            case 3:
                this.controller.n.start();
                return;
            case 4:
                this.controller.m.start();
                return;
            case 5:
                XS0 controlsVisibilityController3 = this.controller;
                controlsVisibilityController3.l.start();
                // Passes u and the value 2000 to e right after l starts.
                controlsVisibilityController3.e(controlsVisibilityController3.u, 2000L);
                return;
            default:
                // Any action code outside 0 to 5 ends up here.
                this.controller.i(2);
                return;
        }
    }
}
