// Stand-in for androidx.work.WorkRequest under a renamed name.
package unnamed;

import androidx.work.WorkRequest;

import java.util.Set;
import java.util.UUID;

/** A work request under the name the renamed builders make. */
public abstract class WorkRequestBase extends WorkRequest {
    protected WorkRequestBase(UUID id, TrackingContext spec, Set tags) {
        super(id, withId(spec, id), tags);
    }

    private static TrackingContext withId(TrackingContext spec, UUID id) {
        spec.id = id.toString();
        return spec;
    }
}
