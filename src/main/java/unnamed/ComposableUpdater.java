/*
 * Captures every argument of one BasicTextFieldImpl call so that the call can be replayed later.
 * Each time it is invoked it receives a Composer and issues the same call again with that
 * Composer. The two flag words are passed through ComposerUtils.updateChangedFlags on every call.
 */
package unnamed;

public final class ComposableUpdater implements Function2 {
    public final ResultMapper handler;
    public final Modifier5 style;
    public final ImeOptions padding;
    public final boolean visible;
    public final boolean clickable;
    public final Function1 fallback;
    public final Modifier4 scope;
    public final int height;
    public final TextFieldValue provider;
    public final int width;
    public final int changedFlags;
    public final AnchoredScrollState theme;
    public final Function1 modifier;
    public final Function3 alignment;
    public final FieldShape shape;
    public final TextStyle2 focus;
    public final ColorValue color;
    public final int defaultFlags;
    public final boolean enabled;

    /**
     * The parameter order differs from the order in which the fields are declared. invoke passes
     * the values in this constructor order, which must match the parameter order of
     * BasicTextFieldImpl.
     */
    public ComposableUpdater(TextFieldValue provider, Function1 modifier, Modifier4 scope, TextStyle2 focus, ResultMapper handler, Function1 fallback, Modifier5 style, FieldShape shape, boolean enabled, int width, int height, ImeOptions padding, ColorValue color, boolean visible, boolean clickable, Function3 alignment, AnchoredScrollState theme, int changedFlags, int defaultFlags) {
        this.provider = provider;
        this.modifier = modifier;
        this.scope = scope;
        this.focus = focus;
        this.handler = handler;
        this.fallback = fallback;
        this.style = style;
        this.shape = shape;
        this.enabled = enabled;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.color = color;
        this.visible = visible;
        this.clickable = clickable;
        this.alignment = alignment;
        this.theme = theme;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit is set on changedFlags before the helper transforms it. defaultFlags is
        // passed to the helper without that bit.
        int updateChangedFlags = ComposerUtils.updateChangedFlags(changedFlags | 1);
        int updateChangedFlags2 = ComposerUtils.updateChangedFlags(defaultFlags);
        // All stored values are forwarded unchanged, together with the Composer and the two
        // computed flag words.
        UiHelpers2.BasicTextFieldImpl(provider, modifier, scope, focus, handler, fallback, style, shape, enabled, width, height, padding, color, visible, clickable, alignment, theme, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
