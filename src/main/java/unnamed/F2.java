package unnamed;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.feature.details.shared.EpisodeMarkAction;

import java.util.Collections;
import java.util.List;

/**
 * The series header's buttons, by kind: 3 the primary button (the focused episode, else the
 * selected one, through the series play callback from its resume point; with neither, the title
 * through the play callback from the beginning), 4 the pick-stream button (the focused episode's
 * streams through the series pick callback, else the title's pick callback), 5 the mark button
 * (the focused episode marked watched or unwatched, as the menu offers).
 */
public final class F2 implements U20 {
    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;
    private final int kind;

    public F2(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    /** Kind 4's form; the flag is not read. */
    public F2(Object first, Object second, Object third, Object fourth, int kind, boolean unused) {
        this(first, second, third, fourth, kind);
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3: {
                EpisodeRow focused = (EpisodeRow) first;
                Z20 onSeriesWatch = (Z20) second;
                MediaItem selectedEpisode = (MediaItem) third;
                V20 onPlay = (V20) fourth;
                MediaItem episode = focused != null ? focused.episode : selectedEpisode;
                if (episode != null) {
                    onSeriesWatch.g(episode, focused != null ? focused.resumePoint : null);
                } else {
                    onPlay.invoke(null);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                StreamLoadState status = (StreamLoadState) first;
                EpisodeRow focused = (EpisodeRow) second;
                a30 onSeriesPickStream = (a30) third;
                U20 onPickStream = (U20) fourth;
                if (focused != null) {
                    List streams = status instanceof StreamsLoaded ? ((StreamsLoaded) status).streams : Collections.emptyList();
                    onSeriesPickStream.e(focused.episode, streams, focused.resumePoint);
                } else {
                    onPickStream.invoke();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                EpisodeRow focused = (EpisodeRow) first;
                EpisodeMarkAction markAction = (EpisodeMarkAction) second;
                if (focused != null && markAction != null) {
                    V20 mark = markAction == EpisodeMarkAction.MARK_WATCHED ? (V20) third : (V20) fourth;
                    mark.invoke(focused.episode);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("F2 kind " + kind + " is not the details screen's");
        }
    }
}
