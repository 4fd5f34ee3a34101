package unnamed;

import java.util.List;

/**
 * A request to play a catch-up programme full screen (the main screen's openCatchupFullScreen,
 * {@link MainActivityReference} kind 13): the item and its source, the title, the streams found for
 * it (the first one plays), where to start, the poster, and the programme's channel item and time
 * range, as the player's launch arguments take them.
 */
public final class CatchupFullscreenLaunch {
    public final String itemId;
    public final String providerId;
    public final String instanceId;
    public final String title;
    public final List streams;
    public final long startPositionMs;
    public final String posterUrl;
    public final String catchupChannelItemId;
    public final Long catchupStartMs;
    public final Long catchupStopMs;

    public CatchupFullscreenLaunch(String itemId, String providerId, String instanceId, String title, List streams,
            long startPositionMs, String posterUrl, String catchupChannelItemId, Long catchupStartMs, Long catchupStopMs) {
        this.itemId = itemId;
        this.providerId = providerId;
        this.instanceId = instanceId;
        this.title = title;
        this.streams = streams;
        this.startPositionMs = startPositionMs;
        this.posterUrl = posterUrl;
        this.catchupChannelItemId = catchupChannelItemId;
        this.catchupStartMs = catchupStartMs;
        this.catchupStopMs = catchupStopMs;
    }
}
