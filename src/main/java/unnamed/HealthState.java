package unnamed;

/**
 * A saved source's health as the source screens show it: {@link HealthyLatency} (reachable, with
 * the measured latency) or {@link ErrorState2} (the last check's error).
 */
public interface HealthState {
}
