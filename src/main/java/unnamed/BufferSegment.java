/*
 * Models one fixed-size byte buffer segment in a circular doubly linked list of segments. The
 * readable bytes lie between pos and limit. Segments built with the no-argument constructor own
 * their array and may be written. Segments that wrap an existing array, as share does, do not own
 * it. pop and push relink neighbours. writeTo moves bytes from this segment's front into an owning
 * sink, and compacts the sink first when its tail lacks room.
 */
package unnamed;

public final class BufferSegment {

    public final byte[] data;
    public int pos;
    public int limit;
    public boolean shared;
    public final boolean owner;
    public BufferSegment next;
    public BufferSegment prev;

    public BufferSegment() {
        // A fresh segment owns a new 8192-byte array, the capacity that writeTo checks against.
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }

    /**
     * Wraps an existing array without owning it, so writeTo refuses such a segment as a sink.
     */
    public BufferSegment(byte[] data, int pos, int limit, boolean shared) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = false;
    }

    public final BufferSegment pop() {
        // A segment whose next is itself is alone in the ring, so popping it returns null. Both
        // links must be set, or the null checks throw.
        BufferSegment result = (next == this) ? null : next;
        BufferSegment previous = prev;
        Intrinsics.checkNotNull(previous);
        previous.next = next;
        BufferSegment following = next;
        Intrinsics.checkNotNull(following);
        following.prev = prev;
        next = null;
        prev = null;
        return result;
    }

    public final void push(BufferSegment segment) {
        Intrinsics.checkNotNullParameter(segment, "segment");
        // Inserts segment directly after this one. This segment must already be linked, or the
        // check on next throws.
        segment.prev = this;
        segment.next = next;
        BufferSegment following = next;
        Intrinsics.checkNotNull(following);
        following.prev = segment;
        next = segment;
    }

    public final BufferSegment share() {
        // Both segments now read the same array, so this one is marked shared too. That stops a
        // later writeTo from shifting bytes under the copy.
        shared = true;
        return new BufferSegment(data, pos, limit, true);
    }

    public final void writeTo(BufferSegment sink, int byteCount) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        if (!sink.owner) {
            throw new IllegalStateException("only owner can write");
        }
        int sinkLimit = sink.limit;
        int newLimit = sinkLimit + byteCount;
        // For example, a sink with pos 3000 and limit 8000 receiving 2000 bytes needs limit 10000.
        // The span 10000 - 3000 = 7000 fits in 8192, so the sink's 5000 bytes move to offset 0 and
        // the write ends at 7000.
        if (newLimit > 8192) {
            // A shared sink cannot be compacted, because moving bytes would change what the other
            // segment on the same array reads.
            if (sink.shared) {
                throw new IllegalArgumentException();
            }

            int sinkPos = sink.pos;
            // Even after compaction the sink's bytes plus the new ones must fit in 8192.
            if (newLimit - sinkPos > 8192) {
                throw new IllegalArgumentException();
            }

            // move the sink's bytes to the front to make room
            byte[] sinkBytes = sink.data;
            JoinUtil.copyTo(sinkBytes, sinkBytes, 0, sinkPos, sinkLimit, 2);
            sink.limit -= sink.pos;
            sink.pos = 0;
        }

        // The bytes are appended at the sink's current limit, which is 0-based after any
        // compaction above.
        JoinUtil.copyRange(sink.limit, pos, pos + byteCount, data, sink.data);
        sink.limit += byteCount;
        // Advancing pos consumes the moved bytes from this segment.
        pos += byteCount;
    }
}
