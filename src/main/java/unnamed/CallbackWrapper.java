package unnamed;

/** An action of the updater's start, kept so that its foreground handle can run it again. */
public final class CallbackWrapper implements Runnable {
    public final Clock2 action;

    public CallbackWrapper(Clock2 action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.action = action;
    }

    @Override
    public final void run() {
        action.invoke();
    }
}
