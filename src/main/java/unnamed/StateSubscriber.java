/*
 * Callback whose behaviour depends on kind. Kind 0 takes a GlyphSet, stores it in state.value when
 * state is set, and passes it to callback when that is set. Any other kind adds callback to
 * state.observers and returns a CleanupAction built from state and that callback.
 */
package unnamed;

public final class StateSubscriber implements V20 {
    public final V20 callback;
    public final StateHolder state;

    public StateSubscriber(StateHolder holder, V20 function1, int i) {
        this.kind = i;
        this.state = holder;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                GlyphSet glyphSet = (GlyphSet) obj;
                StateHolder holder = this.state;
                if (holder != null) {
                    holder.value.setValue(glyphSet);
                }
                V20 listener = this.callback;
                if (listener != null) {
                    listener.invoke(glyphSet);
                }
                return NW1.a;
            default:
                rN scope = (rN) obj;
                StateHolder owner = this.state;
                // In this branch state must not be null, whereas kind 0 allows either field to be
                // null.
                ObserverList observers = owner.observers;
                V20 added = this.callback;
                observers.add(added);
                return new CleanupAction(owner, 10, added);
        }
    }

    public final int kind;
}
