/*
 * Continuation for OutboxStore.flush: on resume it stores the value in label, sets the sign bit of
 * result and calls flush again with itself.
 */
package unnamed;

public final class SuspendStateMachine3 extends Continuation2 {
    public final OutboxStore store;
    public int result;
    public Object label;

    public SuspendStateMachine3(OutboxStore outboxStore, Continuation2 continuation) {
        super(continuation);
        this.store = outboxStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.label = obj;
        this.result |= Integer.MIN_VALUE;
        return this.store.flush(this);
    }
}
