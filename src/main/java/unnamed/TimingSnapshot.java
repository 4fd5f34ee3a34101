/*
 * Freezes the position, duration, buffered amount, speed and pitch read from a
 * TimingSnapshotBuilder into an immutable value with field-wise equality. Loading the class builds
 * a default snapshot and calls MainHandlerFactory.keyFor for 0 through 4, discarding every result.
 */
package unnamed;

public final class TimingSnapshot {
    public final long positionUs;
    public final long durationUs;
    public final long bufferedUs;
    public final float speed;
    public final float pitch;


    static {
        new TimingSnapshotBuilder().build();
        MainHandlerFactory.keyFor(0);
        MainHandlerFactory.keyFor(1);
        MainHandlerFactory.keyFor(2);
        MainHandlerFactory.keyFor(3);
        MainHandlerFactory.keyFor(4);
    }

    public TimingSnapshot(TimingSnapshotBuilder k) {
        long positionUs = k.positionUs;
        long durationUs = k.durationUs;
        long bufferedUs = k.bufferedUs;
        float speed = k.speed;
        float pitch = k.pitch;
        this.positionUs = positionUs;
        this.durationUs = durationUs;
        this.bufferedUs = bufferedUs;
        this.speed = speed;
        this.pitch = pitch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimingSnapshot)) {
            return false;
        }
        TimingSnapshot playbackState = (TimingSnapshot) obj;
        // Floats are compared with ==, so 0.0 equals -0.0 while NaN never equals itself.
        return this.positionUs == playbackState.positionUs && this.durationUs == playbackState.durationUs && this.bufferedUs == playbackState.bufferedUs && this.speed == playbackState.speed && this.pitch == playbackState.pitch;
    }

    @Override
    public final int hashCode() {
        long position = this.positionUs;
        long duration = this.durationUs;
        long buffered = this.bufferedUs;
        float f = this.speed;
        // Each long is folded by xoring its high and low halves; for example, a position of 1
        // contributes 1 before the multiplier 31 is applied.
        int hashCode = (((((int) (position ^ (position >>> 32))) * 31 + ((int) (duration ^ (duration >>> 32)))) * 31 + ((int) ((buffered >>> 32) ^ buffered))) * 31
                + (f != 0.0f ? Float.floatToIntBits(f) : 0)) * 31;
        float p = this.pitch;
        // A zero or negative-zero speed or pitch adds 0, matching equals, which treats both zeros
        // as equal.
        return hashCode + (p != 0.0f ? Float.floatToIntBits(p) : 0);
    }
}
