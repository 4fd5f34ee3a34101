package unnamed;

/**
 * Passes every call to the delegate; only the transform passed to a is wrapped first.
 */
public final class ForwardingFlow implements mH {
    public final mH delegate;

    public ForwardingFlow(mH delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object a(Z20 transform, uD continuation) {
        return this.delegate.a(new DelegatingPreferencesUpdate(transform, null), continuation);
    }

    @Override
    public final ZY b() {
        return this.delegate.b();
    }
}
