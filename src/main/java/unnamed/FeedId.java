/*
 * Wraps a single string as an identifier with value-based equality. equals compares the wrapped
 * strings through Cd0.u, hashCode reuses the string's hash, and toString renders it as
 * FeedId(value=...). The constructor passes the value to Cd0.A before storing it.
 */
package unnamed;

public final class FeedId {
    public final String value;
    public static final FeedIdCompanion Companion = new FeedIdCompanion();

    public FeedId(final String value) {
        Cd0.A(value, "value");
        this.value = value;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FeedId)) {
            return false;
        }
        final FeedId feedId = (FeedId) o;
        return Cd0.u(this.value, feedId.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return Outlines.appendAll(new StringBuilder("FeedId(value="), this.value, ")");
    }
}
