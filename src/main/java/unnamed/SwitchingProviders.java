package unnamed;

import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * The reusable form of a component binding: dagger's SingleCheck keeps the first value it builds
 * and hands it out after, without a lock (two threads racing on the very first get() may each
 * build one). {@link CachingProviders#memoize} is the locked, built-exactly-once form.
 */
public final class SwitchingProviders {
    private SwitchingProviders() {
    }

    public static ValueProvider create(SingletonComponentImpl component, int id) {
        return new ReusableBinding(SingleCheck.provider(new SwitchingProvider(component, id)));
    }

    /** The binding that create returns; get() hands on to SingleCheck. */
    static final class ReusableBinding implements BindingProvider {
        private final Provider<Object> singleCheck;

        ReusableBinding(Provider<Object> singleCheck) {
            this.singleCheck = singleCheck;
        }

        @Override
        public Object get() {
            return singleCheck.get();
        }
    }
}
