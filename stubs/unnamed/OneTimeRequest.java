// Stand-in for androidx.work.OneTimeWorkRequest under a renamed name.
package unnamed;

import java.util.Set;
import java.util.UUID;

/** One-time work as PeriodicWorkBuilder makes it. */
public final class OneTimeRequest extends WorkRequestBase {
    public OneTimeRequest(UUID id, TrackingContext spec, Set tags) {
        super(id, spec, tags);
    }
}
