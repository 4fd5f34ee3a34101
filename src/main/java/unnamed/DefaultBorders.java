/*
 * Supplies stroke settings for borders, either remembered through the composer or taken from the
 * shared FILLED and EMPTY constants.
 */
package unnamed;

public abstract class DefaultBorders {
    public static final LoadingStateFactory DEFAULT_LOCAL = new LoadingStateFactory(ProvidedDefault.FLAG);
    public static final FlowSource DEFAULT_BRUSH = new FlowSource( ArrangementPolicy.DEFAULT, ProvidedDefault.CONFIG );
    public static final StrokeSpec FILLED = new StrokeSpec(true, Float.NaN, ColorValue.UNSPECIFIED );
    public static final StrokeSpec EMPTY = new StrokeSpec(false, Float.NaN, ColorValue.UNSPECIFIED );

    /**
     * Bit 1 of defaults resets visible to true, and bit 2 resets width to NaN. The colour is
     * always unspecified, so only visible and width vary.
     */
    public static final NodeFactory rememberStroke( boolean visible, float width, Composer composer, int changed, int defaults) {
        if ((defaults & 1) != 0) {
            visible = true;
        }

        if ((defaults & 2) != 0) {
            width = Float.NaN;
        }

        long color = ColorValue.UNSPECIFIED;
        composer.b0(-1280632857);
        NodeFactory stroke;
        if ( (Boolean)composer.j(DEFAULT_LOCAL) ) {

            Channel2 indicationSpec = IndicationSpecs.defaultSpec;

            MutableState colorUpdatedState = ComposeHelpers.rememberUpdatedState( new ColorValue(color), composer);

            // Bits of changed decide whether visible and width count as changed. For example,
            // changed = 4 forces a rebuild for visible without asking the composer, while changed
            // = 6 gives (6 ^ 6) = 0 and (6 & 6) = 6, so visible never triggers one.
            int invalid = (((changed & 14 ^ 6) > 4 && composer.g(visible) || (changed & 6) == 4 ? 1 : 0 )
                | (((changed & 112 ^ 48) > 32 && composer.c(width) || (changed & 48) == 32 ? 1 : 0 )));
            Object remembered = composer.P();
            // The remembered modifier is reused until visible or width changes, or until one is
            // first stored.
            if (invalid != 0 || remembered == ComposerCompanion.EMPTY) {
                remembered = new ViewFactoryModifier( visible, width, colorUpdatedState );
                composer.m0(remembered);
            }

            stroke = (ViewFactoryModifier) remembered;
        } else {

            // When isEqualDp reports the width equal to NaN, a shared constant is returned: FILLED
            // when visible, EMPTY otherwise. Any other width builds a new StrokeSpec.
            if ( DpValue.isEqualDp( width, Float.NaN ) && ColorValue.equalsValue( color, color ) )
                stroke = visible ? FILLED : EMPTY;
            else
                stroke = new StrokeSpec( visible, width, color );
        }

        composer.p(false);
        return stroke;
    }
}
