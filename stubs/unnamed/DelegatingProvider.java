// Stand-in for dagger.internal.DelegateFactory under its renamed name.
package unnamed;

/**
 * A binding whose target is set after construction, so that bindings in a dependency cycle can
 * refer to each other. It hands on to the DelegateFactory copy the first commit keeps as
 * {@link DeferredProvider}.
 */
public final class DelegatingProvider implements BindingProvider {
    private final DeferredProvider deferred = new DeferredProvider();

    /** Sets the target once; a second call throws IllegalStateException. */
    public static void setDelegate(DelegatingProvider holder, ValueProvider delegate) {
        DeferredProvider.setDelegate(holder.deferred, (BindingProvider) delegate);
    }

    @Override
    public Object get() {
        return deferred.get();
    }
}
