package unnamed;

import java.util.function.Consumer;

/**
 * Hands an optional's value to a one-argument function, so an {@code Optional.ifPresent} call can
 * take a Kotlin function: the application passes its updater to the function that starts it.
 */
public final class UpdaterStartupConsumer implements Consumer {
    /** Which call site made this adapter; every kind forwards the same way. */
    public final int kind;
    public final Function1 action;

    public UpdaterStartupConsumer(int kind, Function1 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void accept(Object value) {
        action.invoke(value);
    }
}
