/*
 * Repeats a base animation timing a fixed number of times by mapping overall play time onto a
 * position inside one iteration, then asking the base spec for the value or velocity there. Times
 * are held in nanoseconds: each iteration lasts the base delay plus duration, and delayMillis
 * becomes maxDelay, which is added to play time and subtracted from the total. Once play time
 * passes the first iteration, the velocity at its end replaces the given initial velocity.
 */
package unnamed;

public final class RepeatableSpec implements VectorizedSpec {
    public final long iterationDuration;
    public final int iterations;
    public final long maxDelay;
    public final AnimationTiming baseSpec;
    public final PlaybackMode repeatMode;

    public RepeatableSpec(final int iterations, final AnimationTiming animationTiming, final PlaybackMode playbackMode, final long delayMillis) {
        this.iterations = iterations;
        this.baseSpec = animationTiming;
        this.repeatMode = playbackMode;
        if (iterations < 1) {
            throw new IllegalArgumentException("Iterations count can't be less than 1");
        }

        // Base delay 0 and duration 300 ms give iterationDuration 300000000 ns.
        int durationMillis = animationTiming.getDurationMillis();
        long iterationNanos = (animationTiming.getDelayMillis() + durationMillis) * 1000000L;
        this.iterationDuration=iterationNanos;

        long delayNanos = delayMillis * 1000000L;
        this.maxDelay=delayNanos;
    }

    public final long repeatedTime(final long playTimeNanos) {
        long time = playTimeNanos + this.maxDelay;
        // Play time still before the start after adding maxDelay maps to 0.
        if (time <= 0) {
            return 0L;
        }
        long duration = this.iterationDuration;
        // The iteration is capped at iterations-1, so time past the end stays in the last
        // iteration instead of wrapping. With 3 iterations of 300 ms and maxDelay 0, 400 ms gives
        // iteration 1: Restart yields 100 ms, Reverse yields 2*300-400 = 200 ms.
        long iteration = Math.min(time / duration, this.iterations - 1L);
        // Reverse mode plays every odd iteration backwards.
        return (this.repeatMode == PlaybackMode.Restart || iteration % 2 == 0) ? time - (iteration * duration) : ((iteration + 1) * duration) - time;
    }

    @Override
    public final long getTotalDuration(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // 3 iterations of 300 ms with maxDelay 0 total 900000000 ns.
        return this.iterations * this.iterationDuration - this.maxDelay;
    }

    @Override
    public final AnimationVector getValueFromNow(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return baseSpec.getValueFromNow(repeatedTime(playTimeNanos), initialValue, targetValue, delayedValue(playTimeNanos, initialValue, initialVelocity, targetValue));
    }

    @Override
    public final AnimationVector getVelocityFromNow(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return baseSpec.getVelocityFromNow(repeatedTime(playTimeNanos), initialValue, targetValue, delayedValue(playTimeNanos, initialValue, initialVelocity, targetValue));
    }

    @Override
    public final boolean isInfinite() {
        // The count is fixed and at least 1, so the animation always ends.
        return false;
    }

    /**
     * Before the first iteration is over the given initial velocity is used unchanged.
     */
    public final AnimationVector delayedValue(long playTimeNanos, AnimationVector initialValue, AnimationVector initialVelocity, AnimationVector targetValue) {
        // The nested getVelocityFromNow call reaches here with exactly iterationDuration, which is
        // not greater, so the recursion stops after one level.
        return (playTimeNanos + this.maxDelay > this.iterationDuration) ? getVelocityFromNow(this.iterationDuration - this.maxDelay, initialValue, initialVelocity, targetValue) : initialVelocity;
    }

    @Override
    public final AnimationVector getValueFromStart(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // Evaluates the value at the end of the total duration.
        return getValueFromNow(getTotalDuration(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }
}
