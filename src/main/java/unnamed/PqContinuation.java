/*
 * Resumption object for StatsRepository.fetchAndStoreStat. invokeSuspend records the result, sets
 * the top bit of labelBits while keeping its lower bits, and calls fetchAndStoreStat again with
 * null, null, 0 and this continuation.
 */
package unnamed;

public final class PqContinuation extends Continuation2 {
    public StatsRepository owner;
    public AuthState2 state;
    public String key;
    public ContinuationState5 source;
    public int index;
    public Object result;
    public int labelBits;

    public final StatsRepository target;

    public PqContinuation(StatsRepository target, Continuation2 completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return this.target.fetchAndStoreStat(null, null, 0, this);
    }
}
