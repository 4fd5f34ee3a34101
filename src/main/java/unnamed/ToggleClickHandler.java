package unnamed;

/**
 * A click on a toggle that asks before it is turned off (PlexLinkContent.ToggleWithConfirmation):
 * turning it on goes straight to the callback; turning it off opens the confirmation dialog.
 */
public final class ToggleClickHandler implements U20 {
    public final boolean checked;
    public final V20 onCheckedChange;
    public final MutableState showConfirm;

    public ToggleClickHandler(boolean checked, V20 onCheckedChange, MutableState showConfirm) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.showConfirm = showConfirm;
    }

    @Override
    public Object invoke() {
        if (checked) {
            showConfirm.setValue(Boolean.TRUE);
        } else {
            onCheckedChange.invoke(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
