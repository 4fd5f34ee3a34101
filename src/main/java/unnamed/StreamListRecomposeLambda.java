/*
 * Captured call to SeasonListKt.seasonList. The constructor stores the season numbers, the seasons
 * map, both selection callbacks, the modifier, the current selection and the changed flags. g
 * replays that call with the composer it receives and returns NW1.a. Both variant branches make
 * the same call with the same fields, so variant does not change the outcome.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class StreamListRecomposeLambda implements Z20 {
    public final int variant;
    public final List seasonNumbers;
    public final Map seasons;
    public final Z20 onSeasonSelected;
    public final Z20 onEpisodeSelected;
    public final YE0 modifier;
    public final Map selectedEpisode;
    public final Integer selectedSeason;
    /**
     * Flags from the first call. g ORs in 1 and passes the result through kj0.G before replaying.
     */
    public final int $changed;

    public StreamListRecomposeLambda(List seasonNumbers, Map seasons, Z20 onSeasonSelected, Z20 onEpisodeSelected, YE0 modifier, Map selectedEpisode, Integer selectedSeason, int changed, int variant) {
        this.variant = variant;
        this.seasonNumbers = seasonNumbers;
        this.seasons = seasons;
        this.onSeasonSelected = onSeasonSelected;
        this.onEpisodeSelected = onEpisodeSelected;
        this.modifier = modifier;
        this.selectedEpisode = selectedEpisode;
        this.selectedSeason = selectedSeason;
        this.$changed = changed;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    // changedArg must be an Integer or the cast fails. Its value is not otherwise
                    // used.
                    Xy composer = (Xy) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = kj0.G($changed | 1);
                    Map selectedEpisode = this.selectedEpisode;
                    Integer selectedSeason = this.selectedSeason;
                    // selectedEpisode and selectedSeason are passed exactly as captured, so a
                    // replay uses the selection held when this object was built, not any newer
                    // one.
                    SeasonListKt.seasonList(seasonNumbers, seasons, this.onSeasonSelected, onEpisodeSelected, modifier, selectedEpisode, selectedSeason, composer, changed);
                    return NW1.a;
                }
            default:
                {
                    Xy composer = (Xy) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = kj0.G($changed | 1);
                    Map selectedEpisode = this.selectedEpisode;
                    Integer selectedSeason = this.selectedSeason;
                    SeasonListKt.seasonList(seasonNumbers, seasons, this.onSeasonSelected, onEpisodeSelected, modifier, selectedEpisode, selectedSeason, composer, changed);
                    return NW1.a;
                }
        }
    }
}
