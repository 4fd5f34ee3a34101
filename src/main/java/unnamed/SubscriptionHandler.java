/*
 * Forwards player events to listeners. onResult wraps each refresh result in a FlagSet and reports
 * it as a change, and invoke pushes the owner's current state to a listener.
 */
package unnamed;

public final class SubscriptionHandler implements ResultListener, Action {

    public final StateHolder owner;


    public SubscriptionHandler(StateHolder stateHolder) {
        this.owner = stateHolder;
    }

    @Override
    public void onResult(Object obj, RefreshResult aVar) {
        PlayerListener listener = (PlayerListener) obj;
        // Fails with a NullPointerException if the owner is null.
        this.owner.getClass();
        listener.notifyChanged(new FlagSet(aVar));
    }

    @Override
    public void invoke(Object obj) {
        ((PlayerListener) obj).notifyState(this.owner.state);
    }
}
