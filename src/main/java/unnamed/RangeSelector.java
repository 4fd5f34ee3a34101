/*
 * Collector slot of a buffered flow: tryStart claims it at the flow's replay index, and drain
 * releases it and returns what the flow's updateCollectorIndex produces.
 */
package unnamed;

public final class RangeSelector extends SharedSlot {
    public long startOffset;
    public CancellableContinuation pendingRange;

    @Override
    public final boolean tryStart(SharedSlotPool lock) {
        BufferedFlow owner = (BufferedFlow) lock;
        // drain sets startOffset to -1, and the slot can be claimed only while the value is
        // negative.
        if (this.startOffset >= 0) return false;
        long now = owner.replayIndex;
        // A collector that starts below the flow's lowest collector index becomes the new lowest.
        if (now < owner.minCollectorIndex) {
            owner.minCollectorIndex = now;
        }
        this.startOffset = now;
        return true;
    }

    @Override
    public final Continuation[] drain(SharedSlotPool lock) {
        BufferedFlow owner = (BufferedFlow) lock;
        long start = this.startOffset;
        this.startOffset = -1;
        this.pendingRange = null;
        return owner.updateCollectorIndex(start);
    }
}
