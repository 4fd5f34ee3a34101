/*
 * Captures every argument of one OverlayRenderer.render call so that invoke can run render again
 * with the same values and the composer it is handed, the shape of a Compose recomposition
 * callback. The two int fields are the caller's changed-flag words, adjusted on each invoke before
 * being passed on. Some constructor parameter names differ from the fields they fill.
 */
package unnamed;

public final class OverlayRenderLambda extends Lambda implements Function2 {
    public final ComposableLambda $backgroundColor;
    public final Modifier4 $config;
    public final Function2 $degrees;
    public final Function2 $minutes;
    public final Function2 $seconds;
    public final RenderShape $shape;
    public final long $opacityColor;
    public final float $modifier;
    public final long $modifierColor;
    public final long $opacity;
    public final long $configAlpha;
    public final long $contentColor;
    public final int $this_unsafeFlow;
    public final int $transitionKey;

    /**
     * The parameter $density is stored in $shape.
     */
    public OverlayRenderLambda(ComposableLambda $backgroundColor, Modifier4 $config, Function2 $degrees, Function2 $minutes, Function2 $seconds, RenderShape $density, long $opacityColor, float $modifier, long $modifierColor, long $opacity, long $configAlpha, long $contentColor, int $this_unsafeFlow, int $transitionKey) {
        super(2);
        this.$backgroundColor = $backgroundColor;
        this.$config = $config;
        this.$degrees = $degrees;
        this.$minutes = $minutes;
        this.$seconds = $seconds;
        this.$shape = $density;
        this.$opacityColor = $opacityColor;
        this.$modifier = $modifier;
        this.$modifierColor = $modifierColor;
        this.$opacity = $opacity;
        this.$configAlpha = $configAlpha;
        this.$contentColor = $contentColor;
        this.$this_unsafeFlow = $this_unsafeFlow;
        this.$transitionKey = $transitionKey;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only the composer argument is used; p2 is ignored.
        Composer $composer = (Composer) p1;
        // ORing 1 into the first flag word sets bit 0, which in Compose's flag convention forces
        // render to run instead of skipping on unchanged arguments; the second word is passed
        // through updateChangedFlags unchanged otherwise.
        int changed = ComposerUtils.updateChangedFlags(this.$this_unsafeFlow | 1);
        int changed1 = ComposerUtils.updateChangedFlags(this.$transitionKey);
        OverlayRenderer.render(this.$backgroundColor, this.$config, this.$degrees, this.$minutes, this.$seconds, this.$shape, this.$opacityColor, this.$modifier, this.$modifierColor, this.$opacity, this.$configAlpha, this.$contentColor, $composer, changed, changed1);
        // The result is always Unit, as a Function2 used for its side effect.
        return Unit.INSTANCE;
    }
}
