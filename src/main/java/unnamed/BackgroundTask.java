/*
 * Runs one of three background jobs, picked by label, on inputs held in five untyped slots that
 * each branch casts back to its own types. Label 0 measures a paragraph of text inside a nested
 * mutable snapshot and a trace section, then applies the snapshot. Label 1 updates a uniquely
 * named periodic work request in place or enqueues it anew, and reports the outcome to an
 * operation tracker. Other labels capture the view tree under a root view, hand it over through an
 * atomic reference and release a latch.
 */
package unnamed;

import android.os.Trace;
import android.view.View;

import androidx.work.impl.WorkDatabase;

import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.android.core.ViewHierarchyEventProcessor;
import io.sentry.protocol.ViewHierarchy;
import io.sentry.protocol.ViewHierarchyNode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundTask implements Runnable {
    /**
     * 0 picks text measurement, 1 picks the periodic work update, and any other value picks the
     * view hierarchy capture.
     */
    public final int label;
    /**
     * The branch for label casts the slots only when run executes, so a slot of the wrong type
     * fails there with ClassCastException, not at construction.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;

    /**
     * Operation goes into secondary and name into tertiary, the reverse of the parameter order;
     * case 1 reads them back from those same slots.
     */
    public BackgroundTask(WorkManagerRuntime workManager, String name, OperationTracker operation, EnqueueAction enqueueNew, PeriodicRequest workRequest) {
        this.label = 1;
        this.primary = workManager;
        this.tertiary = name;
        this.secondary = operation;
        this.quaternary = enqueueNew;
        this.quinary = workRequest;
    }

    public BackgroundTask(Object primary, Object secondary, Object tertiary, Object quaternary, Object quinary, int label) {
        this.label = label;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            switch (this.label) {
                case 0:
                    TextStyleSpec style = (TextStyleSpec) this.primary;
                    StyleContext styleContext = (StyleContext) this.secondary;
                    String text = (String) this.tertiary;
                    FontResolver fontResolver = (FontResolver) this.quaternary;
                    DensitySpec density = (DensitySpec) this.quinary;
                    Trace.beginSection("BackgroundTextMeasurement");
                    try {
                        // Needs a mutable parent: if the current snapshot is read-only, or the
                        // nested one comes back null, measurement stops with IllegalStateException
                        // before any work.
                        StateSnapshot currentSnapshot = SnapshotRegistry.current();
                        MutableStateSnapshot parent = currentSnapshot instanceof MutableStateSnapshot ? (MutableStateSnapshot) currentSnapshot : null;
                        MutableStateSnapshot snapshot;
                        if (parent == null || (snapshot = parent.takeNestedMutableSnapshot(null, null)) == null) {
                            throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                        }
                        try {
                            // enter returns the snapshot it replaced; the finally restores that
                            // one even when resolving or measuring throws.
                            StateSnapshot previous = snapshot.enter();
                            try {
                                TextStyleSpec resolvedStyle = StyleResolver.resolve(style, styleContext);
                                EmptyListing emptyListing = EmptyListing.INSTANCE;
                                // Both list arguments are the same empty listing; the metrics are
                                // computed but not kept.
                                new ParagraphMetrics(text, resolvedStyle, EmptyListing.INSTANCE, emptyListing, density, fontResolver).compute();
                            } finally {
                                StateSnapshot.restore(previous);
                            }
                        } catch (Throwable th) {
                            // On failure the nested snapshot is disposed before the same throwable
                            // continues outward, so it is not left open.
                            try {
                                throw th;
                            } catch (Throwable th2) {
                                snapshot.dispose();
                                throw th2;
                            }
                        }
                        // Reached only on success: the snapshot's changes are applied to its
                        // parent, and the apply result is checked before the snapshot is disposed.
                        snapshot.apply().check();
                        snapshot.dispose();
                    } finally {
                        Trace.endSection();
                    }
                    return;
                case 1:
                    WorkManagerRuntime workManager = (WorkManagerRuntime) this.primary;
                    Checks.checkNotNull(workManager, "$this_enqueueUniquelyNamedPeriodic");
                    String name = (String) this.tertiary;
                    OperationTracker operation = (OperationTracker) this.secondary;
                    EnqueueAction enqueueNew = (EnqueueAction) this.quaternary;
                    WorkRequestBase workRequest = (PeriodicRequest) this.quinary;
                    Checks.checkNotNull(workRequest, "$workRequest");
                    WorkDatabase workDatabase = workManager.workDatabase;
                    WorkSpecQueries workSpecQueries = workDatabase.workSpecDao();
                    List idsAndStates = workSpecQueries.idsAndStatesForName(name);
                    // More than one entry means a chain of work, which this update refuses: the
                    // tracker gets a failure and nothing is enqueued.
                    if (idsAndStates.size() > 1) {
                        operation.markState(new OperationFailure(new UnsupportedOperationException("Can't apply UPDATE policy to the chains of work.")));
                        return;
                    }
                    WorkIdState current = (WorkIdState) CollectionUtils.firstOrNull(idsAndStates);
                    // No work under the name: enqueueNew runs, and the tracker is not marked here.
                    if (current == null) {
                        enqueueNew.run();
                        return;
                    }
                    String workId = current.id;
                    WorkSpecEntry spec = workSpecQueries.getWorkSpec(workId);
                    if (spec == null) {
                        operation.markState(new OperationFailure(new IllegalStateException(Strings.concat("WorkSpec with ", workId, ", that matches a name \"", name, "\", wasn't found"))));
                        return;
                    }
                    if (!spec.isPeriodic()) {
                        operation.markState(new OperationFailure(new UnsupportedOperationException("Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type.")));
                        return;
                    }
                    // When the stored state equals 6, the old row is deleted and the request is
                    // enqueued fresh instead of updated.
                    if (current.state == 6) {
                        workSpecQueries.delete(workId);
                        enqueueNew.run();
                        return;
                    }
                    String currentId = current.id;
                    // The new spec is copied under the existing id, so the update replaces the
                    // stored work instead of adding an entry; the other arguments are passed as
                    // they stand.
                    WorkSpecEntry updatedSpec = WorkSpecEntry.copyWithId(workRequest.workSpec, currentId, 0, null, null, 0, 0L, 0, 0, 0L, 0, 8388606);
                    // Any throwable from the null checks or from applying the update becomes a
                    // failure on the tracker instead of leaving run.
                    try {
                        WorkProcessor processor = workManager.processor;
                        Checks.checkNotNullValue(processor, "processor");
                        WorkConfiguration configuration = workManager.configuration;
                        Checks.checkNotNullValue(configuration, "configuration");
                        List schedulers = workManager.schedulers;
                        Checks.checkNotNullValue(schedulers, "schedulers");
                        WorkUpdates.apply(processor, workDatabase, configuration, schedulers, updatedSpec, workRequest.tags);
                        operation.markState(OperationTracker.SUCCESS);
                        return;
                    } catch (Throwable th3) {
                        operation.markState(new OperationFailure(th3));
                        return;
                    }
                default:
                    AtomicReference atomicReference = (AtomicReference) this.primary;
                    View view = (View) this.secondary;
                    List list = (List) this.tertiary;
                    CountDownLatch countDownLatch = (CountDownLatch) this.quaternary;
                    try {
                        ArrayList arrayList = new ArrayList(1);
                        ViewHierarchy hierarchy = new ViewHierarchy("android_view_system", arrayList);
                        ViewHierarchyNode rootNode = ViewHierarchyEventProcessor.viewToNode(view);
                        arrayList.add(rootNode);
                        ViewHierarchyEventProcessor.addChildren(view, rootNode, list);
                        // The reference is set before the countdown, so a thread returning from
                        // await sees the hierarchy. If building throws, the logger in the quinary
                        // slot records the error and neither the reference nor the latch is
                        // touched.
                        atomicReference.set(hierarchy);
                        countDownLatch.countDown();
                        return;
                    } catch (Throwable th4) {
                        ((ILogger) this.quinary).log(SentryLevel.ERROR, "Failed to process view hierarchy.", th4);
                        return;
                    }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the throwable is thrown unchanged, checked or not;
     * the return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
