package unnamed;

import com.dordavan.core.domain.model.MediaItem;

import java.util.List;
import java.util.Map;

/**
 * The season list's row of episode cards (the first commit's StateLambda kind 3, a merged class
 * whose other kinds are other screens' lists): one {@link SeasonListKt#mediaItemCard} per episode,
 * with its watch state. A click hands (episode, watch state) to onEpisodeClick, a long press to
 * onEpisodeLongPress. The states are looked up by (season, episode); the details screen's
 * {@link EpisodePlayback} values are shown as the card's {@link ActionState}: watched, or in
 * progress (with no known duration, so without a progress bar).
 */
public final class EpisodeRowContent implements V20 {
    private final List episodes;
    private final Z20 onEpisodeClick;
    private final Z20 onEpisodeLongPress;
    private final Map episodeStates;

    public EpisodeRowContent(List episodes, Z20 onEpisodeClick, Z20 onEpisodeLongPress, Map episodeStates) {
        this.episodes = episodes;
        this.onEpisodeClick = onEpisodeClick;
        this.onEpisodeLongPress = onEpisodeLongPress;
        this.episodeStates = episodeStates;
    }

    @Override
    public Object invoke(Object scope) {
        SectionBuilder row = (SectionBuilder) scope;
        Intrinsics.checkNotNullParameter(row, "$this$LazyRow");
        kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> card = (itemScope, index, composer, changed) -> {
            MediaItem episode = (MediaItem) episodes.get(((Number) index).intValue());
            ActionState state = stateOf(episode);
            SeasonListKt.mediaItemCard(episode, state, handOn(onEpisodeClick, episode, state),
                    handOn(onEpisodeLongPress, episode, state), (Xy) composer, 0);
            return NW1.a;
        };
        row.addSection(episodes.size(), null, null, new Dx(802480018, card, true));
        return NW1.a;
    }

    /** A function of no arguments that calls {@code target} with (episode, state). */
    private static U20 handOn(Z20 target, MediaItem episode, ActionState state) {
        return new U20() {
            @Override
            public Object invoke() {
                return target.g(episode, state);
            }
        };
    }

    private ActionState stateOf(MediaItem episode) {
        if (episodeStates == null || episode.season == null || episode.episode == null) {
            return null;
        }
        Object state = episodeStates.get(new EpisodeNumber(episode.season, episode.episode));
        if (state instanceof ActionState) {
            return (ActionState) state;
        }
        if (state instanceof EpisodeInProgress) {
            return new SeasonProgress(((EpisodeInProgress) state).getPositionMs(), 0L);
        }
        return state == EpisodeWatched.INSTANCE ? new Watched(0L, 0L) : null;
    }
}
