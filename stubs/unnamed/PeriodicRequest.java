// Stand-in for androidx.work.PeriodicWorkRequest under another renamed name.
package unnamed;

import java.util.Set;
import java.util.UUID;

/** Periodic work as PeriodicWorkBuilder makes it. */
public final class PeriodicRequest extends PeriodicWorkRequest {
    public PeriodicRequest(UUID id, TrackingContext spec, Set tags) {
        super(id, spec, tags);
    }
}
