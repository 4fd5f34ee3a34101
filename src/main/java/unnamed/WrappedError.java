/*
 * Unchecked Error carrying a message and, optionally, a cause.
 */
package unnamed;

public final class WrappedError extends Error {
    public WrappedError(final String s) {
        super(s);
    }

    public WrappedError(final String s, final Throwable t) {
        super(s, t);
    }
}
