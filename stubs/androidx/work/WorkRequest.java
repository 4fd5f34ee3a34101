// Stand-in for androidx.work.WorkRequest (androidx.work), not served for the JVM.
package androidx.work;

import androidx.work.impl.model.WorkSpec;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

/** A piece of work to enqueue: an id, its spec and its tags. */
public abstract class WorkRequest {
    private final UUID id;
    private final WorkSpec workSpec;
    private final Set<String> tags;

    protected WorkRequest(UUID id, WorkSpec workSpec, Set<String> tags) {
        this.id = id;
        this.workSpec = workSpec;
        this.tags = Collections.unmodifiableSet(new LinkedHashSet<>(tags));
    }

    public UUID getId() {
        return id;
    }

    public WorkSpec getWorkSpec() {
        return workSpec;
    }

    public Set<String> getTags() {
        return tags;
    }

    /** Builds a request for one worker class. */
    public abstract static class Builder<B extends Builder<B, W>, W extends WorkRequest> {
        protected UUID id = UUID.randomUUID();
        protected final WorkSpec workSpec;
        /**
         * This builder offers no addTag, setInputData or setInitialDelay as the library Builder
         * does, so tags hold only the worker class name.
         */
        protected final Set<String> tags = new LinkedHashSet<>();

        protected Builder(Class<? extends ListenableWorker> workerClass) {
            workSpec = new WorkSpec(id.toString(), workerClass.getName());
            tags.add(workerClass.getName());
        }

        protected abstract B getThisObject();

        protected abstract W buildInternal();

        public final B setConstraints(Constraints constraints) {
            workSpec.constraints = constraints;
            return getThisObject();
        }

        public final W build() {
            W built = buildInternal();
            id = UUID.randomUUID();
            return built;
        }
    }
}
