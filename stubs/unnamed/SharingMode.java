// Stand-in for kotlinx.coroutines.flow.SharingStarted under a renamed name.
package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

/** When a shared flow runs: one of kotlinx-coroutines' own policies (see {@link SharingModes}). */
public final class SharingMode extends lJ0 {
    public SharingMode(SharingStarted policy) {
        super(policy);
    }
}
