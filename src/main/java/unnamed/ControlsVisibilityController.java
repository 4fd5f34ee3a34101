/*
 * Drives showing and hiding of a player control overlay. The constructor looks up the control
 * views from the host view and builds five 250 ms AnimatorSets plus two standalone ValueAnimators,
 * whose listeners, together with posted hide tasks, move the shared visibilityState integer.
 * onTouchInteraction picks a transition from that state. resetHideTimeout cancels the pending hide
 * tasks and posts at most one new one. setVisibilityState records the new state, toggles the host
 * view's visibility and notifies listeners. Views that may be missing from the layout are
 * null-checked before each use.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.dordavan.app.R;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ControlsVisibilityController {
    public final AnimatorSet hideControlsSet;
    public final AnimatorSet hideMinimalSet;
    public final AnimatorSet hideProgressSet;
    public final ControlsVisibilityTask hideProgressAction;
    public final AnimatorSet showControlsSet;
    public final ViewGroup basicControls;
    public final View progressView;
    public final View overflowShowButton;
    public final View controlsBackground;
    public final ViewGroup centerControls;
    public final ViewGroup minimalControls;
    public final ViewGroup bottomBar;
    public final ViewGroup timeView;
    public final ViewGroup extraControls;
    public final ViewGroup extraControlsScrollView;
    public final ControlsVisibilityTask hideAfterMinimalAction;
    public final ControlsVisibilityTask hideAfterTimeoutAction;
    public final ControlsVisibilityTask hideAfterDelayAction;
    public final AnimatorSet showMinimalSet;
    public final ValueAnimator hideProgressAnimator;
    public final ValueAnimator showProgressAnimator;
    /**
     * Views that setViewVisible has shown and not since hidden; isVisibleView checks membership
     * here. Views kept invisible because of hideNonEssential are still added.
     */
    public final ArrayList visibleViews;
    public final ControlsVisibilityTask resetAction;
    public final TouchHandler touchHandler;
    public final Handler2 playerView;

    /**
     * When true, setViewVisible makes the views matched by isAlwaysShownView invisible instead of
     * visible.
     */
    public boolean hideNonEssential;
    /**
     * Current overlay state as an integer. A value of 2 makes the host view gone, 3 stops
     * resetHideTimeout, and onTouchInteraction branches on the value.
     */
    public int visibilityState;
    /**
     * Starts true; when false, every touch resets the state to 0 and uses the host's normal
     * timeout.
     */
    public boolean isTouchMode;
    public boolean isFinishing;

    public ControlsVisibilityController(Handler2 playerView) {
        this.playerView = playerView;
        // Each task is tagged by the integer passed with it; resetAction is not among the tasks
        // that removeAllCallbacks cancels.
        resetAction = new ControlsVisibilityTask(this, 0);
        hideProgressAction = new ControlsVisibilityTask(this, 3);
        hideAfterMinimalAction = new ControlsVisibilityTask(this, 4);
        hideAfterTimeoutAction = new ControlsVisibilityTask(this, 5);
        hideAfterDelayAction = new ControlsVisibilityTask(this, 6);
        touchHandler = new TouchHandler(1, this);
        isTouchMode = true;
        visibilityState = 0;
        visibleViews = new ArrayList();
        controlsBackground = playerView.findViewById(R.id.exo_controls_background);
        centerControls = playerView.findViewById(R.id.exo_center_controls);
        minimalControls = playerView.findViewById(R.id.exo_minimal_controls);
        bottomBar = playerView.findViewById(R.id.exo_bottom_bar);
        timeView = playerView.findViewById(R.id.exo_time);
        progressView = playerView.findViewById(R.id.exo_progress);
        basicControls = playerView.findViewById(R.id.exo_basic_controls);
        extraControls = playerView.findViewById(R.id.exo_extra_controls);
        extraControlsScrollView = playerView.findViewById(R.id.exo_extra_controls_scroll_view);
        overflowShowButton = playerView.findViewById(R.id.exo_overflow_show);
        View overflowHideButton = playerView.findViewById(R.id.exo_overflow_hide);
        // The overflow buttons get listeners only when both are present in the layout.
        if (overflowShowButton != null && overflowHideButton != null) {
            overflowShowButton.setOnClickListener(new ControlsClickListener(4, this));
            overflowHideButton.setOnClickListener(new ControlsClickListener(4, this));
        }
        // This fade animator is played by both showControlsSet and hideControlsSet, so its update
        // and end listeners run for either set.
        ValueAnimator showControlsViewsAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        showControlsViewsAnimator.setInterpolator(new LinearInterpolator());
        showControlsViewsAnimator.addUpdateListener(new ControlsUpdateListener(3, this));
        showControlsViewsAnimator.addListener(new VisibilityAnimatorListener(this, 0));
        // Shared in the same way by hideMinimalSet and hideProgressSet.
        ValueAnimator hideControlsViewsAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        hideControlsViewsAnimator.setInterpolator(new LinearInterpolator());
        hideControlsViewsAnimator.addUpdateListener(new ControlsUpdateListener(0, this));
        hideControlsViewsAnimator.addListener(new VisibilityAnimatorListener(this, 1));
        Resources res = playerView.getResources();
        // Distance between the full bottom bar and the bare progress bar
        float offset = res.getDimension(R.dimen.exo_styled_bottom_bar_height) - res.getDimension(R.dimen.exo_styled_progress_bar_height);
        float bottomBarHeight = res.getDimension(R.dimen.exo_styled_bottom_bar_height);
        // Example: a 60 px bottom bar and a 12 px progress bar give an offset of 48, so
        // showControlsSet shifts both views down 48 px, while hideControlsSet shifts them down the
        // full 60 px.
        showControlsSet = new AnimatorSet();
        showControlsSet.setDuration(250L);
        showControlsSet.addListener(new ControlsTransitionListener(this, playerView, 0));
        showControlsSet.play(showControlsViewsAnimator).with(createTranslationYAnimator(progressView, 0.0f, offset)).with(createTranslationYAnimator(bottomBar, 0.0f, offset));
        showMinimalSet = new AnimatorSet();
        showMinimalSet.setDuration(250L);
        showMinimalSet.addListener(new ControlsTransitionListener(this, playerView, 1));
        showMinimalSet.play(createTranslationYAnimator(progressView, offset, bottomBarHeight)).with(createTranslationYAnimator(bottomBar, offset, bottomBarHeight));
        hideControlsSet = new AnimatorSet();
        hideControlsSet.setDuration(250L);
        hideControlsSet.addListener(new ControlsTransitionListener(this, playerView, 2));
        hideControlsSet.play(showControlsViewsAnimator).with(createTranslationYAnimator(progressView, 0.0f, bottomBarHeight)).with(createTranslationYAnimator(bottomBar, 0.0f, bottomBarHeight));
        hideMinimalSet = new AnimatorSet();
        hideMinimalSet.setDuration(250L);
        hideMinimalSet.addListener(new VisibilityAnimatorListener(this, 2));
        // The minimal and progress sets move both views back to translation 0, from the offset and
        // from the full bar height respectively.
        hideMinimalSet.play(hideControlsViewsAnimator).with(createTranslationYAnimator(progressView, offset, 0.0f)).with(createTranslationYAnimator(bottomBar, offset, 0.0f));
        hideProgressSet = new AnimatorSet();
        hideProgressSet.setDuration(250L);
        hideProgressSet.addListener(new VisibilityAnimatorListener(this, 3));
        hideProgressSet.play(hideControlsViewsAnimator).with(createTranslationYAnimator(progressView, bottomBarHeight, 0.0f)).with(createTranslationYAnimator(bottomBar, bottomBarHeight, 0.0f));
        // Standalone 250 ms animators outside the sets, each with its own update and end
        // listeners.
        showProgressAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        showProgressAnimator.setDuration(250L);
        showProgressAnimator.addUpdateListener(new ControlsUpdateListener(1, this));
        showProgressAnimator.addListener(new VisibilityAnimatorListener(this, 4));
        hideProgressAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        hideProgressAnimator.setDuration(250L);
        hideProgressAnimator.addUpdateListener(new ControlsUpdateListener(2, this));
        hideProgressAnimator.addListener(new VisibilityAnimatorListener(this, 5));
    }

    // Slides the extra controls in and fades the time and basic controls out as progress grows
    public final void setSlideProgress(float progress) {
        if (extraControlsScrollView != null) {
            // Example: progress 0.25 on a 400 px wide scroll view gives translationX (int)(0.75 *
            // 400) = 300 and alpha 0.75 on the other two views.
            extraControlsScrollView.setTranslationX((int) ((1.0f - progress) * extraControlsScrollView.getWidth()));
        }
        if (timeView != null) {
            timeView.setAlpha(1.0f - progress);
        }
        if (basicControls != null) {
            basicControls.setAlpha(1.0f - progress);
        }
    }

    public final boolean isVisibleView(View view) {
        // Null is never reported as visible.
        return view != null && visibleViews.contains(view);
    }

    public final void postDelayedAction(Runnable action, long delayMs) {
        // Negative delays are dropped; a zero delay is still posted.
        if (delayMs >= 0) {
            playerView.postDelayed(action, delayMs);
        }
    }

    public final void removeAllCallbacks() {
        // Cancels the four hide tasks, so that at most one of them is pending once
        // resetHideTimeout re-posts.
        playerView.removeCallbacks(hideAfterDelayAction);
        playerView.removeCallbacks(hideProgressAction);
        playerView.removeCallbacks(hideAfterTimeoutAction);
        playerView.removeCallbacks(hideAfterMinimalAction);
    }

    public final void resetHideTimeout() {
        // In state 3, pending tasks are left untouched and nothing new is posted.
        if (visibilityState == 3) {
            return;
        }
        removeAllCallbacks();
        int timeout = playerView.getShowTimeoutMs();
        // A timeout of zero or less leaves no hide task pending, because the tasks were already
        // removed above.
        if (timeout > 0) {
            if (!isTouchMode) {
                postDelayedAction(hideAfterDelayAction, timeout);
            } else if (visibilityState == 1) {
                // State 1 in touch mode uses a fixed 2000 ms, regardless of the host's timeout.
                postDelayedAction(hideAfterMinimalAction, 2000L);
            } else {
                postDelayedAction(hideAfterTimeoutAction, timeout);
            }
        }
    }

    public final void setViewVisible(View view, boolean visible) {
        if (view == null) {
            return;
        }
        if (!visible) {
            // 8, 4 and 0 are View.GONE, View.INVISIBLE and View.VISIBLE.
            view.setVisibility(8);
            visibleViews.remove(view);
            return;
        }
        if (hideNonEssential && isAlwaysShownView(view)) {
            view.setVisibility(4);
        } else {
            view.setVisibility(0);
        }
        // ArrayList.add keeps duplicates, so a view shown twice needs two hide calls before it
        // leaves the list.
        visibleViews.add(view);
    }

    public final void setVisibilityState(int newState) {
        int oldState = visibilityState;
        visibilityState = newState;
        // Entering state 2 hides the host view and leaving it shows the host again; other
        // transitions leave the host's visibility unchanged.
        if (newState == 2) {
            playerView.setVisibility(8);
        } else if (oldState == 2) {
            playerView.setVisibility(0);
        }
        // Listeners hear only real changes. The copy-on-write list is iterated as a snapshot, so a
        // listener added during the loop is not called until the next change.
        if (oldState != newState) {
            for (ControlsVisibilityListener listener : (CopyOnWriteArrayList<ControlsVisibilityListener>) playerView.listeners) {
                playerView.getVisibility();
                ((PlayerViewListener) listener).playerView.onControllerVisibilityChanged();
            }
        }
    }

    public final void onTouchInteraction() {
        // Outside touch mode, any touch returns to state 0 and restarts the timeout.
        if (!isTouchMode) {
            setVisibilityState(0);
            resetHideTimeout();
            return;
        }
        switch (visibilityState) {
            case 1:
                hideMinimalSet.start();
                resetHideTimeout();
                return;
            case 2:
                hideProgressSet.start();
                resetHideTimeout();
                return;
            case 3:
                // resetHideTimeout returns at once while the state is 3, so only this flag changes
                // here.
                isFinishing = true;
                resetHideTimeout();
                return;
            case 4:
                // State 4 ignores the touch and leaves any pending task in place.
                return;
            default:
                resetHideTimeout();
        }
    }

    public static int getViewWidthWithMargins(View view) {
        if (view == null) {
            return 0;
        }
        // Example: a width of 100 with left and right margins of 8 gives 116. Layout params
        // without margins give the bare width.
        int width = view.getWidth();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            width += ((ViewGroup.MarginLayoutParams) lp).leftMargin + ((ViewGroup.MarginLayoutParams) lp).rightMargin;
        }
        return width;
    }

    public static ObjectAnimator createTranslationYAnimator(View view, float from, float to) {
        // ObjectAnimator sets the view's translationY property by name on each frame.
        return ObjectAnimator.ofFloat(view, "translationY", from, to);
    }

    public static boolean isAlwaysShownView(View view) {
        int id = view.getId();
        // When hideNonEssential is true, setViewVisible makes views with these ids invisible; all
        // other views it shows become visible.
        return id == R.id.exo_bottom_bar || id == R.id.exo_prev || id == R.id.exo_next || id == R.id.exo_rew || id == R.id.exo_rew_with_amount || id == R.id.exo_ffwd || id == R.id.exo_ffwd_with_amount;
    }
}
