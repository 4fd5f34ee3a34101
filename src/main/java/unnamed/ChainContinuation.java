/*
 * Keeps CoroutineGuard.runGuarded's started flag, Mutex, step label and resume value across
 * suspensions; invokeSuspend records the value, sets the label's sign bit and calls runGuarded
 * again with itself.
 */
package unnamed;

public final class ChainContinuation extends Continuation2 {

    public boolean started;
    public Mutex sourceState;
    public final CoroutineGuard owner;

    public int label;
    public Object result;

    public ChainContinuation(CoroutineGuard coroutineGuard, Continuation2 continuation) {
        super(continuation);
        this.owner = coroutineGuard;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runGuarded(null, this);
    }
}
