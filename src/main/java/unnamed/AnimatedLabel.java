/*
 * Composable lambda that draws one line of animated text with the stored style and text, or skips
 * its group when the composer reports nothing changed.
 */
package unnamed;

public final class AnimatedLabel implements Function2 {
    public final boolean animate;
    public final long duration;
    public final TextStyle3 style;
    public final String text;

    public AnimatedLabel(boolean animate_, long duration_, TextStyle3 style_, String text_) {
        this.animate = animate_;
        this.duration = duration_;
        this.style = style_;
        this.text = text_;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // When animate is false, the fallback duration from DefaultDurations is passed
            // instead, so the stored duration only matters while animating.
            AnimatedTextKt.AnimatedText(this.style, this.text, Modifiers.combine(ColorPalette.INSTANCE, TvActionButtons.modifier), this.animate ? this.duration : DefaultDurations.fallback, $composer, 384, 0);
        }
        return Unit.INSTANCE;
    }
}
