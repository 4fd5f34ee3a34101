package unnamed;

/**
 * A function of no arguments over an {@link AppUpdater}, chosen by kind. Kind 3 (the updater's
 * start) asks for an update check; no caller uses another kind.
 */
public final class ProducerLambda implements Function0 {
    public final int kind;
    public final AppUpdater updater;

    public ProducerLambda(int kind, AppUpdater updater) {
        this.kind = kind;
        this.updater = updater;
    }

    @Override
    public final Object invoke() {
        if (kind != 3) {
            throw new IllegalArgumentException("ProducerLambda kind " + kind + " is not written");
        }
        updater.requestCheck();
        return Unit.INSTANCE;
    }
}
