package unnamed;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * A scoped component binding: dagger's DoubleCheck builds the value once, under a lock, and hands
 * it out after. The bindings made here include the database and the preference stores, of which a
 * process may hold one per file, so two threads asking first must not each build one.
 */
public final class SwitchingProviders {
    private SwitchingProviders() {
    }

    public static ValueProvider create(SingletonComponentImpl component, int id) {
        return new ReusableBinding(DoubleCheck.provider(new SwitchingProvider(component, id)));
    }

    /** The binding that create returns; get() hands on to DoubleCheck. */
    static final class ReusableBinding implements BindingProvider {
        private final Provider<Object> doubleCheck;

        ReusableBinding(Provider<Object> doubleCheck) {
            this.doubleCheck = doubleCheck;
        }

        @Override
        public Object get() {
            return doubleCheck.get();
        }
    }
}
