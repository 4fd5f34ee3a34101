// Stand-in for androidx.compose.runtime.CompositionLocalMap under its renamed names, wrapping the served runtime's map.
package unnamed;

/** The composition locals in scope at a point of composition, as handed to layout nodes. */
public class CompositionLocalMap {
    /** The served runtime's map. */
    public final androidx.compose.runtime.CompositionLocalMap runtime;

    CompositionLocalMap(androidx.compose.runtime.CompositionLocalMap runtime) {
        this.runtime = runtime;
    }

    /** Reads {@code local} from this map. */
    public Object get(Object local) {
        return runtime.get(RuntimeLocals.runtimeLocal(local));
    }
}
