/*
 * Continuation for KeyHandler.handle. The L$ fields carry locals across suspension. On resume it
 * stores the value in label, sets the sign bit of result, and calls handle again with itself.
 */
package unnamed;

public final class KeyHandlerStateMachine extends Continuation2 {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public PendingEvent L$7;
    public Object label;
    public int result;
    public final KeyHandler handler;

    public KeyHandlerStateMachine(KeyHandler keyHandler, Continuation continuation) {
        super(continuation);
        this.handler = keyHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.label = obj;
        this.result |= Integer.MIN_VALUE;
        return this.handler.handle(this);
    }
}
