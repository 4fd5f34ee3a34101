// Stand-in for androidx.work.OneTimeWorkRequest (androidx.work), not served for the JVM.
package androidx.work;

import androidx.work.impl.model.WorkSpec;

import java.util.Set;
import java.util.UUID;

/** Work that runs once. */
public final class OneTimeWorkRequest extends WorkRequest {
    OneTimeWorkRequest(UUID id, WorkSpec workSpec, Set<String> tags) {
        super(id, workSpec, tags);
    }

    public static OneTimeWorkRequest from(Class<? extends ListenableWorker> workerClass) {
        return new Builder(workerClass).build();
    }

    /** Builds one-time work. */
    public static final class Builder extends WorkRequest.Builder<Builder, OneTimeWorkRequest> {
        public Builder(Class<? extends ListenableWorker> workerClass) {
            super(workerClass);
        }

        @Override
        protected Builder getThisObject() {
            return this;
        }

        @Override
        protected OneTimeWorkRequest buildInternal() {
            return new OneTimeWorkRequest(id, PeriodicWorkRequest.copy(workSpec, id), tags);
        }
    }
}
