package unnamed;

/**
 * Recomposes {@link DetailsContent#DetailsLoading} (the first commit's wt kind 7, a merged class
 * whose other kinds are other screens').
 */
public final class DetailsLoadingRestart implements Z20 {
    private final int changed;

    public DetailsLoadingRestart(int changed) {
        this.changed = changed;
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        DetailsContent.DetailsLoading(kj0.G(changed | 1), (Xy) composerArg);
        return NW1.a;
    }
}
