/*
 * Names two snapshot modes: staged snapshots or in-place incremental updates.
 */
package unnamed;

public enum SnapshotMode {
    STAGED_SNAPSHOT,
    IN_PLACE_INCREMENTAL;

    SnapshotMode() {
    }
}
