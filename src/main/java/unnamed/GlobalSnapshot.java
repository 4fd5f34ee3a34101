/*
 * A writable snapshot that cannot itself be applied or checked. Taking a snapshot or a nested
 * snapshot wraps the given observers and asks SnapshotHolder to create the new snapshot.
 */
package unnamed;

public final class GlobalSnapshot extends WritableSnapshot {
    @Override
    public final SnapshotBase takeSnapshot(Function1 function1) {
        TimestampFunction timestampFunction = new TimestampFunction(0, function1);
        // The result is cast to MutableSnapshotScope, so SnapshotHolder must return that type
        // here.
        return (MutableSnapshotScope) (SnapshotBase) SnapshotHolder.newSnapshot(new SnapshotFactory(0, timestampFunction));
    }

    @Override
    public final WritableSnapshot takeNestedSnapshot(Function1 function1, Function1 function12) {
        CombinedObservers combinedObservers = new CombinedObservers(function1, 4, function12);
        return (WritableSnapshot) (SnapshotBase) SnapshotHolder.newSnapshot(new SnapshotFactory(0, combinedObservers));
    }

    @Override
    public final void apply() {
        // Ends in an exception either way: if throwUnsupported returns, throw null raises a
        // NullPointerException.
        ProviderUtilsKt.throwUnsupported();
        throw null;
    }

    @Override
    public final void applyPending() {
        // Reporting runs under SnapshotHolder.lock, so it cannot interleave with other code
        // holding that lock.
        synchronized (SnapshotHolder.lock) {
            reportPendingChanges();
        }
    }

    @Override
    public final void check() {
        ProviderUtilsKt.throwUnsupported();
        throw null;
    }

    @Override
    public final RecordOriginKey currentRoot() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    @Override
    public final void flushPending() {
        SnapshotHolder.flush();
    }

    public GlobalSnapshot(long id, SnapshotIdSet invalid, Function1 readObserver, Function1 writeObserver) {
        super(id, invalid, readObserver, writeObserver);
    }
}
