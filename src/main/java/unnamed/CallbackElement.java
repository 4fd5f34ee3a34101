/*
 * Modifier element that carries an action callback and creates or refreshes a CallbackState node
 * holding it. create builds a fresh state with the callback. update rebinds an existing state to
 * this element's callback and, if the state is attached, calls it with the state's stored event.
 */
package unnamed;

final class CallbackElement extends ModifierNodeElement {
    public final ActionCallback action;

    public CallbackElement(ActionCallback action) {
        this.action = action;
    }

    @Override
    public final boolean equals(Object other) {
        boolean isEqual;
        if (this == other) {
            isEqual = true;
        } else if (other instanceof CallbackElement && action == ((CallbackElement) other).action) {
            isEqual = true;
        } else {
            isEqual = false;
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        return action.hashCode();
    }

    @Override
    public final ModifierNodeState create() {
        return new CallbackState(action);
    }

    @Override
    public final void update(ModifierNodeState node) {
        CallbackState callbackState = (CallbackState) node;
        ActionCallback actionCallback;
        callbackState.action = actionCallback = action;
        // An attached node delivers the current event to the new callback right away.
        if (callbackState.attached) {
            actionCallback.invoke(callbackState.event);
        }
    }
}
