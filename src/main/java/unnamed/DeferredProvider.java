/*
 * Lets a dependency be resolved before its real provider exists. The delegate is set once, later,
 * through setDelegate, and each get forwards to it.
 */
package unnamed;

public final class DeferredProvider implements BindingProvider {
  public BindingProvider delegate;

  public static void setDelegate(BindingProvider delegateFactory, BindingProvider delegate) {
    DeferredProvider provider = (DeferredProvider) delegateFactory;
    // The first argument must be a DeferredProvider. A second call for the same provider throws
    // IllegalStateException.
    if (provider.delegate != null) throw new IllegalStateException();
    provider.delegate = delegate;
  }

  @Override
  public final Object get() {
    ValueProvider delegate = this.delegate;
    // A call made before the delegate is set throws instead of returning null.
    if (delegate == null) throw new IllegalStateException();

    return delegate.get();
  }
}
