// Stand-in for androidx.activity's API 34 back callback (OnBackPressedDispatcher.Api34Impl's OnBackAnimationCallback) under its minified name RK0.
package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

/** Hands the platform's predictive back events to the dispatcher's four handlers. */
public final class RK0 implements OnBackAnimationCallback {
    private final V20 onBackStarted;
    private final V20 onBackProgressed;
    private final U20 onBackInvoked;
    private final U20 onBackCancelled;

    public RK0(V20 onBackStarted, V20 onBackProgressed, U20 onBackInvoked, U20 onBackCancelled) {
        this.onBackStarted = onBackStarted;
        this.onBackProgressed = onBackProgressed;
        this.onBackInvoked = onBackInvoked;
        this.onBackCancelled = onBackCancelled;
    }

    @Override
    public void onBackStarted(BackEvent backEvent) {
        onBackStarted.invoke(new Qg(backEvent));
    }

    @Override
    public void onBackProgressed(BackEvent backEvent) {
        onBackProgressed.invoke(new Qg(backEvent));
    }

    @Override
    public void onBackInvoked() {
        onBackInvoked.invoke();
    }

    @Override
    public void onBackCancelled() {
        onBackCancelled.invoke();
    }
}
