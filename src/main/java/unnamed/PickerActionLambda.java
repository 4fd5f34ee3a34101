/*
 * Deferred call to one of three picker actions with captured text, onSubmit and changed flags. g
 * picks the composable by variant, runs it with the composer it receives and returns NW1.a.
 */
package unnamed;

public final class PickerActionLambda implements Z20 {
    public final int variant;
    public final String $text;
    public final U20 $onSubmit;
    public final int $changed;

    public PickerActionLambda(String text, U20 onSubmit, int changed, int variant) {
        this.variant = variant;
        this.$text = text;
        this.$onSubmit = onSubmit;
        this.$changed = changed;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Xy composer = (Xy) composerArg;
        ((Integer) changedArg).intValue();
        // Variant 0 calls TextAction, 1 calls LabeledButton, and any other value calls
        // PromptAction, all with the same captured arguments.
        switch (variant) {
            case 0:
                {
                    // Each branch ORs 1 into the captured flags and runs the result through kj0.G
                    // before the call, so the changedArg passed to g does not reach the action.
                    int changed = kj0.G(this.$changed | 1);
                    TextActionKt.TextAction($text, $onSubmit, composer, changed);
                    return NW1.a;
                }
            case 1:
                {
                    int changed = kj0.G(this.$changed | 1);
                    LabeledButtonKt.LabeledButton($text, $onSubmit, composer, changed);
                    return NW1.a;
                }
            default:
                {
                    int changed = kj0.G(this.$changed | 1);
                    PromptActionKt.PromptAction($text, $onSubmit, composer, changed);
                    return NW1.a;
                }
        }
    }
}
