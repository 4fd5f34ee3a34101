// Stand-in for androidx.activity OnBackPressedDispatcher's OnBackPressedCancellable under the renamed name DispatcherCancellable.
package unnamed;

/**
 * A back callback's place in the dispatcher: cancelling takes the callback out, tells it a gesture
 * in progress was cancelled, and lets the dispatcher recount the enabled callbacks.
 */
public final class DispatcherCancellable implements Cancelable {
    private final BackPressedDispatcher dispatcher;
    private final BackHandlerCallback callback;

    public DispatcherCancellable(BackPressedDispatcher dispatcher, BackHandlerCallback callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void cancel() {
        dispatcher.callbacks.remove(callback);
        if (dispatcher.currentCallback == callback) {
            callback.enabledChanged();
            dispatcher.currentCallback = null;
        }
        callback.callbacks.remove(this);
        i30 enabledChanged = callback.cancellable;
        if (enabledChanged != null) {
            ((kotlin.jvm.functions.Function0<Object>) (Object) enabledChanged).invoke();
        }
        callback.cancellable = null;
    }
}
