package unnamed;

import com.dordavan.core.domain.model.MediaItem;

import java.util.List;

/**
 * The details screen's play button: hands the item to play, the streams found for it and the start
 * position to the screen's stream pick callback (the activity's {@link PlayStreamAction}). The item
 * is the selected episode when the screen shows one, else the loaded title.
 */
public final class PlaybackLambda implements U20 {
    private final a30 onPlayClick;
    private final MediaDetailsState details;
    private final List streams;
    private final long resumePositionMs;

    public PlaybackLambda(a30 onPlayClick, MediaDetailsState details, List streams, long resumePositionMs) {
        this.onPlayClick = onPlayClick;
        this.details = details;
        this.streams = streams;
        this.resumePositionMs = resumePositionMs;
    }

    @Override
    public Object invoke() {
        EpisodeRow selected = details.selectedEpisode;
        MediaItem item = selected != null ? selected.getItem() : details.item;
        onPlayClick.invoke(item, streams, resumePositionMs);
        return Unit.INSTANCE;
    }
}
