// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl under its minified name.
package unnamed;

/** The minified name of {@link LayoutState2}, the state that {@code mutableStateOf} makes. */
public class sP0 extends LayoutState2 {
    public sP0(Object initial, Object policy) {
        super(initial, policy);
    }
}
