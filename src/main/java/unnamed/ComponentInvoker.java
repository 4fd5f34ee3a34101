/*
 * Captures every argument of one AsyncImageKt.render call so the call can be replayed later
 * through the Function2 interface, given only a Composer and an Integer. Each invoke repeats the
 * same render with the stored values and the supplied composer, then returns Unit.
 */
package unnamed;

public final class ComponentInvoker implements Function2 {
    public final float alpha;
    public final int defaultBits;
    public final boolean enabled;
    public final int flags;
    public final String label;
    public final int changedBits;
    public final ModifierChain modifier;
    public final Modifier4 style;
    public final Function1 colors;
    public final LongCombiner2 shape;
    public final LongCombiner border;
    public final ColorFilterValue tint;
    public final ComposableLambda contentPadding;
    public final ContentHolder content;

    /**
     * Parameters arrive in a different order than the fields are declared, so match them by name
     * when editing.
     */
    public ComponentInvoker(ModifierChain modifier, String label, Modifier4 style, Function1 colors, ContentHolder content, LongCombiner2 shape, LongCombiner border, float alpha, ColorFilterValue tint, int flags, boolean enabled, ComposableLambda contentPadding, int changedBits, int defaultBits) {
        this.style = style;
        this.label = label;
        this.tint = tint;
        this.alpha = alpha;
        this.shape = shape;
        this.border = border;
        this.flags = flags;
        this.colors = colors;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.contentPadding = contentPadding;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The Integer cast on the next line fails with ClassCastException for any other type, and
        // its value is otherwise ignored.
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).getClass();
        // changedBits gets its lowest bit set before ComposeFlags.update, while defaultBits goes
        // through update without that change.
        AsyncImageKt.render(
                this.modifier, this.label, this.style, this.colors, this.content, this.shape, this.border,
                this.alpha, this.tint, this.flags, this.enabled, this.contentPadding,
                currentComposer, ComposeFlags.update(this.changedBits | 1), ComposeFlags.update(this.defaultBits)
        );
        return Unit.INSTANCE;
    }
}
