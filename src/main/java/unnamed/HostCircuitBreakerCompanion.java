package unnamed;

/** HostCircuitBreaker's companion object; it holds nothing. */
public final class HostCircuitBreakerCompanion {
}
