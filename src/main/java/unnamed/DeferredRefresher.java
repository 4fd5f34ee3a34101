/*
 * A back-press callback that, on each press, reads lazyController's value, casts it to
 * ActionCallback and calls execute.
 */
package unnamed;

public final class DeferredRefresher extends BackHandlerCallback {
    public final OG0 lazyController;

    public DeferredRefresher(OG0 state, boolean z) {
        super(z);
        this.lazyController = state;
    }

    @Override // unnamed.BackHandlerCallback
    public final void handleBackPressed() {
        ((ActionCallback) this.lazyController.getValue()).execute();
    }
}
