// Stand-in for kotlinx.coroutines.flow.SharingStarted.Eagerly under a renamed name.
package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

/** The eager sharing policy: the shared flow starts at once and never stops. */
public final class SharingPolicy {
    public static final SharingStarted INSTANCE = SharingStarted.Companion.getEagerly();

    private SharingPolicy() {
    }
}
