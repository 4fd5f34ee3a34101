package unnamed;

/**
 * Counts one more connection failure for a host, as the remapping function of HostCircuitBreaker's
 * per-host map: at maxFailures in a row the circuit opens for openDurationMillis from now.
 */
public final class FailureRecorder implements Function2 {
    public final HostCircuitBreaker breaker;
    public final long now;

    public FailureRecorder(HostCircuitBreaker breaker, long now) {
        this.breaker = breaker;
        this.now = now;
    }

    @Override
    public Object invoke(Object host, Object previous) {
        CircuitState state = (CircuitState) previous;
        // A circuit whose open period has passed starts counting again from zero.
        int failures = state == null || (state.openUntil != 0L && state.openUntil <= now) ? 1 : state.failures + 1;
        long openUntil = failures >= breaker.maxFailures ? now + breaker.openDurationMillis : 0L;
        return new CircuitState(failures, openUntil);
    }
}
