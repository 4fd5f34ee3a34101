package unnamed;

/**
 * Recomposes {@link DetailsContent#EpisodesEmptyState} with the arguments it was composed with (its restart
 * scope's block). The kind is the merged class's number for this body; the details screen has only this one.
 */
public final class HI1 implements Z20 {
    private final int changed;
    private final int kind;
    private final YE0 modifier;
    private final boolean hasError;

    public HI1(int changed, int kind, YE0 modifier, boolean hasError) {
        this.changed = changed;
        this.kind = kind;
        this.modifier = modifier;
        this.hasError = hasError;
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        Xy composer = (Xy) composerArg;
        DetailsContent.EpisodesEmptyState(hasError, modifier, composer, kj0.G(changed | 1));
        return NW1.a;
    }
}
