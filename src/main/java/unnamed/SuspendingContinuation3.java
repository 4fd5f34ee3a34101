/*
 * Continuation frame for KeyedMutex.withKey. On resume it saves the result, sets the top bit of
 * labelBits and calls withKey again, passing itself and null for the other arguments.
 */
package unnamed;

public final class SuspendingContinuation3 extends ContinuationImpl2 {

    public KeyedMutex stateMachine;

    public String savedTag;

    public Object result;

    public int labelBits;

    public final KeyedMutex block;

    public SuspendingContinuation3(KeyedMutex keyedMutex, ContinuationImpl2 continuation) {
        super(continuation);
        this.block = keyedMutex;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Example: labelBits 1 becomes 0x80000001; the low bits are kept.
        this.labelBits |= Integer.MIN_VALUE;
        return this.block.withKey(null, null, null, this);
    }
}
