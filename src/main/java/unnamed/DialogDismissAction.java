package unnamed;

/**
 * Dismissing a toggle's confirmation dialog (PlexLinkContent.ToggleWithConfirmation): closes it
 * and leaves the toggle on. Kind 23 is the only one its caller makes.
 */
public final class DialogDismissAction implements U20 {
    public final MutableState showConfirm;
    public final int kind;

    public DialogDismissAction(MutableState showConfirm, int kind) {
        this.showConfirm = showConfirm;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        showConfirm.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
