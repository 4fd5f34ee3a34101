package unnamed;

import com.dordavan.feature.details.shared.EpisodeMarkAction;

/**
 * Recomposes a composable of five arguments with the arguments it was composed with, by kind (the
 * minifier merged these restart blocks). Written so far: kind 0, {@link MovieActionButtons#MoreMenuButton}.
 */
public final class MoreMenuRestart implements Z20 {
    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;
    private final Object fifth;
    private final int changed;
    private final int kind;

    public MoreMenuRestart(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changedArg) {
        if (kind != 0) {
            throw new IllegalArgumentException("MoreMenuRestart kind " + kind + " is not written");
        }
        MovieActionButtons.MoreMenuButton((EpisodeMarkAction) first, (String) second, (Clock2) third, (Clock2) fourth,
                (Clock2) fifth, (Composer) composer, kj0.G(changed | 1));
        return NW1.a;
    }
}
