package unnamed;

/** {@link #show}: {@link ConfirmDialogs#ConfirmDialog} under the name the source screen calls it by. */
public final class ConfirmDialog {
    private ConfirmDialog() {
    }

    public static void show(String title, String message, String confirmLabel, boolean destructive, Object onConfirm,
            Object onDismiss, Object dismissLabel, Composer composer, int changed, int defaults) {
        ConfirmDialogs.ConfirmDialog(title, message, confirmLabel, destructive, onConfirm, onDismiss, dismissLabel,
                composer, changed, defaults);
    }
}
