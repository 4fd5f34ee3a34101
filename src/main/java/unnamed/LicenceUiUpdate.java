/*
 * Each LicenceUi composable stores its arguments, change bits and defaults mask here when its
 * restart group ends. Compose later calls invoke with a new composer to rerun that composable.
 */
package unnamed;

/** Restart block of {@link LicenceUi}'s composables: reruns the one {@code kind} names with the stored arguments. */
public final class LicenceUiUpdate implements Function2 {
    /** 0 keyField, 1 primaryButton, 2 textButton, 3 supportPanel. */
    public final int kind;
    /**
     * Kept in the composable's parameter order. Invoke casts each index back, so the order must
     * match the array that composable builds.
     */
    public final Object[] arguments;
    public final int changed;
    /**
     * Passed through unchanged to primaryButton, textButton and supportPanel. keyField takes no
     * defaults mask.
     */
    public final int defaults;

    public LicenceUiUpdate(int kind, Object[] arguments, int changed, int defaults) {
        this.kind = kind;
        this.arguments = arguments;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignoredChanged) {
        Composer c = (Composer) composer;
        Object[] a = this.arguments;
        // The stored change bits, with their lowest bit set, go through kj0.G before they are
        // passed on.
        int flags = kj0.G(this.changed | 1);
        switch (this.kind) {
            case 0:
                LicenceUi.keyField((String) a[0], (String) a[1], (FocusTarget) a[2], ((Boolean) a[3]).booleanValue(),
                        (Function1) a[4], (Clock2) a[5], c, flags);
                break;
            case 1:
                LicenceUi.primaryButton((ButtonLabel) a[0], ((Boolean) a[1]).booleanValue(), (Clock2) a[2], a[3], c, flags,
                        this.defaults);
                break;
            case 2:
                LicenceUi.textButton((String) a[0], ((Boolean) a[1]).booleanValue(), (Clock2) a[2], c, flags, this.defaults);
                break;
            case 3:
                LicenceUi.supportPanel((String) a[0], (SupportState) a[1], (UiModifier) a[2], c, flags, this.defaults);
                break;
            default:
                // A kind outside 0 to 3 has no matching composable, so the restart fails.
                throw new IllegalArgumentException("No composable for restart kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
