/*
 * Tracks one unit of a byte stream for a TrackOutput. onDataFragment looks for a header byte that
 * may only arrive in a later fragment. onDataEnd writes sample metadata for the finished unit.
 * State carries over between calls, so fragments must arrive in stream order.
 */
package unnamed;

public final class NalUnitReader {
    public boolean hasFrameStarted;
    public boolean seekingHeader;
    public boolean keyframe;
    public int pendingNalType;
    public int prefixOffset;
    public long lastPosition;
    public long frameTimeUs;
    public final TrackOutput output;

    public NalUnitReader(TrackOutput output) {
        this.output = output;
    }

    public final void onDataFragment(byte[] data, int offset, int limit) {
        if (this.seekingHeader) {
            int prefixOffset = this.prefixOffset;
            // The header byte sits one past offset, minus bytes already counted. For example,
            // offset 10 with limit 11 is out of range, so prefixOffset becomes 1, and a next
            // fragment at offset 0 then reads data[0].
            int headerIndex = (offset + 1) - prefixOffset;
            if (headerIndex < limit) {
                // keyframe is true when the top two bits of that byte are both zero.
                this.keyframe = ((data[headerIndex] & 192) >> 6) == 0;
                this.seekingHeader = false;
            } else {
                this.prefixOffset = prefixOffset + (limit - offset);
            }
        }
    }

    public final void onDataEnd(int offset, long position, boolean outputReady) {
        // frameTimeUs must differ from Long.MIN_VALUE + 1 before a unit can end.
        Assertions.checkState(this.frameTimeUs != -9223372036854775807L);
        if (this.pendingNalType == 182 && outputReady && this.hasFrameStarted) {
            long timeUs = this.frameTimeUs;
            int size = (int) (position - this.lastPosition);
            int flags = 0;
            if (this.keyframe) {
                flags = 1;
            }
            this.output.sampleMetadata(timeUs, flags, size, offset, null);
        }
        // lastPosition advances for every type except 179, so after a 179 unit the next sample
        // size is still measured from the earlier position.
        if (this.pendingNalType != 179) {
            this.lastPosition = position;
        }
    }
}
