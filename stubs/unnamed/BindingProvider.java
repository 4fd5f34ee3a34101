// Stand-in for dagger.internal.Provider under its renamed name.
package unnamed;

/**
 * A binding of the object graph: get() hands out its value. It is a javax.inject.Provider, so
 * dagger's own DoubleCheck and DelegateFactory can hold it, and a ValueProvider, the type the
 * component's provider fields are declared with. ValueProvider's transition members do not apply
 * to bindings and throw.
 */
public interface BindingProvider extends ValueProvider, javax.inject.Provider<Object> {
    @Override
    Object get();

    @Override
    default Object create() {
        throw new UnsupportedOperationException("A binding has no transition value");
    }

    @Override
    default Object getDefault() {
        throw new UnsupportedOperationException("A binding has no transition value");
    }

    @Override
    default boolean equivalent(Object current, Object desired) {
        throw new UnsupportedOperationException("A binding has no transition value");
    }
}
