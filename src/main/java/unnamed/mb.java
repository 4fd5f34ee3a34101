package unnamed;

import com.dordavan.core.domain.model.MediaItem;

/**
 * A season list's episode click, by kind (the minifier merged these). Written so far: kind 2, the
 * details screen's: a click on the selected episode plays it (from where it stopped, when it is in
 * progress); a click on another episode selects it.
 */
public final class mb implements Z20 {
    private final MediaDetailsState state;
    private final Z20 onSeriesWatch;
    private final V20 onEpisodeSelected;
    private final int kind;

    public mb(MediaDetailsState state, Z20 onSeriesWatch, V20 onEpisodeSelected, int kind) {
        this.state = state;
        this.onSeriesWatch = onSeriesWatch;
        this.onEpisodeSelected = onEpisodeSelected;
        this.kind = kind;
    }

    @Override
    public Object g(Object episodeObject, Object watchState) {
        if (kind != 2) {
            throw new IllegalArgumentException("mb kind " + kind + " is not written");
        }
        MediaItem episode = (MediaItem) episodeObject;
        EpisodeRow selected = state.selectedEpisode;
        if (selected != null && selected.episode.id.equals(episode.id)) {
            Long startPositionMs = watchState instanceof SeasonProgress ? Long.valueOf(((SeasonProgress) watchState).position)
                    : selected.resumePoint;
            onSeriesWatch.g(episode, startPositionMs);
        } else {
            onEpisodeSelected.invoke(episode);
        }
        return NW1.a;
    }
}
