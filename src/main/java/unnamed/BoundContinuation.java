/*
 * Resumption frame for KeyPresenceChecker.hasKey: invokeSuspend records the resumed value, sets
 * the sign bit of resultIndex and calls hasKey again with a null first argument and this frame.
 */
package unnamed;

public final class BoundContinuation extends ContinuationImpl2 {
    public String name;
    public Object result;
    public int resultIndex;
    public final KeyPresenceChecker owner;

    public BoundContinuation(KeyPresenceChecker keyPresenceChecker, Continuation continuation) {
        super(continuation);
        this.owner = keyPresenceChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultIndex |= Integer.MIN_VALUE;
        return this.owner.hasKey(null, this);
    }
}
