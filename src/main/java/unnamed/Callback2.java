package unnamed;

/**
 * Recomposes a composable of one modifier with the modifier it was composed with, by kind (the
 * minifier merged these restart blocks). Written so far: kind 8, {@link MediaLabels#WatchedLabel};
 * the other kinds (GuideComposablesKt2's) are added with their screens.
 */
public final class Callback2 implements Z20 {
    private final YE0 modifier;
    private final int changed;
    private final int kind;

    public Callback2(YE0 modifier, int changed, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        if (kind != 8) {
            throw new IllegalArgumentException("Callback2 kind " + kind + " is not written");
        }
        MediaLabels.WatchedLabel(modifier, (Xy) composerArg, kj0.G(changed | 1));
        return NW1.a;
    }
}
