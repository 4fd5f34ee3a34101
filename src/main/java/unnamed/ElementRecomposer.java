/*
 * Stores the arguments of one AnimatedTextKt.render call so that g can repeat the call later with
 * a new composer.
 */
package unnamed;

public final class ElementRecomposer extends LambdaBase implements Z20 {
    public final TextStyle3 context;
    public final String name;
    public final Modifier4 style;
    public final long id;
    public final int changedBits;
    public final int defaultBits;

    public ElementRecomposer(TextStyle3 context, String name, Modifier4 style, long id, int changedBits, int defaultBits) {
        super(2);
        this.context = context;
        this.name = name;
        this.style = style;
        this.id = id;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object g(Object composerArg, Object changed) {
        Xy composer = (Xy) composerArg;
        ((Number) changed).intValue();
        // render receives the stored changedBits, with the lowest bit forced on and passed through
        // ComposerUtils.updateChangedFlags, in place of the incoming changed value.
        AnimatedTextKt.render(this.context, this.name, this.style, this.id, composer, ComposerUtils.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return NW1.a;
    }
}
