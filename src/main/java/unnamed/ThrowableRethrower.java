/*
 * Holds one Throwable. n ignores both of its arguments and throws that Throwable unchanged through
 * sneakyThrow, whether it is checked or not. A null error makes the throw statement raise
 * NullPointerException instead.
 */
package unnamed;

public final class ThrowableRethrower implements aZ {
    public final Throwable error;

    public ThrowableRethrower(Throwable error) {
        this.error = error;
    }

    @Override
    public final Object n(Object param, uD completion) {
        try {
            throw this.error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
