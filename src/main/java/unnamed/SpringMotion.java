/*
 * Spring-driven animation timing built on one SpringModel. The constructor rejects a negative
 * damping ratio and stores the square root of stiffness as the model's angular frequency.
 * durationNanos estimates how long the spring takes to come within one unit of the target,
 * choosing an overdamped, underdamped or critically damped solution and refining it with Newton
 * steps. valueAt and velocityAt set the model's target and read a packed value and velocity at the
 * given time. All calls share the one mutable model, so its finalPosition holds whatever the last
 * valueAt or velocityAt call set.
 */
package unnamed;

public final class SpringMotion implements Motion {
    public final float durationScale;
    public final SpringModel springModel;

    public SpringMotion(float dampingRatio, float stiffness, float durationScale) {
        this.durationScale = durationScale;

        SpringModel spring = new SpringModel();
        spring.finalPosition = 1.0F;
        spring.angularFrequency = Math.sqrt(50.0);
        spring.dampingRatio = 1.0F;

        if (dampingRatio < 0.0f) {
            Preconditions2.failArgument("Damping ratio must be non-negative");
        }
        spring.dampingRatio = dampingRatio;

        double frequency = spring.angularFrequency;
        if (((float) (frequency * frequency)) <= 0.0f) {
            Preconditions2.failArgument("Spring stiffness constant must be positive.");
        }
        // Angular frequency is the square root of stiffness; stiffness 400 gives 20.
        spring.angularFrequency = Math.sqrt(stiffness);

        this.springModel = spring;
    }

    @Override
    public final ImageTarget createAnimation(SeekMap2 converter) {
        return new SpringImageTarget(this);
    }

    @Override
    public final long durationNanos(float startValue, float endValue, float velocity) {
        SpringModel spring = this.springModel;
        double frequency = spring.angularFrequency;
        float absoluteStiffness = (float) (frequency * frequency);
        float dampingRatio = spring.dampingRatio;
        float durationScale = this.durationScale;
        // Both displacement and velocity are divided by durationScale, so a scale of 2 makes a
        // change of 10 behave like 5 against the fixed threshold of 1.
        float adjustedChange = (startValue - endValue) / durationScale;
        float adjustedVelocity = velocity / durationScale;
        long durationMillis;

        if (dampingRatio == 0.0F) {
            // With zero damping the spring never settles, so a huge millisecond count is used;
            // after the nanosecond multiplication below it stays just under Long.MAX_VALUE.
            durationMillis = 9223372036854L;
        } else {
            double stiffness = absoluteStiffness;
            double damping = dampingRatio;
            double launchVelocity = adjustedVelocity;
            double initialDisplacement = adjustedChange;
            double threshold = 1.0F;
            // For unit mass the damping coefficient is c = 2·ratio·√stiffness; stiffness 100 and
            // ratio 0.5 give c = 10, and the discriminant below is 100 − 400 = −300.
            double dampingCoefficient = damping * 2.0 * Math.sqrt(stiffness);
            double discriminant = dampingCoefficient * dampingCoefficient - stiffness * 4.0;

            double realPart;
            if (discriminant < 0.0) {
                realPart = 0.0;
            } else {
                realPart = Math.sqrt(discriminant);
            }

            // The roots are (−c ± √disc)/2; a negative discriminant leaves realPart at 0 and puts
            // √|disc|/2 in complexRoot, so the example gives positiveRoot −5 and complexRoot about
            // 8.66.
            double imaginaryPart = discriminant < 0.0 ? Math.sqrt(Math.abs(discriminant)) : 0.0;
            double negatedCoefficient = -dampingCoefficient;
            double positiveRoot = (negatedCoefficient + realPart) * 0.5;
            double complexRoot = imaginaryPart * 0.5;
            double negativeRoot = (negatedCoefficient - realPart) * 0.5;

            // Nothing to animate when both displacement and velocity are zero.
            if (initialDisplacement == 0.0 && launchVelocity == 0.0) {
                durationMillis = 0L;
            } else {
                // Works with a positive displacement and flips the velocity to match.
                if (initialDisplacement < 0.0) {
                    launchVelocity = -launchVelocity;
                }

                double displacement = Math.abs(initialDisplacement);
                double delta = Double.MAX_VALUE;
                double time;

                if (damping > 1.0) {
                    // Overdamped
                    double rootGap = positiveRoot - negativeRoot;
                    // From x(t) = A·e^(r1·t) + B·e^(r2·t) with x(0) = displacement and x'(0) =
                    // velocity, B = (r1·d − v)/(r1 − r2) and A = d − B; each term reaches the
                    // threshold at log(threshold/coef)/root.
                    double coefficientB = (positiveRoot * displacement - launchVelocity) / rootGap;
                    double coefficientA = displacement - coefficientB;
                    time = Math.log(Math.abs(threshold / coefficientA)) / positiveRoot;
                    double timeB = Math.log(Math.abs(threshold / coefficientB)) / negativeRoot;

                    // Keeps only finite times: if both are finite the later one wins, if only time
                    // is finite it stays, and if time is not finite timeB is used.
                    if ((Double.doubleToRawLongBits(time) & 0x7FFFFFFFFFFFFFFFL) < 0x7FF0000000000000L) {
                        if ((Double.doubleToRawLongBits(timeB) & 0x7FFFFFFFFFFFFFFFL) < 0x7FF0000000000000L) {
                            time = Math.max(time, timeB);
                        }
                    } else {
                        time = timeB;
                    }

                    double slopeA = coefficientA * positiveRoot;
                    // Turning point of the curve, where A·r1·e^(r1·t) + B·r2·e^(r2·t) is zero; NaN
                    // or a non-positive value means no turning point after the start.
                    double extremumTime = Math.log(slopeA / (-coefficientB * negativeRoot)) / (negativeRoot - positiveRoot);

                    // Newton below solves x(t) + threshold = 0, so threshold 1 targets x = −1 and
                    // a flipped −1 targets x = 1; with no turning point after start, x = 1 is
                    // targeted.
                    if (!Double.isNaN(extremumTime) && !(extremumTime <= 0.0)) {
                        if (extremumTime > 0.0) {
                            double termA = Math.exp(positiveRoot * extremumTime) * coefficientA;
                            // If the turning point stays above −1, x = 1 is targeted from the
                            // current guess, or from time 0 when B is positive and A negative.
                            if (-(Math.exp(extremumTime * negativeRoot) * coefficientB + termA) < threshold) {
                                threshold = -threshold;
                                time = coefficientB > 0.0 && coefficientA < 0.0 ? 0.0 : time;
                            } else {
                                // Otherwise Newton starts from the inflection point, where
                                // A·r1²·e^(r1·t) + B·r2²·e^(r2·t) vanishes, and targets x = −1.
                                time = Math.log(-(coefficientB * negativeRoot * negativeRoot) / (slopeA * positiveRoot)) / rootGap;
                            }
                        } else {
                            time = Math.log(-(coefficientB * negativeRoot * negativeRoot) / (slopeA * positiveRoot)) / rootGap;
                        }
                    } else {
                        threshold = -threshold;
                    }

                    double slopeTermA = Math.exp(positiveRoot * time) * slopeA;
                    double slopeB = coefficientB * negativeRoot;

                    // Newton is skipped when the slope at the starting guess is below 0.0001,
                    // since dividing by it would send the next guess far off.
                    if (!(Math.abs(Math.exp(negativeRoot * time) * slopeB + slopeTermA) < 0.0001)) {
                        int iterationCount = 0;

                        // Newton iteration towards the threshold crossing
                        while (delta > 0.001 && iterationCount < 100) {
                            iterationCount++;
                            double exponentA = positiveRoot * time;
                            double valueA = Math.exp(exponentA) * coefficientA;
                            double exponentB = negativeRoot * time;
                            // value is x(t) + threshold and the divisor is x'(t); steps stop once
                            // one moves t by 0.001 or less, or after 100 steps.
                            double value = Math.exp(exponentB) * coefficientB + valueA + threshold;
                            double derivativeA = Math.exp(exponentA) * slopeA;
                            double next = time - value / (Math.exp(exponentB) * slopeB + derivativeA);
                            delta = Math.abs(time - next);
                            time = next;
                        }
                    }
                } else if (damping < 1.0) {
                    // Underdamped
                    double coefficientB = (launchVelocity - positiveRoot * displacement) / complexRoot;
                    // Solves the envelope √(B² + d²)·e^(r·t) = threshold: with r = −5, complexRoot
                    // ≈ 8.66, displacement 100 and velocity 0, B ≈ 57.7 and time ≈ log(1/115.5)/−5
                    // ≈ 0.95 s.
                    time = Math.log(threshold / Math.sqrt(coefficientB * coefficientB + displacement * displacement)) / positiveRoot;
                } else {
                    // Critically damped
                    double decay = positiveRoot * displacement;
                    double coefficientB = launchVelocity - decay;
                    // For x(t) = (d + B·t)·e^(r·t) with B = v − r·d, time is where the d term
                    // alone reaches the threshold, and logB seeds a six-step fixed-point estimate
                    // for the B·t term.
                    time = Math.log(Math.abs(threshold / displacement)) / positiveRoot;
                    double log;
                    double logB = log = Math.log(Math.abs(threshold / coefficientB));

                    // Polish the time estimate numerically
                    for (int i = 0; i < 6; i++) {
                        log = logB - Math.log(Math.abs(log / positiveRoot));
                    }
                    double timeB = log / positiveRoot;

                    if ((Double.doubleToRawLongBits(time) & 0x7FFFFFFFFFFFFFFFL) < 0x7FF0000000000000L) {
                        if ((Double.doubleToRawLongBits(timeB) & 0x7FFFFFFFFFFFFFFFL) < 0x7FF0000000000000L) {
                            time = Math.max(time, timeB);
                        }
                    } else {
                        time = timeB;
                    }

                    // Turning point, where the derivative (B + r·(d + B·t))·e^(r·t) is zero,
                    // giving t = −(r·d + B)/(r·B).
                    double extremumTime = -(decay + coefficientB) / (positiveRoot * coefficientB);
                    double exponent = positiveRoot * extremumTime;
                    double termA = Math.exp(exponent) * displacement;
                    double extremumValue = Math.exp(exponent) * (coefficientB * extremumTime) + termA;

                    if (!Double.isNaN(extremumTime) && !(extremumTime <= 0.0)) {
                        if (!(extremumTime > 0.0) || !(-extremumValue < threshold)) {
                            // When the curve at the turning point reaches −1 or beyond, Newton
                            // starts from the inflection point t = −2/r − d/B and targets x = −1.
                            time = -(2.0 / positiveRoot) - displacement / coefficientB;
                        } else {
                            // Otherwise x = 1 is targeted, with a negative B and positive
                            // displacement restarting the search at time 0.
                            if (coefficientB < 0.0 && displacement > 0.0) {
                                time = 0.0;
                            }
                            threshold = -threshold;
                        }
                    } else {
                        threshold = -threshold;
                    }

                    int polishIterations = 0;

                    // Newton with x(t) + threshold over x'(t) = e^(r·t)·((1 + r·t)·B + r·d); delta
                    // is still Double.MAX_VALUE here, so at least one step runs.
                    while (delta > 0.001 && polishIterations < 100) {
                        polishIterations++;
                        double exponentA = positiveRoot * time;
                        double next = time
                                - (Math.exp(exponentA) * (coefficientB * time + displacement) + threshold)
                                / (Math.exp(exponentA) * ((1 + exponentA) * coefficientB + decay));
                        delta = Math.abs(time - next);
                        time = next;
                    }
                }

                // Seconds become whole milliseconds by truncation, so 0.95 s gives 950, and the
                // return value multiplies that to 950,000,000 ns.
                durationMillis = (long) (time * 1000.0);
            }
        }

        return durationMillis * 1000000L;
    }

    @Override
    public final float thresholdAt(float initialValue, float targetValue, float initialVelocity) {
        return 0.0f;
    }

    @Override
    public final float valueAt(long playTimeNanos, float startValue, float endValue, float startVelocity) {
        // Play time is truncated to whole milliseconds before the spring is evaluated.
        long playTimeMillis = playTimeNanos / 1000000L;

        SpringModel spring = this.springModel;
        // Sets the shared model's target on each call, since finalPosition is the only per-call
        // state the model receives.
        spring.finalPosition = endValue;
        long result = spring.updateValues(startValue, startVelocity, playTimeMillis);

        // updateValues packs the value's float bits in the high 32 bits and the velocity's in the
        // low 32 bits.
        return Float.intBitsToFloat((int) (result >> 32));
    }

    @Override
    public final float velocityAt(long playTimeNanos, float startValue, float endValue, float startVelocity) {
        long playTimeMillis = playTimeNanos / 1000000L;

        SpringModel spring = this.springModel;
        spring.finalPosition = endValue;
        long result = spring.updateValues(startValue, startVelocity, playTimeMillis);

        return Float.intBitsToFloat((int) (result & 0xFFFFFFFFL));
    }
}
