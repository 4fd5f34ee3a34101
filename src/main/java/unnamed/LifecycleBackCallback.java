package unnamed;

import android.window.OnBackInvokedDispatcher;

/**
 * Lifecycle observer with two behaviours selected by [kind].
 *
 * Kind 0 hands the activity's [OnBackInvokedDispatcher] to a [BackPressedDispatcher] on
 * ON_CREATE; any other kind runs the callback held in a [MutableState] when the given
 * [LifecycleEvent] arrives.
 */
public final class LifecycleBackCallback implements LifecycleEventObserver {

    public final int kind;

    public final Object target;

    public final Object payload;

    public LifecycleBackCallback(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, LifecycleEvent evt) {
        switch (this.kind) {
            case 0:
                {
                    BackPressedDispatcher backDispatcher = (BackPressedDispatcher) this.target;
                    HostActivity activity = (HostActivity) this.payload;
                    // Only ON_CREATE connects the dispatcher. The current enabled flag is then
                    // re-applied, so a value set before creation takes effect.
                    if (evt == LifecycleEvent.ON_CREATE) {
                        OnBackInvokedDispatcher dispatcher = BackDispatcherApi.INSTANCE.dispatcherOf(activity);
                        Intrinsics.checkNotNullParameter(dispatcher, "invoker");
                        backDispatcher.dispatcher = dispatcher;
                        backDispatcher.setBackInvokedEnabled(backDispatcher.enabled);
                    }
                    return;
                }
            default:
                // The event is compared by reference with target. The callback is read from the
                // state when the event arrives, so its latest value runs.
                if (evt == (LifecycleEvent) this.target) {
                    ((Function0) ((MutableState) this.payload).getValue()).invoke();
                }
                return;
        }
    }
}
