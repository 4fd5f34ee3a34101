// Stand-in for okhttp's internal duration check under another renamed name; see TimeoutMath.
package unnamed;

import java.util.concurrent.TimeUnit;

/** Another name of TimeoutMath. */
public final class Durations extends TimeoutMath {
    private Durations() {}

    public static int of(long duration, TimeUnit unit) {
        return checkDuration(duration, unit);
    }
}
