/*
 * A segment that also carries a mutable long timestamp.
 */
package unnamed;

public final class TimedSegment extends SegmentBase {
    public long timestamp;
}
