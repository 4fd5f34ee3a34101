// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow under another renamed name.
package unnamed;

/** Another name of {@link StateFlowAdapter}: a state flow shown read-only (asStateFlow). */
public final class ReadonlyStateView<T> extends StateFlowAdapter<T> {
    public ReadonlyStateView(io1 source) {
        super(source);
    }
}
