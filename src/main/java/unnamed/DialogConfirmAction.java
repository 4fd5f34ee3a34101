package unnamed;

/**
 * "Turn off" in a toggle's confirmation dialog (PlexLinkContent.ToggleWithConfirmation): closes
 * the dialog and turns the toggle off. Kind 2 is the only one its caller makes.
 */
public final class DialogConfirmAction implements U20 {
    public final V20 onCheckedChange;
    public final MutableState showConfirm;
    public final int kind;

    public DialogConfirmAction(V20 onCheckedChange, MutableState showConfirm, int kind) {
        this.onCheckedChange = onCheckedChange;
        this.showConfirm = showConfirm;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        showConfirm.setValue(Boolean.FALSE);
        onCheckedChange.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
