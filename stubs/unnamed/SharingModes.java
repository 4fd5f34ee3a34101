// Stand-in for kotlinx.coroutines.flow.SharingStarted.Companion under a renamed name.
package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

/**
 * The sharing policies: {@link #Immediate} starts at once and never stops (Eagerly),
 * {@link #OnFirstSubscriber} starts with the first subscriber and never stops (Lazily).
 * {@link #DEFAULT} is the immediate one.
 */
public final class SharingModes {
    public static final SharingMode Immediate = new SharingMode(SharingStarted.Companion.getEagerly());
    public static final SharingMode DEFAULT = Immediate;

    private SharingModes() {
    }
}
