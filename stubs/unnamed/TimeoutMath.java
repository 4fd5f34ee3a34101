// Stand-in for okhttp's internal duration check (checkDuration) under its renamed name.
package unnamed;

import java.util.concurrent.TimeUnit;

/** Turns a timeout into whole milliseconds for the HTTP client builder, as okhttp does. */
public class TimeoutMath {
    /** Throws for a negative timeout, or for one that is too large or rounds down to 0 ms. */
    public static int checkDuration(long duration, TimeUnit unit) {
        if (duration < 0L) {
            throw new IllegalStateException("timeout < 0");
        }
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large.");
        }
        if (millis == 0L && duration > 0L) {
            throw new IllegalArgumentException("timeout too small.");
        }
        return (int) millis;
    }
}
