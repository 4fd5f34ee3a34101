package unnamed;

/**
 * The settings screen's confirmation of an action row that requires one: its title, message and
 * confirming label (the row's button label); {@link #hasImpact} when the action removes anything.
 * Confirming runs {@link #action} (or {@link #onConfirm}, what a confirmation of another press
 * confirms); cancelling closes the dialog and runs nothing.
 */
public final class ConfirmState implements DialogState {
    public final DebugAction action;
    public final String title;
    public final String message;
    public final String confirmLabel;
    public final boolean hasImpact;
    public final Runnable onConfirm;

    public ConfirmState(DebugAction action, String title, String message, String confirmLabel, boolean hasImpact) {
        this(action, null, title, message, confirmLabel, hasImpact);
    }

    public ConfirmState(Runnable onConfirm, String title, String message, String confirmLabel, boolean hasImpact) {
        this(null, onConfirm, title, message, confirmLabel, hasImpact);
    }

    private ConfirmState(DebugAction action, Runnable onConfirm, String title, String message, String confirmLabel,
            boolean hasImpact) {
        this.action = action;
        this.onConfirm = onConfirm;
        this.title = title;
        this.message = message;
        this.confirmLabel = confirmLabel;
        this.hasImpact = hasImpact;
    }
}
