package unnamed;

/**
 * Restart block shared by composables whose only argument is the changed mask; the kind picks
 * the composable. Kind 14 is RailComposables.RailRoot; no other kind has a caller in the first
 * commit.
 */
public final class ComposableRestartLambda implements Function2 {
    public final int changed;
    public final int kind;

    public ComposableRestartLambda(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignoredChanged) {
        switch (this.kind) {
            case 14:
                RailComposables.RailRoot(kj0.G(this.changed | 1), (Xy) composer);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No composable for restart kind " + this.kind);
        }
    }
}
