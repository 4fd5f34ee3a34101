/*
 * Node whose draw step passes the draw scope to the assignable handler, which must be set first;
 * onReset does nothing.
 */
package unnamed;

public final class PointerEventHandler2 extends BaseEvent implements PointerHandler {
    public V20 handler;

    @Override
    public final void draw(DelegatingContentDrawScope delegatingContentDrawScope) {
        this.handler.invoke(delegatingContentDrawScope);
    }

    @Override
    public final void onReset() {
    }
}
