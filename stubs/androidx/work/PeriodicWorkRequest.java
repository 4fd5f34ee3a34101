// Stand-in for androidx.work.PeriodicWorkRequest (androidx.work), not served for the JVM.
package androidx.work;

import androidx.work.impl.model.WorkSpec;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/** Work that repeats at an interval of at least 15 minutes. */
public final class PeriodicWorkRequest extends WorkRequest {
    PeriodicWorkRequest(UUID id, WorkSpec workSpec, Set<String> tags) {
        super(id, workSpec, tags);
    }

    /** Builds periodic work. */
    public static final class Builder extends WorkRequest.Builder<Builder, PeriodicWorkRequest> {
        /**
         * Only this constructor, with no flex interval, is given, so the flex always equals the
         * interval; the library Builder also takes a flex interval and unit.
         */
        public Builder(Class<? extends ListenableWorker> workerClass, long repeatInterval, TimeUnit repeatIntervalTimeUnit) {
            super(workerClass);
            workSpec.setPeriodic(repeatIntervalTimeUnit.toMillis(repeatInterval));
        }

        @Override
        protected Builder getThisObject() {
            return this;
        }

        @Override
        protected PeriodicWorkRequest buildInternal() {
            if (workSpec.expedited) {
                throw new IllegalArgumentException("PeriodicWorkRequests cannot be expedited");
            }
            WorkSpec spec = copy(workSpec, id);
            return new PeriodicWorkRequest(id, spec, tags);
        }
    }

    static WorkSpec copy(WorkSpec source, UUID id) {
        WorkSpec spec = new WorkSpec(id.toString(), source.workerClassName);
        spec.constraints = source.constraints;
        spec.input = source.input;
        spec.initialDelay = source.initialDelay;
        spec.intervalDuration = source.intervalDuration;
        spec.flexDuration = source.flexDuration;
        spec.expedited = source.expedited;
        return spec;
    }
}
