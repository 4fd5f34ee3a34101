/*
 * Supplies a content color and a ripple alpha set, with the variant choosing the source. DEFAULT
 * (variant 0) reads the current content color and uses the default alpha. ALTERNATE, and any other
 * variant, uses ColorValue.BASE and picks BRIGHT or DIM alpha from its luminance. Each branch
 * opens its own group and closes it before returning.
 */
package unnamed;

public final class ThemeValueProvider implements ContentColors {
    public static final ThemeValueProvider ALTERNATE = new ThemeValueProvider(1);
    public static final ThemeValueProvider DEFAULT = new ThemeValueProvider(0);
    public final int variant;

    public final long contentColor(UiComposer composer) {
        long colorValue;
        switch(this.variant) {
            case 0: {
                composer.beginGroup(-1844533201);
                colorValue = ((ColorValue)composer.readLocal(ContentColorLocals.localContentColor)).value;
                composer.endGroup(false);
                return colorValue;
            }
            default:
                composer.beginGroup(2042140174);
                colorValue = ColorValue.BASE;
                UiHelpers2.luminance(colorValue);
                composer.endGroup(false);
                return colorValue;
        }
    }

    public final AlphaSet rippleAlpha(UiComposer composer) {
        AlphaSet alpha;
        switch(variant) {
            case 0:
                composer.beginGroup(-290975286);
                alpha = ComposeNodeFactory.DEFAULT_ALPHA;
                composer.endGroup(false);
                return alpha;
            default:
                composer.beginGroup(-1629816343);
                // Luminance above 0.5 picks BRIGHT; exactly 0.5 or lower falls through to DIM.
                if(((double)UiHelpers2.luminance(ColorValue.BASE)) > 0.5) {
                    alpha = LocalColors.BRIGHT;
                    composer.endGroup(false);
                    return alpha;
                }

                alpha = LocalColors.DIM;
                composer.endGroup(false);
                return alpha;
        }
    }

    public ThemeValueProvider(int variant) {
        super();
        this.variant = variant;
    }
}
