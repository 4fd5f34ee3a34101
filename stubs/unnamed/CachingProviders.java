// Stand-in for dagger.internal.DoubleCheck.provider under its renamed name.
package unnamed;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/** Wraps a binding so that it is built once and the same instance is handed out after. */
public final class CachingProviders {
    private CachingProviders() {
    }

    /** A scoped binding: dagger's DoubleCheck builds the value once, under a lock. */
    public static ValueProvider memoize(ValueProvider binding) {
        if (binding instanceof CachedBinding) {
            return binding;
        }
        return new CachedBinding(DoubleCheck.provider((BindingProvider) binding));
    }

    /** The scoped binding that memoize returns; get() hands on to DoubleCheck. */
    static final class CachedBinding implements BindingProvider {
        private final Provider<Object> doubleCheck;

        CachedBinding(Provider<Object> doubleCheck) {
            this.doubleCheck = doubleCheck;
        }

        @Override
        public Object get() {
            return doubleCheck.get();
        }
    }
}
