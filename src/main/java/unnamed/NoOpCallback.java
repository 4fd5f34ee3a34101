package unnamed;

/**
 * A callback that does nothing, by kind (the minifier merged such lambdas). Kind 0: the default
 * of an optional click of MovieActionButtons.ActionRow.
 */
public final class NoOpCallback implements U20 {
    private final int kind;

    public NoOpCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return NW1.a;
    }
}
