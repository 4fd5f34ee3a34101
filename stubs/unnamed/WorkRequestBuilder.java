// Stand-in for androidx.work.WorkRequest.Builder under the renamed members its subclasses use.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

/**
 * The work-request builder as the renamed request builders see it: id, spec and tags as plain
 * fields, createRequest() making the request, build() making it and starting a new id.
 */
public abstract class WorkRequestBuilder {
    public Object id;
    public Object spec;
    public Object tags;

    public WorkRequestBuilder(Class workerClass) {
        UUID newId = UUID.randomUUID();
        this.id = newId;
        this.spec = new TrackingContext(newId.toString(), workerClass.getName());
        Set<String> tagSet = new LinkedHashSet<>();
        tagSet.add(workerClass.getName());
        this.tags = tagSet;
    }

    public abstract WorkRequestBase createRequest();

    public final WorkRequestBase build() {
        WorkRequestBase request = createRequest();
        TrackingContext previous = (TrackingContext) spec;
        UUID newId = UUID.randomUUID();
        TrackingContext next = new TrackingContext(newId.toString(), previous.workerClassName);
        next.constraints = previous.constraints;
        next.input = previous.input;
        next.initialDelay = previous.initialDelay;
        next.intervalDuration = previous.intervalDuration;
        next.flexDuration = previous.flexDuration;
        next.expedited = previous.expedited;
        this.id = newId;
        this.spec = next;
        return request;
    }
}
