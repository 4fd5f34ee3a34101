/*
 * Executor that runs a submitted Runnable inside the decor view's next draw pass, using a
 * ViewTreeObserver draw listener. execute stores the work and forces a redraw, and onDraw runs it.
 * The listener is detached through run, posted to the view, once the activity's drawState reports
 * initialized after the work has run, or once 10 seconds of uptime pass with nothing pending.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

public final class DrawDeferredExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    /**
     * Only the most recent Runnable is kept. A second execute before a draw replaces the first, so
     * the first never runs.
     */
    public Runnable pending;
    /**
     * Tracks whether this is registered as a draw listener. It is set false just before the posted
     * removal, so a later attachTo can register again.
     */
    public boolean registered;
    public final ActivityHost activity;
    public final long deadline;

    public DrawDeferredExecutor(ActivityHost activityHost) {
        this.activity = activityHost;
        // Deadline is 10000 ms of uptime after construction. It is checked only in onDraw when no
        // work is pending.
        this.deadline = SystemClock.uptimeMillis() + 10000;
    }

    /**
     * Registers at most once while registered is true, so repeated calls do not add duplicate
     * listeners.
     */
    public final void attachTo(View view) {
        if (!this.registered) {
            this.registered = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        Intrinsics.A(runnable, "runnable");
        this.pending = runnable;
        View decorView = this.activity.getWindow().getDecorView();
        Intrinsics.z(decorView, "window.decorView");
        // invalidate is used only on the main looper. Other threads use postInvalidate to request
        // the draw that triggers onDraw.
        if (this.registered) {
            if (Intrinsics.u(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        } else {
            // Before registration no draw listener exists, so the request is posted with
            // postOnAnimation instead of invalidating.
            decorView.postOnAnimation(new ActionModeFinisher(7, this));
        }
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        Runnable runnable = this.pending;
        if (runnable != null) {
            runnable.run();
            this.pending = null;
            StateHolder stateHolder = (StateHolder) this.activity.drawState.getValue();
            boolean isInitialized;
            synchronized (stateHolder.lock) {
                isInitialized = stateHolder.initialized;
            }
            // Removal is posted rather than done here, because ViewTreeObserver does not allow
            // removing an OnDrawListener while draw listeners are being dispatched.
            if (isInitialized) {
                this.registered = false;
                this.activity.getWindow().getDecorView().post(this);
                return;
            }
            return;
        }
        // Stop listening once the deadline has passed without pending work.
        if (SystemClock.uptimeMillis() > this.deadline) {
            this.registered = false;
            this.activity.getWindow().getDecorView().post(this);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
