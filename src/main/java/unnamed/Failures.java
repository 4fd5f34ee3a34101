/*
 * Always throws an IllegalStateException carrying the given message and never returns normally.
 */
package unnamed;

public abstract class Failures {
    public static final void fail(String msg) {
        throw new IllegalStateException(msg);
    }
}
