package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The updater's process-lifecycle handle: each time the app comes to the foreground it runs its
 * callback. The updater's start registers it (AppUpdater.register).
 */
public final class CallbackHandle implements DefaultLifecycleObserver {
    public final Clock2 callback;

    public CallbackHandle(Clock2 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        callback.invoke();
    }
}
