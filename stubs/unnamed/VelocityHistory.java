// Stand-in for Compose UI's VelocityTracker under the renamed name VelocityHistory.
package unnamed;

/** Keeps a pointer's recent positions, one history per axis, and the time of the last event it saw. */
public final class VelocityHistory {
    public final Object xHistory = new VelocitySample();
    public final Object yHistory = new VelocitySample();
    public long lastTime;

    /** addPosition: the packed position's x and y at that time. */
    public void addSample(long time, long position) {
        ((VelocitySample) xHistory).add(time, Float.intBitsToFloat((int) (position >> 32)));
        ((VelocitySample) yHistory).add(time, Float.intBitsToFloat((int) position));
    }
}
