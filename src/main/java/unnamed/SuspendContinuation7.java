/*
 * Continuation for CrashBreaker.acquire. On resumption it stores the result, sets the top bit of
 * label, and calls acquire again with itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation7 extends ContinuationImpl2 {
    public Object savedValue;
    public SourceKey3 sourceKey;
    public LockHandle lock;
    public Object result;
    public int label;
    public final CrashBreaker breaker;

    public SuspendContinuation7(CrashBreaker breaker, ContinuationImpl2 continuation) {
        super(continuation);
        this.breaker = breaker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return CrashBreaker.acquire(breaker, null, this);
    }
}
