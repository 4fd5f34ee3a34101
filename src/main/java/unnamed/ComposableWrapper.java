/*
 * Restart callback for one of three composables. invoke takes a Composer and an Integer, ORs 1
 * into the stored changed flags, and passes the result through ComposerUtils.updateChangedFlags.
 * It then re-calls the composable chosen by type with the stored highlighted flag and Modifier4,
 * and returns Unit.
 */
package unnamed;

public final class ComposableWrapper implements Function2 {
    public final int type;
    public final Modifier4 composable;
    public final boolean highlighted;
    public final int changed;

    /**
     * The constructor takes changed first and type second, which is the reverse of how the fields
     * are declared.
     */
    public ComposableWrapper(int changed, int type, Modifier4 composable, boolean highlighted) {
        this.type = type;
        this.highlighted = highlighted;
        this.composable = composable;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.type;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Type 0 calls EpisodesEmptyState with the composer cast to Xy. Type 1 calls
        // GradientDivider, and any other value calls NoInfoLabel.
        switch (i) {
            case 0:
                int i2 = ComposerUtils.updateChangedFlags(this.changed | 1);
                DetailsContent.EpisodesEmptyState(this.highlighted, this.composable, (Xy) composer, i2);
                return Unit.INSTANCE;
            case 1:
                int i3 = ComposerUtils.updateChangedFlags(this.changed | 1);
                GuideComposablesKt.GradientDivider(this.highlighted, this.composable, composer, i3);
                return Unit.INSTANCE;
            default:
                int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
                GuideComposablesKt.NoInfoLabel(this.highlighted, this.composable, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
