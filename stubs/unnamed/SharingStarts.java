// Stand-in for kotlinx.coroutines.flow.SharingStarted's companion under a renamed name.
package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

/** The start policy ChannelCustomNameStore shares its name state with. */
public final class SharingStarts {
    /** Eagerly: the app-wide name state is kept current from the start. */
    public static final SharingStarted DEFAULT = SharingStarted.Companion.getEagerly();

    private SharingStarts() {
    }
}
