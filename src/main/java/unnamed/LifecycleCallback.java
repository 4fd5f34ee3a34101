/*
 * Each instance is tied to one BaseComponentActivity and to a kind fixed at construction, and
 * onStateChanged ignores every event except the one its kind watches. On destroy, the callback
 * also clears owner.binder.listener. It then detaches owner.drawExecutor from the decor view, both
 * as a posted Runnable and as an OnDrawListener.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

/**
 * Activity lifecycle observer: kind 0 cancels pending input events when the activity stops; any other kind
 * releases the activity's resources when it is destroyed.
 */
public final class LifecycleCallback implements EventObserver {

    @Override
    public final void onStateChanged(StateProvider3 source, LifecycleEvent event) {
        switch (this.kind) {
            case 0:
                if (event == LifecycleEvent.ON_STOP) {
                    Window window = this.owner.getWindow();
                    // peekDecorView returns null when no decor view was created, so a window
                    // without one is left alone instead of having one built.
                    View decorView = window != null ? window.peekDecorView() : null;
                    if (decorView != null) {
                        decorView.cancelPendingInputEvents();
                    }
                }
                break;
            default:
                if (event == LifecycleEvent.ON_DESTROY) {
                    this.owner.binder.listener = null;
                    // When the activity is destroyed only to be recreated for a configuration
                    // change, the controller is left unreleased.
                    if (!this.owner.isChangingConfigurations()) {
                        this.owner.controller().release();
                    }
                    // The executor is removed both as a pending posted callback and as a draw
                    // listener, so neither path runs it after destruction.
                    DrawDeferredExecutor drawDeferredExecutor = this.owner.drawExecutor;
                    Activity activity = drawDeferredExecutor.activity;
                    activity.getWindow().getDecorView().removeCallbacks(drawDeferredExecutor);
                    activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(drawDeferredExecutor);
                }
                break;
        }
    }

    public final int kind;

    public final BaseComponentActivity owner;

    public LifecycleCallback(BaseComponentActivity activity, int kind) {
        this.kind = kind;
        this.owner = activity;
    }
}
