/*
 * Stores one dialog call's arguments so the composer can rerun it. Each public constructor fixes
 * kind 0 or 1 and packs its arguments into the five generic slots in call order. invoke casts the
 * slots back and calls the matching dialog with the same composer.
 */
package unnamed;

/**
 * Restart block of {@link LibraryBuildDialogs}' composables: reruns the one it was made for with
 * the stored arguments, the changed bits marked forced.
 */
public final class LibraryBuildDialogUpdate implements Function2 {
    /** 0 reruns BuildErrorDialog, 1 reruns ErrorDialog. */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changed;
    public final int defaults;

    /**
     * Kind 0 fills three slots and leaves fourth and fifth null and defaults 0, none of which
     * BuildErrorDialog is given.
     */
    public LibraryBuildDialogUpdate(Object stage, Integer warningCount, Function0 onDismiss, int changed) {
        this(0, stage, warningCount, onDismiss, null, null, changed, 0);
    }

    public LibraryBuildDialogUpdate(String title, String message, Function0 onRetry, Function0 onManageSources,
            Boolean showManageSources, int changed, int defaults) {
        this(1, title, message, onRetry, onManageSources, showManageSources, changed, defaults);
    }

    private LibraryBuildDialogUpdate(int kind, Object first, Object second, Object third, Object fourth, Object fifth,
            int changed, int defaults) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignoredChanged) {
        Xy c = (Xy) composer;
        // Or-ing 1 into the stored bits sets the forced mark: stored changed 6 becomes 7 before
        // conversion.
        int flags = kj0.G(this.changed | 1);
        // Any kind other than 0 reruns ErrorDialog, so the casts below rely on the second
        // constructor having filled the slots.
        if (this.kind == 0) {
            LibraryBuildDialogs.BuildErrorDialog(this.first, (Integer) this.second, (Function0) this.third, c, flags);
        } else {
            LibraryBuildDialogs.ErrorDialog((String) this.first, (String) this.second, (Function0) this.third,
                    (Function0) this.fourth, (Boolean) this.fifth, c, flags, this.defaults);
        }
        return NW1.a;
    }
}
