/*
 * Hosts composable dialog content inside a platform Window and renders whatever two-argument
 * content function is stored in `contentState`. It measures its single child within its padding,
 * centres it on layout, and switches the window to full size when wrap-content content would
 * overflow the available height. Unless `edgeToEdge` is set, `onApplyWindowInsets` shrinks the
 * insets by the gap between the child and this view's bounds. Both measurement and inset handling
 * depend on `edgeToEdge` and `matchParentHeight`, so those flags must be set before layout runs.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import java.lang.reflect.Field;

public final class DialogContentLayout extends AbstractComposeView implements InsetsListenerFactory {
    public boolean edgeToEdge;
    public boolean isVisible;
    public boolean matchParentHeight;
    public final LayoutState2 contentState;
    public boolean shouldCreateComposition;
    public final Window window;

    public DialogContentLayout(Context context, Window window) {
        super(context);
        this.window = window;
        // Starts with the empty-content function; `Content` reads this state, so replacing its
        // value recomposes with the new content.
        this.contentState = ComposeHelpers.createMutableState(ComposableSingletons.EMPTY_CONTENT);
        Field field = FieldCache.cachedField;
        InsetsCompat.attachListener(this, this);
        // Registers this view as its own insets listener and installs an update listener, so
        // `onApplyWindowInsets` below receives insets for this view.
        FieldCache.install(this, new InsetsUpdateListener(this, 1));
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Edge-to-edge dialogs pass insets through untouched.
        if (!this.edgeToEdge) {
            View childAt = getChildAt(0);
            // Gaps between the child and each edge of this view, clamped at zero; e.g. a child
            // spanning 16 to 384 in a 400-wide view gives 16 on both sides.
            int max = Math.max(0, childAt.getLeft());
            int max2 = Math.max(0, childAt.getTop());
            int max3 = Math.max(0, getWidth() - childAt.getRight());
            int max4 = Math.max(0, getHeight() - childAt.getBottom());
            // When the child touches all four edges, the original insets object is returned
            // unchanged.
            if (max != 0 || max2 != 0 || max3 != 0 || max4 != 0) {
                return windowInsetsCompat.impl.subtractInsets(max, max2, max3, max4);
            }
        }
        return windowInsetsCompat;
    }

    @Override
    public final void Content(int i2, Composer composer) {
        composer.startRestartGroup(1735448596);
        int dirty = i2;
        // Bits 2 and 4 carry the caller's change state for this view; when both are clear, it is
        // computed here as 4 if changed and 2 if not.
        if ((i2 & 6) == 0) {
            dirty = (composer.changed(this) ? 4 : 2) | i2;
        }
        // The content function runs unless the change bits show it unchanged and the composer
        // allows skipping.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ((Function2) this.contentState.getValue()).invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers a restart block with the original flags, so a recompose of this scope
            // calls `Content` again.
            endRestartGroup.block = new ContentRecompose(this, i2, 3);
        }
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        // Returns whatever was last stored in the field; this class never assigns it, so it stays
        // false unless set from elsewhere.
        return this.shouldCreateComposition;
    }

    @Override
    public final void layoutContent(boolean z, int i2, int i3, int i4, int i5) {
        View childAt = getChildAt(0);
        if (childAt == null) {
            return;
        }
        // Sums of horizontal and vertical padding.
        int paddingLeft = getPaddingLeft() + getPaddingRight();
        int paddingBottom = getPaddingBottom() + getPaddingTop();
        int measuredWidth = childAt.getMeasuredWidth();
        int measuredHeight = childAt.getMeasuredHeight();
        // Centres the child in the space left after padding; e.g. width 400, child 300, padding 10
        // left and 20 right gives (400 - 300 - 30) / 2 + 10 = 45.
        int paddingLeft2 = ((((i4 - i2) - measuredWidth) - paddingLeft) / 2) + getPaddingLeft();
        int paddingTop = ((((i5 - i3) - measuredHeight) - paddingBottom) / 2) + getPaddingTop();
        childAt.layout(paddingLeft2, paddingTop, measuredWidth + paddingLeft2, measuredHeight + paddingTop);
    }

    @Override
    public final void measureContent(int i2, int i3) {
        View childAt = getChildAt(0);
        if (childAt == null) {
            super.measureContent(i2, i3);
            return;
        }
        int size = View.MeasureSpec.getSize(i2);
        int size2 = View.MeasureSpec.getSize(i3);
        int mode = View.MeasureSpec.getMode(i3);
        Window window = this.window;
        int maxHeight = size2;
        // Applies only for an AT_MOST height, a WRAP_CONTENT window and matchParentHeight off; in
        // every other case the child gets exactly the parent's height bound.
        if (mode == Integer.MIN_VALUE && !this.matchParentHeight && window.getAttributes().height == -2) {
            if (!this.edgeToEdge) {
                // One extra pixel lets the child measure past the limit, so the overflow check at
                // the end of this method can detect content taller than the window.
                maxHeight = size2 + 1;
            } else {
                int i4 = Build.VERSION.SDK_INT;
                // Edge-to-edge heights come from API-specific helpers below API 32; from API 32
                // the parent's size is used as is.
                maxHeight = i4 < 30 ? WindowHeightApi30.INSTANCE.maxHeight(window) : i4 < 32 ? WindowHeightApi32.INSTANCE.maxHeight(window) : size2;
            }
        }
        int paddingRight = getPaddingRight() + getPaddingLeft();
        int paddingBottom = getPaddingBottom() + getPaddingTop();
        // Available child sizes after padding, floored at zero so a large padding cannot produce a
        // negative spec.
        int i5 = size - paddingRight;
        if (i5 < 0) {
            i5 = 0;
        }
        int i6 = maxHeight - paddingBottom;
        if (i6 < 0) {
            i6 = 0;
        }
        int mode2 = View.MeasureSpec.getMode(i2);
        // A parent spec other than UNSPECIFIED becomes AT_MOST with the padded size; an
        // UNSPECIFIED spec is passed through unchanged.
        int makeMeasureSpec = mode2 != 0 ? View.MeasureSpec.makeMeasureSpec(i5, Integer.MIN_VALUE) : i2;
        int makeMeasureSpec2 = mode != 0 ? View.MeasureSpec.makeMeasureSpec(i6, Integer.MIN_VALUE) : i3;
        childAt.measure(makeMeasureSpec, makeMeasureSpec2);
        // AT_MOST takes the smaller of parent size and child plus padding, EXACTLY keeps the
        // parent size, and UNSPECIFIED uses child plus padding.
        if (mode2 == Integer.MIN_VALUE) {
            size = Math.min(size, childAt.getMeasuredWidth() + paddingRight);
        } else if (mode2 != 1073741824) {
            size = childAt.getMeasuredWidth() + paddingRight;
        }
        int measuredHeight;
        // Height follows the same rules but caps at the parent's size, not the possibly larger
        // `maxHeight`, so the extra pixel never reaches the measured size.
        if (mode == Integer.MIN_VALUE) {
            measuredHeight = Math.min(size2, childAt.getMeasuredHeight() + paddingBottom);
        } else if (mode != 1073741824) {
            measuredHeight = childAt.getMeasuredHeight() + paddingBottom;
        } else {
            measuredHeight = size2;
        }
        setMeasuredDimension(size, measuredHeight);
        // Continues only for a non-edge-to-edge WRAP_CONTENT window whose content overflows the
        // parent's height.
        if (this.edgeToEdge || childAt.getMeasuredHeight() + paddingBottom <= size2 || window.getAttributes().height != -2) {
            return;
        }
        // Integer.MIN_VALUE is the window flag FLAG_DRAW_SYSTEM_BAR_BACKGROUNDS.
        window.addFlags(Integer.MIN_VALUE);
        if (this.matchParentHeight) {
            return;
        }
        // Switches the window to MATCH_PARENT in both directions, which triggers a new measure
        // pass with the larger size.
        window.setLayout(-1, -1);
    }
}
