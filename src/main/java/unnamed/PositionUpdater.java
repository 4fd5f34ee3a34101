/*
 * Callback that takes a Long time value and passes it, with the captured velocity, time source and
 * both callbacks, to Ai0.h for the animation held in the tracker's l field.
 */
package unnamed;

public final class PositionUpdater implements V20 {
    public final Jc $callback;
    public final V20 $cancelCallBack;
    public final Dc $timeSource;
    public final float $velocity;
    public final Q11 $velocityTracker;

    public PositionUpdater(Q11 velocityTracker, float velocity, Dc timeSource, Jc callback, V20 cancelCallBack) {
        this.$velocityTracker = velocityTracker;
        this.$velocity = velocity;
        this.$timeSource = timeSource;
        this.$callback = callback;
        this.$cancelCallBack = cancelCallBack;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null or non-Long argument throws here, during the cast or the unboxing.
        long longValue = (Long) obj;
        Object animation = this.$velocityTracker.l;
        Cd0.x(animation);
        Ai0.h((Hc) animation, longValue, this.$velocity, this.$timeSource, this.$callback, this.$cancelCallBack);
        return NW1.a;
    }
}
