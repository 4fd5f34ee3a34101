/*
 * Float animation that runs a fixed-length tween after a delay and shapes its progress with an
 * Easing. b gives the value at a play time. c derives the velocity by comparing b with its value
 * one millisecond earlier. d gives the total time as delay plus duration, and e is the velocity at
 * that end time.
 */
package unnamed;

public final class EasingInterpolator implements FloatAnimation {
   public final int durationMillis;
   public final Easing easing;
   public final long durationNanos;
   public final long delayNanos;

   public EasingInterpolator(int durationMillis, int delayMillis, Easing easing) {
      this.durationMillis = durationMillis;
      this.easing = easing;
      // Milliseconds are widened to long before being multiplied by one million, so large
      // durations do not overflow int when converted to nanoseconds.
      this.durationNanos = (long)durationMillis * 1000000L;
      this.delayNanos = (long)delayMillis * 1000000L;
   }

   @Override
   public final VectorizedAnimation a(SeekMap2 converter) {
      return new ImageTarget(this);
   }

   @Override
   public final float b(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
      // Play time before the delay counts as 0, and time past the duration counts as the full
      // duration.
      long elapsed = playTimeNanos - this.delayNanos;
      if (elapsed < 0L) {
         elapsed = 0L;
      }

      long duration = this.durationNanos;
      long clamped = elapsed > duration ? duration : elapsed;
      float fraction;
      // A zero duration jumps straight to the end value instead of dividing by zero.
      if (this.durationMillis == 0) {
         fraction = 1.0F;
      } else {
         fraction = (float)clamped / (float)duration;
      }

      float eased = this.easing.b(fraction);
      // Linear mix on the eased fraction: with initial 0, target 100 and eased 0.25 the result is
      // 25.
      return targetValue * eased + (1 - eased) * initialValue;
   }

   @Override
   public final float c(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
      long elapsed = playTimeNanos - this.delayNanos;
      if (elapsed < 0L) {
         elapsed = 0L;
      }

      long clamped = this.durationNanos;
      if (elapsed <= clamped) {
         clamped = elapsed;
      }

      // At the start, or before it, there is no earlier sample to compare, so the given initial
      // velocity is returned unchanged.
      if (clamped == 0L) {
         return initialVelocity;
      } else {
         // value change over the last millisecond, scaled to units per second
         float previous = this.b(clamped - 1000000L, initialValue, targetValue, initialVelocity);
         return (this.b(clamped, initialValue, targetValue, initialVelocity) - previous) * 1000.0F;
      }
   }

   @Override
   public final long d(float initialValue, float targetValue, float initialVelocity) {
      return this.delayNanos + this.durationNanos;
   }

   @Override
   public final float e(float initialValue, float targetValue, float initialVelocity) {
      return this.c(this.d(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
   }
}
