// Stand-in for the navigation library's findStartDestination step under the minified holder OQ.
package unnamed;

/** {@link #D}: from a graph to its start destination; null from a destination that is no graph (the walk's end). */
public final class OQ {
    public static final V20 D = destination -> destination instanceof NH0
            ? ((NH0) destination).findNode(((NH0) destination).startDestinationId)
            : null;

    private OQ() {
    }
}
