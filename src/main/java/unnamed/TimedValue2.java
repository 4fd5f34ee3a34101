/*
 * Immutable pairing of an int value with a long time.
 */
package unnamed;

public final class TimedValue2 {
    public final long time;
    public final int value;

    public TimedValue2(int value, long time) {
        this.time = time;
        this.value = value;
    }
}
