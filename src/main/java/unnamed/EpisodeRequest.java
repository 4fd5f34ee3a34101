/*
 * Immutable value holding a season, an episode number and an optional episode title, with equals,
 * hashCode and toString built over all three.
 */
package unnamed;

public final class EpisodeRequest {

    public final int episode;
    public final int season;
    public final String episodeTitle;
    /**
     * Arguments arrive as title, season, episode, which is not the field order, and both ints are
     * plain int, so swapped season and episode arguments compile without error.
     */
    public EpisodeRequest(final String episodeTitle, final int season, final int episode) {
        this.season = season;
        this.episode = episode;
        this.episodeTitle = episodeTitle;
    }

    /**
     * Folds season, then episode, then title with multiplier 31, a null title counting as 0.
     * Example: season 2, episode 5, null title gives 2*31+5 = 67, then 0 + 67*31 = 2077.
     */
    @Override
    public final int hashCode() {
        final int n = (this).season * 31 + (this).episode;
        final String episodeTitle = (this).episodeTitle;
        int hashCode;
        if (episodeTitle == null) {
            hashCode = 0;
        }
        else {
            hashCode = episodeTitle.hashCode();
        }
        return hashCode + n * 31;
    }

    @Override
    public final java.lang.String toString() {
        return unnamed.StringUtils.finishWithText(new StringBuilder("Request(season=").append((this).season).append(", episode=").append((this).episode).append(", episodeTitle="), (this).episodeTitle, ")");
    }

    @Override
    public final boolean equals(final java.lang.Object o) {
        if ((this) == o) {
            return true;
        }
        if (!(o instanceof EpisodeRequest)) {
            return false;
        }
        final unnamed.EpisodeRequest episodeRequest = (unnamed.EpisodeRequest)o;
        return (this).season == episodeRequest.season
                && (this).episode == episodeRequest.episode
                && unnamed.Cd0.u((this).episodeTitle, episodeRequest.episodeTitle);
    }
}
