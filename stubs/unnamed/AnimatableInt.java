// Stand-in for androidx.compose.runtime.SnapshotMutableIntStateImpl under another renamed name.
package unnamed;

/** Another name of {@link IntState}: an int state made directly, held by the served runtime. */
public class AnimatableInt extends IntState {
    public AnimatableInt(int initial) {
        super(initial);
    }
}
