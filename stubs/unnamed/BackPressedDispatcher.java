// Stand-in for androidx.activity's OnBackPressedDispatcher (its platform-callback part) under the renamed name BackPressedDispatcher; the first commit's copy stays out (it needs CallbackDeque, BackEventLambda, BackActionLambda, RK0, Qg, LifecycleStage, DispatcherCancellable, and its BackPressedLifecycleObserver disagrees with BackHandlerCallback's field names).
package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * Back handling tied to the platform's back dispatcher (API 33+): once the activity is created it
 * gets the activity's {@link #dispatcher}, and {@link #setBackInvokedEnabled} registers or removes
 * its platform callback, which runs the fallback action.
 */
public final class BackPressedDispatcher {
    public final Runnable fallbackAction;
    public OnBackInvokedDispatcher dispatcher;
    public boolean enabled;
    public boolean registered;
    public final OnBackInvokedCallback backInvokedCallback;

    public BackPressedDispatcher(Runnable fallbackAction) {
        this.fallbackAction = fallbackAction;
        this.backInvokedCallback = fallbackAction::run;
    }

    /** Registers the platform callback when enabled, removes it when not; each change once. */
    public void setBackInvokedEnabled(boolean enable) {
        OnBackInvokedDispatcher target = this.dispatcher;
        if (target == null) {
            return;
        }
        if (enable && !registered) {
            target.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, backInvokedCallback);
            registered = true;
        } else if (!enable && registered) {
            target.unregisterOnBackInvokedCallback(backInvokedCallback);
            registered = false;
        }
    }
}
