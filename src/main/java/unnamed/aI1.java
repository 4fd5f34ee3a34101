package unnamed;

/**
 * Recomposes {@link DetailsContent#ConfirmationDialog} with the arguments it was composed with (its restart
 * scope's block). The kind is the merged class's number for this body; the details screen has only this one.
 */
public final class aI1 implements Z20 {
    private final String title;
    private final U20 onConfirm;
    private final U20 onDismiss;
    private final int changed;
    private final int kind;

    public aI1(String title, U20 onConfirm, U20 onDismiss, int changed, int kind) {
        this.title = title;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        Xy composer = (Xy) composerArg;
        DetailsContent.ConfirmationDialog(title, onConfirm, onDismiss, composer, kj0.G(changed | 1));
        return NW1.a;
    }
}
