// Stand-in for a minified class that R8 merged with lifecycleScope (lifecycle-runtime-ktx); only the scope part.
package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * R8 merged several classes under this name. The coroutine part is {@link #B}, the lifecycle
 * scope of an activity; subclasses pass a kind to the constructor.
 */
public class pi0 {
    public pi0(int kind) {
    }

    /** The minified name of lifecycleScope: the owner's scope, cancelled when it is destroyed. */
    public static tE B(LifecycleOwner owner) {
        return LifecycleScopes.scopeOf(owner);
    }
}
