package unnamed;

/**
 * What Back does in an update dialog ({@link DialogSpec#back}): a {@link PressEvent} presses
 * that button; {@link ReadyIcon} and {@link CheckingIcon} leave the flow (the dialog closes, the
 * app stays); {@link CheckIcon}, the mandatory dialogs' Back, does not close the dialog: it leaves
 * the app, when the screen gave a way to.
 */
public final class SupportDialogBack implements U20 {
    public final DialogSpec dialog;
    public final V20 onButton;
    public final U20 onLeaveFlow;
    public final U20 onExitApp;

    public SupportDialogBack(DialogSpec dialog, V20 onButton, U20 onLeaveFlow, U20 onExitApp) {
        this.dialog = dialog;
        this.onButton = onButton;
        this.onLeaveFlow = onLeaveFlow;
        this.onExitApp = onExitApp;
    }

    @Override
    public final Object invoke() {
        ButtonEvent back = dialog.back;
        if (back instanceof PressEvent) {
            onButton.invoke(((PressEvent) back).button);
        } else if (back == CheckIcon.INSTANCE) {
            if (onExitApp != null) {
                onExitApp.invoke();
            }
        } else {
            onLeaveFlow.invoke();
        }
        return NW1.a;
    }
}
