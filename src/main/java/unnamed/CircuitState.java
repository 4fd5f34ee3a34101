package unnamed;

/**
 * What HostCircuitBreaker remembers of one host: the connection failures in a row and, once they
 * reach the limit, the time until which requests to it fail fast.
 */
public final class CircuitState {
    public final int failures;
    /** Milliseconds since the epoch; 0 while the circuit is closed. */
    public final long openUntil;

    public CircuitState(int failures, long openUntil) {
        this.failures = failures;
        this.openUntil = openUntil;
    }

    @Override
    public String toString() {
        return "CircuitState(failures=" + failures + ", openUntil=" + openUntil + ")";
    }
}
