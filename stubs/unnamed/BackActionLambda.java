// Stand-in for androidx.activity OnBackPressedDispatcher's back-invoked and back-cancelled lambdas under the renamed name BackActionLambda.
package unnamed;

/**
 * Kinds 0 and 2 are the platform's back press (API 34 and API 33): the dispatcher's
 * fallbackOnBackPressed, which runs the newest enabled callback or the fallback action. Kind 1 is a
 * cancelled back gesture: the dispatcher's onBackPressed, which tells the current callback.
 */
public final class BackActionLambda implements U20, Clock2 {
    private final BackPressedDispatcher dispatcher;
    private final int kind;

    public BackActionLambda(BackPressedDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            dispatcher.onBackPressed();
        } else {
            dispatcher.fallbackOnBackPressed();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object a() {
        return invoke();
    }
}
