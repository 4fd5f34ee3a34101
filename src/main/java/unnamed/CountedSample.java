/*
 * Immutable holder pairing a submission count with a millisecond timestamp, both fixed at
 * construction.
 */
package unnamed;

public final class CountedSample {
    public final int boundedSubmissions;
    public final long timestampMs;

    public CountedSample(int submissions, long timestamp) {
        this.boundedSubmissions = submissions;
        this.timestampMs = timestamp;
    }
}
