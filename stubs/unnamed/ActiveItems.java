// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList (of interactions) under a renamed name.
package unnamed;

/** The interactions currently in progress on a component: added when they start, removed when they end. */
public interface ActiveItems extends java.util.List<Object> {
}
