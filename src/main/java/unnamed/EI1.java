package unnamed;

import com.dordavan.core.domain.model.MediaItem;

/**
 * The primary button of the details header (play or resume): the selected episode through the
 * series play callback when there is one, else the title through the play callback; both from the
 * resume position when the start is {@link ResumeFrom}, else from the beginning (null).
 */
public final class EI1 implements U20 {
    private final MediaItem selectedEpisode;
    private final MediaItem item;
    private final Z20 onSeriesWatch;
    private final V20 onPlay;
    private final PlaybackStart resumeState;

    public EI1(MediaItem selectedEpisode, MediaItem item, Z20 onSeriesWatch, V20 onPlay, PlaybackStart resumeState) {
        this.selectedEpisode = selectedEpisode;
        this.item = item;
        this.onSeriesWatch = onSeriesWatch;
        this.onPlay = onPlay;
        this.resumeState = resumeState;
    }

    @Override
    public Object invoke() {
        Long startPositionMs = resumeState instanceof ResumeFrom ? Long.valueOf(((ResumeFrom) resumeState).positionMs) : null;
        if (selectedEpisode != null) {
            onSeriesWatch.g(selectedEpisode, startPositionMs);
        } else {
            onPlay.invoke(startPositionMs);
        }
        return Unit.INSTANCE;
    }
}
