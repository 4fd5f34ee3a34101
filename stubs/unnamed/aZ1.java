// Stand-in for the media player library's Util under its minified name; only the members callers use.
package unnamed;

/** Static helpers of the media player library. */
public class aZ1 {
    protected aZ1() {
    }

    /** Milliseconds to microseconds; the unset and end-of-source markers pass unchanged (msToUs). */
    public static long M(long timeMs) {
        if (timeMs == androidx.media3.common.C.TIME_UNSET || timeMs == Long.MIN_VALUE) {
            return timeMs;
        }
        return timeMs * 1000;
    }
}
