// Stand-in for the renamed Compose runtime snapshot globals (SnapshotKt) that the app's copied code writes.
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The lock and the list of global apply observers as the renamed runtime code reads and replaces
 * them. Snapshots themselves run on the served Compose runtime, which does not call these observers.
 */
public final class SnapshotHolder {
    public static final Object lock = new Object();
    /** Replaced whole under {@link #lock}, never changed in place. */
    public static List observers = Collections.emptyList();

    private SnapshotHolder() {
    }

    /** The snapshot that the calling thread reads and writes: the served runtime's current one. */
    public static androidx.compose.runtime.snapshots.Snapshot currentSnapshot() {
        return androidx.compose.runtime.snapshots.SnapshotKt.currentSnapshot();
    }
}
