// Stand-in for dagger.internal.DoubleCheck.lazy under its renamed name.
package unnamed;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

/** A dagger.Lazy over a binding: built on the first get(), the same value after. */
public final class CachedLazy {
    private CachedLazy() {
    }

    public static Lazy<Object> of(ValueProvider binding) {
        if (binding instanceof Lazy) {
            @SuppressWarnings("unchecked")
            Lazy<Object> lazy = (Lazy<Object>) binding;
            return lazy;
        }
        return DoubleCheck.lazy((BindingProvider) binding);
    }
}
