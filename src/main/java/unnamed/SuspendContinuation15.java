/*
 * Holds the state of a suspended CrashBreaker.runTimed call across suspension points.
 * invokeSuspend stores the resumed result, sets the sign bit of label, and calls runTimed again
 * with this object as its continuation.
 */
package unnamed;

public final class SuspendContinuation15 extends ContinuationImpl2 {

    public Object savedObject;
    public TimedTask task;
    public TaskScope scope;
    public Object savedValue;
    public ValueRef firstRef;
    public ValueRef secondRef;
    public Object result;
    public int label;
    public final CrashBreaker owner;

    public SuspendContinuation15(CrashBreaker crashBreaker, ContinuationImpl2 continuationImpl) {
        super(continuationImpl);
        this.owner = crashBreaker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the continuation as resumed before re-entering runTimed.
        this.label |= Integer.MIN_VALUE;
        return owner.runTimed(null, null, null, this);
    }
}
