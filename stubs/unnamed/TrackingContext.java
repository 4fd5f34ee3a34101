// Stand-in for androidx.work.impl.model.WorkSpec under a renamed name.
package unnamed;

import androidx.work.impl.model.WorkSpec;

/** The work spec under the name the request builders use. */
public final class TrackingContext extends WorkSpec {
    public TrackingContext(String id, String workerClassName) {
        super(id, workerClassName);
    }
}
