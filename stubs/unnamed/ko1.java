// Stand-in for kotlinx.coroutines.flow.StateFlowImpl under its minified name.
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** The minified name of {@link MutableStateFlow}; every instance of that class is one of these. */
public final class ko1 extends MutableStateFlow {
    ko1(StateFlow delegate) {
        super(delegate);
    }

}
