/*
 * Dispatches by message type across the factories array, in array order. b reports whether any
 * element accepts the type. a returns the result of the first accepting element's a, and throws
 * UnsupportedOperationException when none accepts, including when the array is empty.
 */
package unnamed;

public final class CompositeMessageFactory implements gC0 {

    public gC0[] factories;

    @Override
    public final d01 a(Class messageType) {
        for (gC0 factory : factories) {
            if (factory.b(messageType)) {
                return factory.a(messageType);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: " + messageType.getName());
    }

    @Override
    public final boolean b(Class messageType) {
        for (gC0 factory : factories) {
            if (factory.b(messageType)) {
                return true;
            }
        }
        return false;
    }
}
