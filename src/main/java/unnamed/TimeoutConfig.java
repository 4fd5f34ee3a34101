/*
 * Fixed 15000 ms and 3500 ms timeouts beside mutable state; lastTime and maxRetries are nullable
 * boxes.
 */
package unnamed;

public final class TimeoutConfig {
    public final long connectTimeoutMs = 15000;
    public final long readTimeoutMs = 3500;
    public boolean enabled;
    public Long lastTime;
    public long startTime;
    public Integer maxRetries;

    public static final TimeoutConfigDefaults Companion = new TimeoutConfigDefaults();
}
