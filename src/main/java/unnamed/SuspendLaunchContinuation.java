/*
 * Suspension state for CompatClassLoader.launch. u records the resumed value, sets the sign bit of
 * labelState and re-enters launch with null, null, 0L, 0L and itself.
 */
package unnamed;

public final class SuspendLaunchContinuation extends ContinuationImpl2 {
    public int labelState;
    public Object result;

    public SuspendLaunchContinuation(uD continuation) {
        super(continuation);
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return CompatClassLoader.launch(null, null, 0L, 0L, this);
    }
}
