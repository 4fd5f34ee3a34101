/*
 * recordFailure adds one to failures until it reaches maxFailures, which the constructor fixes at
 * 3, and then leaves it there. reset sets it back to zero, and both methods lock the instance.
 */
package unnamed;

/**
 * Counts failures, stopping at {@code maxFailures}.
 */
public final class FailureCounter {

    public static final FailureCounterCompanion Companion = new FailureCounterCompanion();

    public int failures;
    public final int maxFailures;

    public FailureCounter() {
        maxFailures = 3;
    }

    public final synchronized void reset() {
        failures = 0;
    }

    public final synchronized void recordFailure() {
        int i = failures;
        if (i < maxFailures) {
            failures = i + 1;
        }
    }
}
