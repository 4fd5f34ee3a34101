/*
 * Saves the state of MediaUtils.nextSyncGeneration between suspensions. u stores the result, sets
 * the sign bit of stateBits and calls back in with null arguments and this frame.
 */
package unnamed;

public final class ParkContinuation extends wD {
    public int stateBits;
    public Object result;

    public ParkContinuation(uD continuation) {
        super(continuation);
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return MediaUtils.nextSyncGeneration(null, null, this);
    }
}
