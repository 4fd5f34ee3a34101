/*
 * Holds every argument of one composable call so the call can be run again as a recompose lambda
 * that takes a Composer and an int. Kind 0 calls ItemCard again and any other kind calls ItemRow,
 * both with the same stored arguments in the same order. The stored changedBits are passed back
 * with bit 1 set, through updateChangedFlags.
 */
package unnamed;

public final class ComposableRecall extends LambdaBase implements Function2 {
    public final int kind;
    public final ItemModifier modifier;
    public final Clock2 onClick;
    public final Modifier4 style;
    public final Function2 content;
    public final Function2 footer;
    public final boolean enabled;
    public final ShapeSpec shape;
    public final PaddingValues2 colors;
    public final Modifier5 interaction;
    /**
     * Change flags from the original call. invoke ORs in 1 before passing them through
     * updateChangedFlags.
     */
    public final int changedBits;

    public ComposableRecall(ItemModifier modifier, Clock2 onClick, Modifier4 style, Function2 content, Function2 footer, boolean enabled, ShapeSpec shape, PaddingValues2 colors, Modifier5 interaction, int changedBits, int kind) {
        super(2);
        this.kind = kind;
        this.modifier = modifier;
        this.onClick = onClick;
        this.style = style;
        this.content = content;
        this.footer = footer;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.interaction = interaction;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The int argument is read but not used. The flags passed on are derived from
                // changedBits alone, so each rerun gets flags computed from the captured call.
                int changed = ComposerUtils.updateChangedFlags(this.changedBits | 1);
                ItemModifier itemModifier = this.modifier;
                Modifier4 itemStyle = this.style;
                ItemCardKt.ItemCard(itemModifier, this.onClick, itemStyle, this.content, this.footer, this.enabled, this.shape, this.colors, this.interaction, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed2 = ComposerUtils.updateChangedFlags(this.changedBits | 1);
                ItemModifier itemModifier2 = this.modifier;
                Modifier4 itemStyle2 = this.style;
                ItemRowKt.ItemRow(itemModifier2, this.onClick, itemStyle2, this.content, this.footer, this.enabled, this.shape, this.colors, this.interaction, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
