/*
 * Keeps the arguments of one MediaDetailsRows.DetailsRow call so the composer can repeat that call
 * with the same values when it recomposes.
 */
package unnamed;

import com.dordavan.core.domain.model.Rating;

/** Recomposes {@link MediaDetailsRows#DetailsRow} with the arguments it was composed with. */
public final class DetailsRowUpdate implements Z20 {
    private final MediaKind kind;
    private final StreamLoadState cluster;
    private final Integer year;
    private final Rating rating;
    private final Integer count;
    private final Integer runtime;
    private final YE0 modifier;
    private final int changed;
    /**
     * The defaults flags are replayed unchanged, so any parameters left at their defaults in the
     * first call stay defaulted.
     */
    private final int defaults;

    public DetailsRowUpdate(MediaKind kind, StreamLoadState cluster, Integer year, Rating rating, Integer count,
            Integer runtime, YE0 modifier, int changed, int defaults) {
        this.kind = kind;
        this.cluster = cluster;
        this.year = year;
        this.rating = rating;
        this.count = count;
        this.runtime = runtime;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        // The composer comes from g's first argument. Its second argument is ignored; the stored
        // changed flags, with the lowest bit set, pass through kj0.G instead.
        MediaDetailsRows.DetailsRow(kind, cluster, year, rating, count, runtime, modifier, (Xy) composerArg,
                kj0.G(changed | 1), defaults);
        return NW1.a;
    }
}
