// Stand-in for androidx.compose.runtime.CompositionLocalMap under its renamed names, wrapping the served runtime's map.
package unnamed;

/**
 * The composition locals in scope at a point of composition, as handed to layout nodes. It reads
 * as a map of the served runtime's locals to their value holders when the runtime's map is one.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CompositionLocalMap extends java.util.AbstractMap {
    /** The served runtime's map. */
    public final androidx.compose.runtime.CompositionLocalMap runtime;

    CompositionLocalMap(androidx.compose.runtime.CompositionLocalMap runtime) {
        this.runtime = runtime;
    }

    /** Reads {@code local} from this map. */
    @Override
    public Object get(Object local) {
        return runtime.get(RuntimeLocals.runtimeLocal(local));
    }

    @Override
    public java.util.Set entrySet() {
        if (runtime instanceof java.util.Map) {
            return ((java.util.Map) runtime).entrySet();
        }
        return java.util.Collections.emptySet();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompositionLocalMap && ((CompositionLocalMap) other).runtime.equals(runtime);
    }

    @Override
    public int hashCode() {
        return runtime.hashCode();
    }
}
