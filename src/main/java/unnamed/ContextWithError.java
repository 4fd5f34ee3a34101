/*
 * Context wrapper that forwards every one of its four operations unchanged to the wrapped context
 * and also carries the Throwable it was built with.
 */
package unnamed;

public final class ContextWithError implements kE {
    public final kE delegate;
    /**
     * Stored alongside the delegate, and none of the four forwarding methods reads it.
     */
    public final Throwable error;

    public ContextWithError(kE delegate, Throwable thrown) {
        this.delegate = delegate;
        this.error = thrown;
    }

    @Override
    public final Object a0(Z20 operation, Object initial) {
        return delegate.a0(operation, initial);
    }

    @Override
    public final iE S(jE key) {
        return delegate.S(key);
    }

    @Override
    public final kE i0(jE key) {
        return delegate.i0(key);
    }

    @Override
    public final kE E(kE context) {
        return delegate.E(context);
    }
}
