// Stand-in helper (no library counterpart): maps this tree's composition local objects to the served runtime's locals.
package unnamed;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * The compiled code reads and provides composition locals through its own local objects. Each one
 * gets a served-runtime local on first use, so the runtime does the scoping.
 */
public final class RuntimeLocals {
    private static final Map<Object, androidx.compose.runtime.ProvidableCompositionLocal<Object>> LOCALS = new IdentityHashMap<>();

    private RuntimeLocals() {
    }

    /** The served-runtime local for {@code local}. */
    @SuppressWarnings("unchecked")
    public static androidx.compose.runtime.ProvidableCompositionLocal<Object> runtimeLocal(Object local) {
        if (local instanceof androidx.compose.runtime.ProvidableCompositionLocal) {
            return (androidx.compose.runtime.ProvidableCompositionLocal<Object>) local;
        }
        if (local instanceof CompositionLocal) {
            return ((CompositionLocal) local).runtime;
        }
        synchronized (LOCALS) {
            androidx.compose.runtime.ProvidableCompositionLocal<Object> runtime = LOCALS.get(local);
            if (runtime == null) {
                runtime = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> null);
                LOCALS.put(local, runtime);
            }
            return runtime;
        }
    }
}
