/*
 * The single-reference counterpart: it is equal to another only when both hold the same
 * StreamCallback instance, and i() and l() create or update a SingleKeyHandler with it.
 */
package unnamed;

final class SingleRefKey extends cF0 {
    public final StreamCallback key;

    public SingleRefKey(StreamCallback streamCallback) {
        this.key = streamCallback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleRefKey)) {
            return false;
        }
        SingleRefKey that = (SingleRefKey) obj;
        return this.key == that.key;
    }

    @Override
    public final int hashCode() {
        // The key must be non-null here, since its hashCode is called directly.
        return this.key.hashCode();
    }

    @Override
    public final XE0 i() {
        SingleKeyHandler handler = new SingleKeyHandler();
        handler.keyHandler = this.key;
        return handler;
    }

    @Override
    public final void l(XE0 source) {
        // The source must be a SingleKeyHandler for this cast to succeed.
        SingleKeyHandler state = (SingleKeyHandler) source;
        state.keyHandler = this.key;
    }
}
