// Stand-in for dagger.internal.DoubleCheck.lazy under its renamed name.
package unnamed;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

/** A lazy handle on a binding: built on the first get(), the same value after; hands on to DoubleCheck. */
public final class CachedLazy {
    private CachedLazy() {
    }

    public static Provider of(ValueProvider binding) {
        if (binding instanceof Provider) {
            return (Provider) binding;
        }
        Lazy<Object> lazy = DoubleCheck.lazy((BindingProvider) binding);
        return lazy::get;
    }
}
