/*
 * Checked exception that carries another Throwable as its cause.
 */
package unnamed;

public final class WrappedFailure extends Exception {
    public static final int NONE = 0;

	public WrappedFailure(Throwable throwable) {
		super(throwable);
	}
}
