package unnamed;

/**
 * Recomposes one of the details header's label composables with the label it was composed with:
 * selector 0 {@link MediaDetailsRows#TextLine}, 1 {@link MediaDetailsRows#Caption} (the first
 * commit's ComposableDispatcher selectors 0 and 1; its other selectors are other screens').
 */
public final class DetailsLabelRestart implements Z20 {
    private final String label;
    private final int changed;
    private final int selector;

    public DetailsLabelRestart(String label, int changed, int selector) {
        this.label = label;
        this.changed = changed;
        this.selector = selector;
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        Xy composer = (Xy) composerArg;
        int flags = kj0.G(changed | 1);
        if (selector == 0) {
            MediaDetailsRows.TextLine(label, composer, flags);
        } else if (selector == 1) {
            MediaDetailsRows.Caption(label, composer, flags);
        } else {
            throw new IllegalArgumentException("DetailsLabelRestart selector " + selector);
        }
        return NW1.a;
    }
}
