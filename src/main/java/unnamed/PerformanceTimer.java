/*
 * Mutable timing record identified by label; the constructor stores label and a new
 * TaskRunnerStats, leaving the nanosecond fields, depth, retries and errors at zero.
 */
package unnamed;

public final class PerformanceTimer {
    public long startNanos;
    public TaskRunnerStats stats;
    public long stopNanos;
    public long totalNanos;
    public int depth = 0;
    public int retries = 0;
    public int errors = 0;
    public final String label;

    public PerformanceTimer(String label) {
        Cd0.A(label, "label");
        this.label = label;
        System.nanoTime();
        this.stats = new TaskRunnerStats();
    }
}
