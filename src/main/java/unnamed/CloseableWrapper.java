/*
 * Adapts a ResourceHandle to AutoCloseable so it can be used in try-with-resources; close simply
 * forwards to the handle.
 */
package unnamed;

public final class CloseableWrapper implements AutoCloseable {
    public final ResourceHandle delegate;

    public CloseableWrapper(ResourceHandle resource) {
        this.delegate = resource;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        this.delegate.close();
    }
}
