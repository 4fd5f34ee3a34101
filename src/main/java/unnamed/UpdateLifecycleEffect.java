package unnamed;

import android.app.Activity;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleOwner;

/**
 * The update flow's lifecycle effect (the DisposableEffect keyed on the lifecycle owner): while the
 * flow is composed, a {@link LifecycleStateObserver} watches the owner's lifecycle (start re-opens
 * the mandatory gate's window, resume picks up a return from the system's settings or installer,
 * stop cancels a running check); leaving the composition removes it.
 */
public final class UpdateLifecycleEffect implements V20 {
    public final LifecycleOwner owner;
    public final RetryBackoff2 retryBackoff;
    public final EntitlementManager entitlementManager;
    public final Activity activity;
    public final AnimatableInt actionTrigger;

    public UpdateLifecycleEffect(LifecycleOwner owner, RetryBackoff2 retryBackoff, EntitlementManager entitlementManager,
            Activity activity, AnimatableInt actionTrigger) {
        this.owner = owner;
        this.retryBackoff = retryBackoff;
        this.entitlementManager = entitlementManager;
        this.activity = activity;
        this.actionTrigger = actionTrigger;
    }

    @Override
    public Object invoke(Object effectScope) {
        LifecycleStateObserver observer = new LifecycleStateObserver(retryBackoff, entitlementManager, activity, actionTrigger);
        ObservedLifecycle lifecycle = new ObservedLifecycle(owner.getLifecycle(), owner);
        lifecycle.a(observer);
        return (DisposableEffectResult) () -> lifecycle.f(observer);
    }
}
