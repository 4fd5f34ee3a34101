package unnamed;

import com.dordavan.core.domain.model.MediaItem;

/**
 * Recomposes a composable of four arguments with the arguments it was composed with, by kind (the
 * minifier merged these restart blocks). Written so far: kind 2, {@link SeasonListKt#mediaItemCard}.
 */
public final class RecomposeLambda implements Z20 {
    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;
    private final int changed;
    private final int kind;

    public RecomposeLambda(Object first, Object second, Object third, Object fourth, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        if (kind != 2) {
            throw new IllegalArgumentException("RecomposeLambda kind " + kind + " is not written");
        }
        SeasonListKt.mediaItemCard((MediaItem) first, (ActionState) second, (U20) third, (U20) fourth, (Xy) composerArg,
                kj0.G(changed | 1));
        return NW1.a;
    }
}
