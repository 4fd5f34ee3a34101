// Stand-in for kotlinx.coroutines' stateIn and launch under a renamed holder name.
package unnamed;

/** The renamed holder of stateIn and launch (with its default-argument mask); hands on to {@link l62}. */
public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    /** stateIn(flow, scope, started, initialValue): a state flow shared in the scope. */
    public static l01 stateIn(Object flow, Object scope, Object started, Object initialValue) {
        return l62.m0(flow, scope, started, initialValue);
    }

    /** launch(scope, context, start, block) with the defaults the mask asks for. */
    public static Nn1 launch(Object scope, Object context, Object start, Object block, int defaults) {
        return l62.a0(scope, context, start, block, defaults);
    }
}
