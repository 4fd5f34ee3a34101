/*
 * Keeps an InsetsHost's visible and animating inset values in step with window insets, both for
 * plain changes and during inset animations. applyInsets records the latest insets and dispatches
 * right away unless an animation is being prepared. The animation callbacks arrive as onPrepare,
 * onStart, onProgress and onAnimationEnd: onProgress dispatches each frame, and onAnimationEnd
 * applies the last recorded insets. run finishes a prepared animation that onStart never cleared,
 * and attaching the view requests a fresh insets pass.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;

public final class WindowInsetsAnimationCallback extends InsetsAnimationCallback implements Runnable, InsetsListenerFactory, View.OnAttachStateChangeListener {
    /**
     * True from onPrepare until onStart, onAnimationEnd or run clears it.
     */
    public boolean isAnimating;
    /**
     * True from onPrepare until onAnimationEnd or run clears it; while it is set, applyInsets
     * updates only visibleTypes and skips dispatch.
     */
    public boolean isDispatchPending;
    public InsetsSnapshot pendingInsets;
    public final InsetsHost view;

    public WindowInsetsAnimationCallback(InsetsHost insetsHostView) {
        super(!insetsHostView.consumeInsets ? 1 : 0);
        this.view = insetsHostView;
    }

    @Override
    public final InsetsSnapshot applyInsets(View view, InsetsSnapshot insets) {
        this.pendingInsets = insets;
        InsetsHost insetsHostView = this.view;
        InsetsImpl insetsImpl = insets.impl;
        // type 8 is the IME inset type
        InsetValues visible = InsetConversions.toValues(insetsImpl.getInsets(8));
        insetsHostView.visibleTypes.update(visible);
        if (this.isAnimating) {
            // During a prepared animation on API level 30, posts run so the recorded insets are
            // still applied if onStart does not clear isAnimating first.
            if (Build.VERSION.SDK_INT == 30) {
                view.post(this);
            }
        } else if (!this.isDispatchPending) {
            InsetValues animating = InsetConversions.toValues(insetsImpl.getInsets(8));
            insetsHostView.animatingTypes.update(animating);
            InsetsHost.dispatchInsets(insetsHostView, insets);
        }
        // A consuming host returns CONSUMED in place of the insets.
        return insetsHostView.consumeInsets ? InsetsSnapshot.CONSUMED : insets;
    }

    @Override
    public final void onAnimationEnd(AnimationState animationState) {
        this.isAnimating = false;
        this.isDispatchPending = false;
        InsetsSnapshot insets = this.pendingInsets;
        // Zero-duration animations, and ends with no recorded insets, skip the final dispatch, but
        // pendingInsets is cleared either way.
        if (animationState.impl.getDurationMillis() > 0L && insets != null) {
            InsetsHost host = this.view;
            InsetsImpl insetsImpl = insets.impl;
            InsetValues animating = InsetConversions.toValues(insetsImpl.getInsets(8));
            host.animatingTypes.update(animating);
            InsetValues visible = InsetConversions.toValues(insetsImpl.getInsets(8));
            host.visibleTypes.update(visible);
            InsetsHost.dispatchInsets(host, insets);
        }
        this.pendingInsets = null;
    }

    @Override
    public final void onPrepare() {
        this.isAnimating = true;
        this.isDispatchPending = true;
    }

    @Override
    public final InsetsSnapshot onProgress(InsetsSnapshot insets, List runningAnimations) {
        InsetsHost host = this.view;
        InsetsHost.dispatchInsets(host, insets);
        return host.consumeInsets ? InsetsSnapshot.CONSUMED : insets;
    }

    @Override
    public final AnimationBounds onStart(AnimationState animationState, AnimationBounds bounds) {
        // Clearing isAnimating here makes a posted run do nothing, while isDispatchPending still
        // holds back applyInsets dispatches until the animation ends.
        this.isAnimating = false;
        return bounds;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Requests an insets pass once the view is attached, so the host receives its first
        // values.
        view.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }

    @Override
    public final void run() {
        if (this.isAnimating) {
            this.isAnimating = false;
            this.isDispatchPending = false;
            InsetsSnapshot insets = this.pendingInsets;
            if (insets != null) {
                InsetsHost host = this.view;
                InsetValues animating = InsetConversions.toValues(insets.impl.getInsets(8));
                host.animatingTypes.update(animating);
                InsetsHost.dispatchInsets(host, insets);
                this.pendingInsets = null;
            }
        }
    }
}
