// Stand-in for kotlinx.coroutines.flow.SharingStarted under a minified name that R8 shared with other members; only the sharing part.
package unnamed;

import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * A policy for when a shared flow runs: one of kotlinx-coroutines' own, under the renamed type. R8
 * merged the policies into PlexTranscodeResolver too, so callers hold them under that name.
 */
public class lJ0 extends PlexTranscodeResolver implements SharingStarted {
    public final SharingStarted policy;

    public lJ0(SharingStarted policy) {
        this.policy = policy;
    }

    @Override
    public kotlinx.coroutines.flow.Flow command(StateFlow subscriptionCount) {
        return policy.command(subscriptionCount);
    }

    @Override
    public String toString() {
        return policy.toString();
    }
}
