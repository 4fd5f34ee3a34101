// Stand-in for androidx.work.PeriodicWorkRequest under the name the unnamed package uses.
package unnamed;

import java.util.Set;
import java.util.UUID;

/** Periodic work under its unqualified name. */
public abstract class PeriodicWorkRequest extends WorkRequestBase {
    protected PeriodicWorkRequest(UUID id, TrackingContext spec, Set tags) {
        super(id, spec, tags);
    }
}
