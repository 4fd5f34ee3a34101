/*
 * Holds the Throwable of a failure and passes Integer.MAX_VALUE to go1.
 */
package unnamed;

public final class Failure3 extends go1 {
    public final Throwable exception;

    public Failure3(Throwable th) {
        super(Integer.MAX_VALUE);
        Cd0.A(th, "finalException");
        this.exception = th;
    }
}
