package unnamed;

/**
 * Restart block of {@link AppHelpers3#ConsentPrompt}: reruns the prompt with its callbacks and the
 * stored changed bits, marked forced. Kind 0 is the only one its caller makes.
 */
public final class ConsentLambda implements Function2 {
    public final U20 onAccept;
    public final U20 onDecline;
    public final int changed;
    public final int kind;

    public ConsentLambda(U20 onAccept, U20 onDecline, int changed, int kind) {
        this.onAccept = onAccept;
        this.onDecline = onDecline;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignoredChanged) {
        AppHelpers3.ConsentPrompt(onAccept, onDecline, (Xy) composer, ComposerUtils.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
