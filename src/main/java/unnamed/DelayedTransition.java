/*
 * Wraps another VectorSpec and shifts its timeline by offset. The reported duration grows by
 * offset, and queries made before the offset return one of the given vectors untouched. Later
 * queries are forwarded with playTime reduced by offset. endValue is derived from the shifted
 * duration rather than asked of the delegate.
 */
package unnamed;

/* Runs the wrapped spec only after a fixed offset. */
public final class DelayedTransition implements VectorSpec {
    public final VectorSpec delegate;
    public final long offset;

    public DelayedTransition(VectorSpec delegate, long offset) {
        this.delegate = delegate;
        this.offset = offset;
    }

    /**
     * There is no identity shortcut; equal offsets and equal delegates make two instances equal.
     */
    public final boolean equals(Object other) {
        if (!(other instanceof DelayedTransition)) {
            return false;
        }
        DelayedTransition delayedTransition = (DelayedTransition) other;
        return delayedTransition.offset == this.offset && Intrinsics.areEqual(delayedTransition.delegate, this.delegate);
    }

    public final int hashCode() {
        int delegateHash = this.delegate.hashCode() * 31;
        long offset = this.offset;
        // Folds the 64-bit offset into 32 bits the way Long.hashCode does.
        return delegateHash + ((int) (offset ^ (offset >>> 32)));
    }

    @Override
    public final long durationNanos(final AnimVector initialValue, final AnimVector targetValue, final AnimVector initialVelocity) {
        return this.delegate.durationNanos(initialValue, targetValue, initialVelocity) + this.offset;
    }

    @Override
    public final boolean isFinished() {
        return this.delegate.isFinished();
    }

    @Override
    public final AnimVector valueAtTime(long playTime, AnimVector initialValue, final AnimVector targetValue, final AnimVector initialVelocity) {
        // Example: with offset 100, a playTime of 250 asks the delegate for time 150, while a
        // playTime of 60 returns initialValue.
        return playTime >= this.offset ? this.delegate.valueAtTime(playTime - this.offset, initialValue, targetValue, initialVelocity) : initialValue;
    }

    @Override
    public final AnimVector valueBeforeStart(long playTime, AnimVector initialValue, final AnimVector targetValue, final AnimVector initialVelocity) {
        // Before the offset, the result is initialVelocity itself, not initialValue.
        return playTime >= this.offset ? this.delegate.valueBeforeStart(playTime - this.offset, initialValue, targetValue, initialVelocity) : initialVelocity;
    }

    @Override
    public final AnimVector endValue(final AnimVector initialValue, final AnimVector targetValue, final AnimVector initialVelocity) {
        // With a delegate duration D, durationNanos gives D + offset, so the delegate is queried
        // at exactly D.
        return valueBeforeStart(durationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }
}
