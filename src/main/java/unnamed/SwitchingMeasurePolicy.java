/*
 * Measures under one of three variants, reinterpreting owner and extra for each. Variant 0 uses
 * the lK default intrinsics and, on measure, pushes the layout direction held in extra to the jW0
 * owner before returning a 0 by 0 result. Variant 1 treats owner as an X02 Android view: every
 * intrinsic and the main measure call View.measure with specs built by Ib.e from constraints and
 * layout params, then read back the measured size. Any other variant measures some children into
 * rectangles supplied by extra, hands the rest to T8.n, and fills the maximum constraints.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

// Measure policy whose behaviour is chosen by the variant passed to the constructor.
public final class SwitchingMeasurePolicy implements oA0 {

    public final int variant;
    public final Object owner;
    public final Object extra;

    public SwitchingMeasurePolicy(Object owner, int variant, Object extra) {
        this.variant = variant;
        this.owner = owner;
        this.extra = extra;
    }

    /**
     * In variant 1, i bounds the width spec through Ib.e together with the layout width, while the
     * height spec is unspecified (mode 0); the result is the view's measured height.
     */
    @Override
    public int a(ud0 intrinsicMeasureScope, List list, int i) {
        switch (this.variant) {
            case 0: {
                return lK.c(this, intrinsicMeasureScope, list, i);
            }
            case 1: {
                X02 androidViewWrapper = (X02) this.owner;
                ViewGroup.LayoutParams layoutParams = androidViewWrapper.getLayoutParams();
                Cd0.x(layoutParams);
                androidViewWrapper.measure(Ib.e(androidViewWrapper, 0, i, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
                return androidViewWrapper.getMeasuredHeight();
            }
            default: {
                return lK.c(this, intrinsicMeasureScope, list, i);
            }
        }
    }

    /**
     * Variant 1 mirrors the width case: i bounds the height spec with the layout height, the width
     * is unspecified, and the result is the measured width.
     */
    @Override
    public int c(ud0 intrinsicMeasureScope, List list, int i) {
        switch (this.variant) {
            case 0: {
                return lK.f(this, intrinsicMeasureScope, list, i);
            }
            case 1: {
                int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                X02 androidViewWrapper = (X02) this.owner;
                ViewGroup.LayoutParams layoutParams = androidViewWrapper.getLayoutParams();
                Cd0.x(layoutParams);
                androidViewWrapper.measure(makeMeasureSpec, Ib.e(androidViewWrapper, 0, i, layoutParams.height));
                return androidViewWrapper.getMeasuredWidth();
            }
            default: {
                return lK.f(this, intrinsicMeasureScope, list, i);
            }
        }
    }

    @Override
    public pA0 f(qA0 measureScope, List list, long j) {
        switch (this.variant) {
            // Variant 0 measures no children; it only forwards the direction in extra to the owner
            // and reports a 0 by 0 result through o0 with nQ.l and d5.t.
            case 0: {
                ((jW0) this.owner).setParentLayoutDirection((Sg0) this.extra);
                return measureScope.o0(0, 0, nQ.l, d5.t);
            }
            case 1: {
                X02 androidViewWrapper = (X02) this.owner;
                // With no child view, the result takes the constraint minimums for width and
                // height, and no measuring is done.
                if (androidViewWrapper.getChildCount() == 0) {
                    return measureScope.o0(HC.j(j), HC.i(j), nQ.l, d5.x);
                }
                // A non-zero minimum constraint is copied to the first child as its minimum width
                // or height, so the child's own minimum follows the constraint.
                if (HC.j(j) != 0) {
                    androidViewWrapper.getChildAt(0).setMinimumWidth(HC.j(j));
                }
                if (HC.i(j) != 0) {
                    androidViewWrapper.getChildAt(0).setMinimumHeight(HC.i(j));
                }
                int minWidth = HC.j(j);
                int maxWidth = HC.h(j);
                ViewGroup.LayoutParams layoutParams = androidViewWrapper.getLayoutParams();
                Cd0.x(layoutParams);
                // Each spec is built by Ib.e from the constraint's minimum and maximum plus the
                // matching layout-params dimension.
                int childSpec = Ib.e(androidViewWrapper, minWidth, maxWidth, layoutParams.width);
                int minHeight = HC.i(j);
                int maxHeight = HC.g(j);
                ViewGroup.LayoutParams layoutParams2 = androidViewWrapper.getLayoutParams();
                Cd0.x(layoutParams2);
                androidViewWrapper.measure(childSpec, Ib.e(androidViewWrapper, minHeight, maxHeight, layoutParams2.height));
                // The reported size is whatever the view measured, and o0 receives a Cb built from
                // the view and extra.
                return measureScope.o0(androidViewWrapper.getMeasuredWidth(), androidViewWrapper.getMeasuredHeight(), nQ.l, new Cb(androidViewWrapper, (gh0) this.extra, 1));
            }
            default: {
                // Children whose parent data is not an Ow1 are measured into the rects supplied by extra.
                int count = list.size();
                ArrayList rectChildren = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    Object measurable = list.get(i);
                    if (!(((jA0) measurable).k() instanceof Ow1)) {
                        rectChildren.add(measurable);
                    }
                }
                // extra supplies the rect list; when that list is null, placed stays null and no
                // child is rect-measured.
                List rects = (List) ((U20) this.extra).a();
                ArrayList placed;
                if (rects != null) {
                    int rectCount = rects.size();
                    placed = new ArrayList<>(rectCount);
                    for (int i = 0; i < rectCount; i++) {
                        k11 rect = (k11) rects.get(i);
                        LO0 entry;
                        if (rect != null) {
                            // The i-th rect is paired with the i-th non-Ow1 child; a null rect
                            // skips its child without shifting the pairing for later rects.
                            jA0 measurable = (jA0) rectChildren.get(i);
                            float right = rect.c;
                            float left = rect.a;
                            // Width and height are the rect's extent rounded down; for example,
                            // left 10.4 and right 60.9 give floor(50.5) = 50.
                            int width = (int) (float) Math.floor(right - left);
                            float bottom = rect.d;
                            float top = rect.b;
                            oR0 placeable = measurable.b(JC.b(width, (int) (float) Math.floor(bottom - top), 5));
                            int x = Math.round(left);
                            int y = Math.round(top);
                            // The offset packs rounded x into the high 32 bits and rounded y into
                            // the low 32 bits of one long; for example, x 3 and y 7 give
                            // 0x0000000300000007. The mask stops a negative y from spreading sign
                            // bits into x.
                            entry = new LO0(placeable, new Zc0(y & 0xffffffffL | (long) x << 32));
                        } else {
                            entry = null;
                        }
                        if (entry != null) {
                            placed.add(entry);
                        }
                    }
                } else {
                    placed = null;
                }
                // Children whose parent data is Ow1 are gathered in list order and passed with
                // owner to T8.n; the lK0 block receives that result along with the rect-placed
                // entries.
                ArrayList otherChildren = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    Object measurable = list.get(i);
                    if (((jA0) measurable).k() instanceof Ow1) {
                        otherChildren.add(measurable);
                    }
                }
                ArrayList sorted = T8.n(otherChildren, (U20) this.owner);
                // The layout always takes the full maximum constraints, whatever the children
                // measure.
                int maxWidth = HC.h(j);
                int maxHeight = HC.g(j);
                lK0 lambdaBlock = new lK0(placed, 12, sorted);
                return measureScope.o0(maxWidth, maxHeight, nQ.l, lambdaBlock);
            }
        }
    }

    /**
     * Variant 1 matches the first height intrinsic: i bounds the width spec, the height is
     * unspecified, and the result is the measured height.
     */
    @Override
    public int h(ud0 intrinsicMeasureScope, List list, int i) {
        switch (this.variant) {
            case 0: {
                return lK.i(this, intrinsicMeasureScope, list, i);
            }
            case 1: {
                X02 androidViewWrapper = (X02) this.owner;
                ViewGroup.LayoutParams layoutParams = androidViewWrapper.getLayoutParams();
                Cd0.x(layoutParams);
                androidViewWrapper.measure(Ib.e(androidViewWrapper, 0, i, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
                return androidViewWrapper.getMeasuredHeight();
            }
            default: {
                return lK.i(this, intrinsicMeasureScope, list, i);
            }
        }
    }

    /**
     * Variant 1 matches the first width intrinsic: i bounds the height spec, the width is
     * unspecified, and the result is the measured width.
     */
    @Override
    public int j(ud0 intrinsicMeasureScope, List list, int i) {
        switch (this.variant) {
            case 0: {
                return lK.l(this, intrinsicMeasureScope, list, i);
            }
            case 1: {
                int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                X02 androidViewWrapper = (X02) this.owner;
                ViewGroup.LayoutParams layoutParams = androidViewWrapper.getLayoutParams();
                Cd0.x(layoutParams);
                androidViewWrapper.measure(makeMeasureSpec, Ib.e(androidViewWrapper, 0, i, layoutParams.height));
                return androidViewWrapper.getMeasuredWidth();
            }
            default: {
                return lK.l(this, intrinsicMeasureScope, list, i);
            }
        }
    }
}
