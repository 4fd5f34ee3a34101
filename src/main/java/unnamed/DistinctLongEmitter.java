/*
 * Forwards a long value to sink, wrapped as a PackedSize, only when it differs from the last value
 * sent; segment events are ignored.
 */
package unnamed;

public final class DistinctLongEmitter extends BaseEvent implements PlaybackListener2 {
    public long lastValue;
    public OneArgFunction sink;

    @Override
    public final boolean shouldAutoInvalidate() {
        return true;
    }

    @Override // unnamed.PlaybackListener2
    public final void onSegment(Frame frame) {
    }

    @Override // unnamed.PlaybackListener2
    public final void seekTo(long j) {
        // lastValue starts at 0, so a first value equal to it under equalsPacked is not forwarded.
        if (!PackedSize.equalsPacked(this.lastValue, j)) {
            this.sink.invoke(new PackedSize(j));
            this.lastValue = j;
        }
    }
}
