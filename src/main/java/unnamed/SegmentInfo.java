/*
 * Labeled span with start, end and offset fixed at construction; the three-argument constructor
 * sets offset to -1.
 */
package unnamed;

public final class SegmentInfo {
    public final String label;
    public final int start;
    public final int end;
    public final int offset;

    public SegmentInfo(String label, int start, int end) {
        this.label = label;
        this.start = start;
        this.end = end;
        this.offset = -1;
    }

    public SegmentInfo(String label, int start, int end, int i) {
        this.label = label;
        this.start = start;
        this.end = end;
        this.offset = i;
    }
}
