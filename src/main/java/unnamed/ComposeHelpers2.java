/*
 * Stores the progress bar's arguments so that the composition can call it again on recomposition.
 * g ignores the changed value it is passed and uses the stored mask with bit 0 set.
 */
package unnamed;

/** Recomposes {@link MediaLabels#ContentSpacer} (the episode card's progress bar) with its arguments. */
public final class ComposeHelpers2 implements Z20 {
    private final float fraction;
    private final YE0 modifier;
    private final int changed;

    public ComposeHelpers2(float fraction, YE0 modifier, int changed) {
        this.fraction = fraction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        MediaLabels.ContentSpacer(fraction, modifier, (Xy) composerArg, kj0.G(changed | 1));
        return NW1.a;
    }
}
