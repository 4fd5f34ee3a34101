/*
 * Records System.nanoTime once when the class initializes and reports the nanoseconds elapsed
 * since then.
 */
package unnamed;

public abstract class ElapsedClock {

    public static final int ZERO;
    public static final long startNanos;

    static {
        ZERO = 0;
        startNanos = System.nanoTime();
    }

    public static long elapsedNanos() {
        return System.nanoTime() - startNanos;
    }
}
