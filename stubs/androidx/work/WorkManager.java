// Stand-in for androidx.work.WorkManager (androidx.work), not served for the JVM.
package androidx.work;

import android.content.Context;

import androidx.work.impl.model.WorkSpec;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Keeps the app's enqueued work (unique by name or not) with its constraints and timing, and runs
 * a worker when asked ({@link #runWork}); it schedules nothing by itself. One manager per process
 * (per application), as the real one; its work lives as long as the process.
 */
public class WorkManager {
    private static WorkManager instance;

    private final Context context;
    private final Map<UUID, Entry> work = new LinkedHashMap<>();
    private final Map<String, UUID> uniqueNames = new LinkedHashMap<>();

    protected WorkManager(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public static synchronized WorkManager getInstance(Context context) {
        Context application = context.getApplicationContext() == null ? context : context.getApplicationContext();
        // One manager per application, which in a real process is one per process; under
        // Robolectric each test has an application of its own.
        if (instance == null || instance.context != application) {
            instance = new unnamed.WorkManagerHelper(context);
        }
        return instance;
    }

    /** Forgets the process's manager and its work, so that a test starts clean. */
    public static synchronized void resetInstance() {
        instance = null;
    }

    public Context getApplicationContext() {
        return context;
    }

    public synchronized void enqueue(WorkRequest request) {
        work.put(request.getId(), new Entry(request));
    }

    public void enqueueUniquePeriodicWork(String uniqueWorkName, ExistingPeriodicWorkPolicy policy,
            PeriodicWorkRequest request) {
        enqueueUnique(uniqueWorkName, policy == ExistingPeriodicWorkPolicy.KEEP, request);
    }

    /**
     * Keeps the request under the name. With keep, unfinished work already under the name stays and
     * the request is dropped; otherwise the request takes its place.
     */
    protected synchronized void enqueueUnique(String uniqueWorkName, boolean keepExisting, WorkRequest request) {
        UUID existingId = uniqueNames.get(uniqueWorkName);
        Entry existing = existingId == null ? null : work.get(existingId);
        if (existing != null && !existing.spec().state.isFinished()) {
            if (keepExisting) {
                return;
            }
            work.remove(existingId);
        }
        work.put(request.getId(), new Entry(request));
        uniqueNames.put(uniqueWorkName, request.getId());
    }

    public synchronized void cancelUniqueWork(String uniqueWorkName) {
        UUID id = uniqueNames.get(uniqueWorkName);
        if (id != null) {
            cancelWorkById(id);
        }
    }

    public synchronized void cancelWorkById(UUID id) {
        Entry entry = work.get(id);
        if (entry != null && !entry.spec().state.isFinished()) {
            entry.spec().state = WorkInfo.State.CANCELLED;
            if (entry.running != null) {
                entry.running.stop();
            }
        }
    }

    /** What is kept under the unique name (one entry at most), as a list like the real call gives. */
    public synchronized List<WorkInfo> getWorkInfosForUniqueWork(String uniqueWorkName) {
        UUID id = uniqueNames.get(uniqueWorkName);
        Entry entry = id == null ? null : work.get(id);
        return entry == null ? Collections.emptyList() : Collections.singletonList(entry.info());
    }

    public synchronized WorkInfo getWorkInfoById(UUID id) {
        Entry entry = work.get(id);
        return entry == null ? null : entry.info();
    }

    /** The constraints kept with the work, or null when there is no such work. */
    public synchronized Constraints getConstraints(UUID id) {
        Entry entry = work.get(id);
        return entry == null ? null : entry.spec().constraints;
    }

    /**
     * Runs the work's worker now, on the calling thread: makes the worker from its class with
     * (Context, WorkerParameters), calls it and records the outcome. Periodic work goes back to
     * ENQUEUED after a success or failure; retry counts an attempt and stays enqueued. Cancelled or
     * finished work is not run and gives null.
     */
    public ListenableWorker.Result runWork(UUID id) {
        Entry entry;
        ListenableWorker worker;
        synchronized (this) {
            entry = work.get(id);
            if (entry == null || entry.spec().state.isFinished()) {
                return null;
            }
            WorkSpec spec = entry.spec();
            worker = createWorker(spec.workerClassName, new WorkerParameters(id, spec.input,
                    new LinkedHashSet<>(entry.request.getTags()), spec.runAttemptCount));
            spec.state = WorkInfo.State.RUNNING;
            entry.running = worker;
        }
        ListenableWorker.Result result;
        try {
            result = worker.runWork();
        } catch (RuntimeException failure) {
            result = ListenableWorker.Result.failure();
        }
        synchronized (this) {
            WorkSpec spec = entry.spec();
            entry.running = null;
            if (spec.state == WorkInfo.State.CANCELLED) {
                return result;
            }
            if (result instanceof ListenableWorker.Result.Retry) {
                spec.runAttemptCount++;
                spec.state = WorkInfo.State.ENQUEUED;
            } else if (spec.isPeriodic()) {
                spec.runAttemptCount = 0;
                spec.state = WorkInfo.State.ENQUEUED;
            } else {
                spec.state = result instanceof ListenableWorker.Result.Success
                        ? WorkInfo.State.SUCCEEDED
                        : WorkInfo.State.FAILED;
            }
        }
        return result;
    }

    /** Runs the work kept under the unique name; null when there is none to run. */
    public ListenableWorker.Result runUniqueWork(String uniqueWorkName) {
        UUID id;
        synchronized (this) {
            id = uniqueNames.get(uniqueWorkName);
        }
        return id == null ? null : runWork(id);
    }

    private ListenableWorker createWorker(String workerClassName, WorkerParameters parameters) {
        try {
            Class<?> workerClass = Class.forName(workerClassName, true, getClass().getClassLoader());
            Constructor<?> constructor = workerClass.getConstructor(Context.class, WorkerParameters.class);
            return (ListenableWorker) constructor.newInstance(context, parameters);
        } catch (ReflectiveOperationException exception) {
            throw new IllegalStateException("Could not create worker " + workerClassName, exception);
        }
    }

    /** One kept piece of work and the worker running it, if any. */
    private static final class Entry {
        final WorkRequest request;
        ListenableWorker running;

        Entry(WorkRequest request) {
            this.request = request;
        }

        WorkSpec spec() {
            return request.getWorkSpec();
        }

        WorkInfo info() {
            WorkSpec spec = spec();
            return new WorkInfo(request.getId(), spec.state, request.getTags(), spec.runAttemptCount,
                    spec.workerClassName, spec.intervalDuration);
        }
    }
}
