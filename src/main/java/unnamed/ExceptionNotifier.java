/*
 * M passes each throwable, together with n, to Si.v and always returns true.
 */
package unnamed;

public class ExceptionNotifier extends F {
    public ExceptionNotifier(kE coroutineContext, boolean active) {
        super(coroutineContext, active);
    }

    @Override
    public final boolean M(Throwable t) {
        Si.v(this.n, t);
        return true;
    }
}
