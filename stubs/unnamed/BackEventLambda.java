// Stand-in for androidx.activity OnBackPressedDispatcher's predictive-back lambdas (onBackStarted, onBackProgressed) under the renamed name BackEventLambda.
package unnamed;

/**
 * Kind 0 starts a back gesture: the newest enabled callback becomes the dispatcher's current one
 * and is told the gesture started. Kind 1 tells the current callback (or, with none, the newest
 * enabled one) how far the gesture has gone.
 */
public final class BackEventLambda implements V20 {
    private final BackPressedDispatcher dispatcher;
    private final int kind;

    public BackEventLambda(BackPressedDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        Qg backEvent = (Qg) event;
        if (kind == 0) {
            BackHandlerCallback callback = newestEnabled();
            dispatcher.currentCallback = callback;
            if (callback != null) {
                callback.handleBackStarted(backEvent);
            }
        } else {
            BackHandlerCallback callback = dispatcher.currentCallback != null ? dispatcher.currentCallback : newestEnabled();
            if (callback != null) {
                callback.handleBackProgressed(backEvent);
            }
        }
        return Unit.INSTANCE;
    }

    private BackHandlerCallback newestEnabled() {
        for (int index = dispatcher.callbacks.size() - 1; index >= 0; index--) {
            BackHandlerCallback callback = (BackHandlerCallback) dispatcher.callbacks.get(index);
            if (callback.enabled) {
                return callback;
            }
        }
        return null;
    }
}
