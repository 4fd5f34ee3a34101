package unnamed;

/**
 * The details screen's reset-progress confirmation, opened and closed: kind 2 (the reset button)
 * shows it, kind 3 (dismiss) hides it.
 */
public final class IH1 implements U20 {
    private final OG0 showDialog;
    private final int kind;

    public IH1(OG0 showDialog, int kind) {
        this.showDialog = showDialog;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        showDialog.setValue(kind == 2);
        return Unit.INSTANCE;
    }
}
