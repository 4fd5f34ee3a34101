/*
 * Exposes the wrapped FontLoader's active field and getValue through ValueHolder and StateAccess,
 * reading the source on every call.
 */
package unnamed;

public final class DelegatingValueHolder implements ValueHolder, StateAccess {

    public final FontLoader source;

    public DelegatingValueHolder(FontLoader source) {
        this.source = source;
    }

    @Override
    public final boolean isActive() {
        return source.active;
    }

    @Override
    public final Object getValue() {
        return source.getValue();
    }
}
