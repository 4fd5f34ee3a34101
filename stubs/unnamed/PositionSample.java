// Stand-in for Compose UI's HistoricalChange under its renamed name PositionSample.
package unnamed;

/** A batched earlier position of a pointer: its time and packed position. */
public final class PositionSample {
    public final long time;
    public final long position;

    public PositionSample(long time, long position) {
        this.time = time;
        this.position = position;
    }
}
