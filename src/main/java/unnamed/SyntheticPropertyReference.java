/*
 * Property reference for a one-argument property with no bound receiver. invoke forwards to get,
 * and get only runs the availability check before throwing.
 */
package unnamed;

public class SyntheticPropertyReference extends PropertyReferenceBase implements Property1 {
    public SyntheticPropertyReference(Class<?> cls, String name, String signature) {
        super(PropertyOwner.NO_RECEIVER, cls, name, signature, 1);
    }

    @Override
    public final KPropertyReflection getReflected() {
        ReflectionSupport.factory.getClass();
        return this;
    }

    @Override
    public Object get(Object obj) {
        checkAvailability();
        // throw null raises NullPointerException, so get never returns a value.
        throw null;
    }

    @Override
    public final void checkAvailability() {
        // Synthetic Java properties are refused outright. A reflected result equal to this means
        // no reflection implementation is present; otherwise the reflected property runs its own
        // check.
        if (isSyntheticJavaProperty) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        }
        KPropertyReflection reflected = computeReflected();
        if (reflected == this) {
            throw new WrappedError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
        }
        ((Property1) (ReflectedProperty) reflected).checkAvailability();
    }

    @Override
    public final Object invoke(Object obj) {
        return get(obj);
    }
}
