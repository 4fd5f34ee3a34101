/*
 * Renders a progress indicator from values captured at construction: invoke takes a Composer and
 * an int, and calls ProgressIndicator.render with the stored modifier, colors, stroke cap and
 * stroke width.
 */
package unnamed;

public final class CircularProgressComposable extends ComposableWrapper implements Function2 {
    public final Modifier2 $modifier;
    public final long $color;
    public final long $trackColor;
    public final int $strokeCap;
    public final float $strokeWidth;
    public final int $$changed;

    public CircularProgressComposable(Modifier2 modifier, long j, long j2, int i, float f, int i2) {
        super(2);
        this.$modifier = modifier;
        this.$color = j;
        this.$trackColor = j2;
        this.$strokeCap = i;
        this.$strokeWidth = f;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        // The captured flags get bit 1 set before passing through updateChangedFlags, and the
        // result goes to render as its changed-flags argument.
        int changedFlags = Composition2.updateChangedFlags(this.$$changed | 1);
        long color = this.$color;
        long trackColor = this.$trackColor;
        ProgressIndicator.render(this.$modifier, color, trackColor, this.$strokeCap, this.$strokeWidth, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
