package unnamed;

/**
 * Clears the details screen's error banner (the first commit's ClearErrorLambda kind 4): the
 * banner shows while its state holds a message.
 */
public final class DetailsErrorDismissAction implements U20 {
    private final OG0 errorState;

    public DetailsErrorDismissAction(OG0 errorState) {
        this.errorState = errorState;
    }

    @Override
    public Object invoke() {
        errorState.setValue(null);
        return Unit.INSTANCE;
    }
}
