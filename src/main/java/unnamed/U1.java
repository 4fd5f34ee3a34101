package unnamed;

/**
 * The details screen's reset-progress confirmation accepted (kind 3, the merged class's number for
 * this body): closes the dialog, then resets the series' progress.
 */
public final class U1 implements U20 {
    private final U20 onResetSeriesProgress;
    private final OG0 showDialog;
    private final int kind;

    public U1(U20 onResetSeriesProgress, OG0 showDialog, int kind) {
        this.onResetSeriesProgress = onResetSeriesProgress;
        this.showDialog = showDialog;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        showDialog.setValue(Boolean.FALSE);
        onResetSeriesProgress.invoke();
        return Unit.INSTANCE;
    }
}
