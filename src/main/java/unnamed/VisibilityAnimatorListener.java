/*
 * Animator listener whose start and end actions depend on the variant fixed at construction, each
 * acting on one ControlsVisibilityController. Start actions make control views visible
 * (View.VISIBLE, 0) or restart the progress view's animator. End actions hide views with
 * View.INVISIBLE (4) or call setVisibilityState. Each view is null-checked on its own, so a
 * missing view skips only its own step.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {

    public final int variant;

    public final ControlsVisibilityController controller;

    public VisibilityAnimatorListener(ControlsVisibilityController xs, int i) {
        super();
        this.variant = i;
        this.controller = xs;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        int i = this.variant;
        ControlsVisibilityController controller = this.controller;
        switch (i) {
            case 0:
                // Hides the background, center and minimal controls once the animation ends. Each
                // is checked separately, so a null one does not stop the rest.
                View view = controller.controlsBackground;
                if (view != null) {
                    view.setVisibility(4);
                }
                View view2 = controller.centerControls;
                if (view2 != null) {
                    view2.setVisibility(4);
                }
                View view3 = controller.minimalControls;
                if (view3 != null) {
                    view3.setVisibility(4);
                    return;
                }
                return;
            case 1:
            // Variant 1 and any unlisted variant fall back to AnimatorListenerAdapter's
            // onAnimationEnd, which does nothing.
            default:
                super.onAnimationEnd(animator);
                return;
            // Variants 2 and 3 behave the same way, calling setVisibilityState(0) at the end and
            // setVisibilityState(4) at the start.
            case 2:
                controller.setVisibilityState(0);
                return;
            case 3:
                controller.setVisibilityState(0);
                return;
            case 4:
                // Variant 4 hides basicControls at the end, while the default start branch is the
                // one that shows basicControls.
                View view4 = controller.basicControls;
                if (view4 != null) {
                    view4.setVisibility(4);
                    return;
                }
                return;
            case 5:
                // Variant 5 hides the extra-controls scroll view at the end, while start variant 4
                // is the one that shows it.
                View view5 = controller.extraControlsScrollView;
                if (view5 != null) {
                    view5.setVisibility(4);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int i = this.variant;
        ControlsVisibilityController controller = this.controller;
        // Stays 0 (View.VISIBLE) unless the minimal-controls check below changes it to 4.
        int i2 = 0;
        switch (i) {
            case 0:
                // Only when the progress view is an oK and hideNonEssential is false does its
                // ValueAnimator P get cancelled if running. It is then animated from the current Q
                // to 0 over 250 ms.
                View view = controller.progressView;
                if (view instanceof oK) {
                    if (!controller.hideNonEssential) {
                        oK timeBar = (oK) view;
                        ValueAnimator valueAnimator = timeBar.P;
                        // Cancelling first prevents an earlier run from competing with the new
                        // float range.
                        if (valueAnimator.isStarted()) {
                            valueAnimator.cancel();
                        }
                        valueAnimator.setFloatValues(timeBar.Q, 0.0f);
                        valueAnimator.setDuration(250L);
                        valueAnimator.start();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                View view2 = controller.controlsBackground;
                if (view2 != null) {
                    view2.setVisibility(0);
                }
                View view3 = controller.centerControls;
                if (view3 != null) {
                    view3.setVisibility(0);
                }
                // minimalControls becomes INVISIBLE when hideNonEssential is false and VISIBLE
                // when it is true, the opposite of the background and center controls, which are
                // always made visible.
                View view4 = controller.minimalControls;
                if (view4 != null) {
                    if (!controller.hideNonEssential) {
                        i2 = 4;
                    }
                    view4.setVisibility(i2);
                }
                View view5 = controller.progressView;
                if (view5 instanceof oK) {
                    if (controller.hideNonEssential) {
                        return;
                    }
                    oK timeBar2 = (oK) view5;
                    ValueAnimator valueAnimator2 = timeBar2.P;
                    if (valueAnimator2.isStarted()) {
                        valueAnimator2.cancel();
                    }
                    // Sets R to false before restarting P from the current Q toward 1.0 over 250
                    // ms. This is skipped entirely while hideNonEssential is set.
                    timeBar2.R = false;
                    valueAnimator2.setFloatValues(timeBar2.Q, 1.0f);
                    valueAnimator2.setDuration(250L);
                    valueAnimator2.start();
                    return;
                }
                return;
            case 2:
                controller.setVisibilityState(4);
                return;
            case 3:
                controller.setVisibilityState(4);
                return;
            case 4:
                // Makes the scroll view visible, then shifts it right by its own width and scrolls
                // it to x equal to that width. For example, a view 300 px wide starts with
                // translationX 300 and scrollX 300.
                View view6 = controller.extraControlsScrollView;
                if (view6 != null) {
                    view6.setVisibility(0);
                    controller.extraControlsScrollView.setTranslationX(controller.extraControlsScrollView.getWidth());
                    controller.extraControlsScrollView.scrollTo(controller.extraControlsScrollView.getWidth(), 0);
                    return;
                }
                return;
            default:
                // Variant 5 and any unlisted variant show basicControls when the animation starts.
                View view7 = controller.basicControls;
                if (view7 != null) {
                    view7.setVisibility(0);
                    return;
                }
                return;
        }
    }
}
