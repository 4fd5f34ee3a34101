// Stand-in for kotlinx.coroutines.flow.SharingStarted.Companion under its minified name.
package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

/** The sharing policies: {@link #a} starts at once and never stops (Eagerly). */
public final class Jf1 {
    public static final lJ0 a = new lJ0(SharingStarted.Companion.getEagerly());

    private Jf1() {
    }

    /**
     * WhileSubscribed(stopTimeoutMillis, replayExpirationMillis) in its compiled default-argument
     * form: bit 0 of the mask asks for the default stop timeout (0), bit 1 for keeping the replay
     * cache for ever.
     */
    public static lJ0 a(int defaults, long stopTimeoutMillis) {
        long stop = (defaults & 1) != 0 ? 0L : stopTimeoutMillis;
        return new lJ0(SharingStarted.Companion.WhileSubscribed(stop, Long.MAX_VALUE));
    }
}
