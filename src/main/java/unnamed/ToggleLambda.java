package unnamed;

/**
 * Restart block of {@link AppHelpers3#ToggleChip}: reruns the chip with its label, checked state
 * and toggle callback and the stored changed bits, marked forced. Kind 0 is the only one its
 * caller makes.
 */
public final class ToggleLambda implements Function2 {
    public final String label;
    public final boolean isChecked;
    public final U20 onToggle;
    public final int changed;
    public final int kind;

    public ToggleLambda(String label, boolean isChecked, U20 onToggle, int changed, int kind) {
        this.label = label;
        this.isChecked = isChecked;
        this.onToggle = onToggle;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignoredChanged) {
        AppHelpers3.ToggleChip(label, isChecked, onToggle, (Xy) composer, ComposerUtils.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
