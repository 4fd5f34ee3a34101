// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl under another renamed name.
package unnamed;

/** Another name of {@link sP0}, the state that {@code mutableStateOf(value, policy)} makes. */
public class SnapshotState extends sP0 {
    public SnapshotState(Object initial, Object policy) {
        super(initial, policy);
    }

    /** {@code mutableStateOf(initial)} with structural equality, under this name. */
    public static SnapshotState of(Object initial) {
        return new SnapshotState(initial, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
