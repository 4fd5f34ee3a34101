/*
 * Wraps the mH delegate. For a, the transform is wrapped in a DelegatingPreferencesUpdate and
 * passed through ServedPreferencesStore.asRenamed before it reaches the delegate; b passes
 * straight through.
 */
package unnamed;

public final class ForwardingFlow implements ServedPreferencesStore {
    public final mH delegate;

    public ForwardingFlow(mH delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object a(Z20 transform, uD continuation) {
        return this.delegate.a(ServedPreferencesStore.asRenamed(new DelegatingPreferencesUpdate(transform)), continuation);
    }

    @Override
    public final ZY b() {
        return this.delegate.b();
    }
}
