/*
 * Adapts a BufferConsumer to ResultHandler, passing each buffer and int straight through
 * unchanged.
 */
package unnamed;

public final class ContentWrapper implements ResultHandler {

    public final BufferConsumer delegate;

    public ContentWrapper(BufferConsumer delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void handle(DataBuffer dataBuffer, int value) {
        this.delegate.accept(dataBuffer, value);
    }
}
