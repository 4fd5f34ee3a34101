/*
 * Continuation for CrashBreaker.persist: u saves the resumed value, sets label's sign bit, and
 * calls persist again with null and itself.
 */
package unnamed;

public final class SubscriptionContinuation extends ContinuationImpl2 {
    public final CrashBreaker owner;
    public Object result;
    public int label;

    public SubscriptionContinuation(CrashBreaker owner, ContinuationImpl2 d) {
        super(d);
        this.owner = owner;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        int current = label;
        label = current | 0x80000000;
        Object persisted = owner.persist(null, this);
        return persisted;
    }

}
