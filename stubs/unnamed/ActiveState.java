// Stand-in for kotlinx.coroutines.flow.StateFlowImpl (MutableStateFlow) under another renamed name, ActiveState.
package unnamed;

/**
 * Another name of the app's {@link MutableStateFlow}: every instance of that class is one of
 * these. The members are the state flow's under the names its callers use; a null expected value
 * sets the new one whatever the current one is.
 */
public interface ActiveState extends PG0 {
    /** The minified name of compareAndSet. */
    boolean i(Object expected, Object update);

    /** The minified name of updateState(expected, update). */
    boolean k(Object expected, Object update);

    /** updateState(expected, update): compare-and-set, or a plain set when expected is null. */
    default boolean updateState(Object expected, Object update) {
        return k(expected, update);
    }
}
