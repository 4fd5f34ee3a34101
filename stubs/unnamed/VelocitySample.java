// Stand-in for Compose UI's VelocityTracker1D (its ring of timed samples) under the renamed name VelocitySample.
package unnamed;

/** The last 20 samples of one axis, as [time, value] pairs in a ring; {@link #size} counts the filled ones. */
public final class VelocitySample {
    private static final int HISTORY_SIZE = 20;

    public final Object[] entries = new Object[HISTORY_SIZE];
    public int size;
    private int next;

    public void add(long time, float value) {
        entries[next] = new float[] {time, value};
        next = (next + 1) % HISTORY_SIZE;
        if (size < HISTORY_SIZE) {
            size++;
        }
    }
}
