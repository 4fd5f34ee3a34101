package unnamed;

/**
 * Restart block of {@link AppHelpers3#LabeledValue}: reruns the row with its label, value, focus
 * requester and default mask, and the stored changed bits marked forced. Kind 4 is the only one
 * its caller makes.
 */
public final class LabeledValueLambda implements Function2 {
    public final String label;
    public final String value;
    public final O00 focusRequester;
    public final int changed;
    public final int defaults;
    public final int kind;

    public LabeledValueLambda(String label, String value, O00 focusRequester, int changed, int defaults, int kind) {
        this.label = label;
        this.value = value;
        this.focusRequester = focusRequester;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignoredChanged) {
        AppHelpers3.LabeledValue(label, value, focusRequester, (Xy) composer, ComposerUtils.changedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
