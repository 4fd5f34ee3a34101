/*
 * Runnable that hands decoder statistics to the VideoPlayer behind a dispatcher's listener and
 * records a matching analytics event. Kind 0 stores the stats and sends event 1015; every other
 * kind sends event 1020 and then clears the player's format and stats.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final VideoEventDispatcher owner;
    public final DecoderStats state;

    public CallbackRunnable(VideoEventDispatcher dispatcher, DecoderStats stats, int i) {
        this.kind = i;
        this.owner = dispatcher;
        this.state = stats;
    }

    @Override
    public final void run() {
        int i = this.kind;
        DecoderStats stats = this.state;
        VideoEventDispatcher dispatcher = this.owner;
        switch (i) {
            case 0:
                dispatcher.getClass();
                int sdkLevel = MainHandlerFactory.SDK_LEVEL;
                // dispatcher.listener must be a VideoSurfaceCallbacks; any other listener makes
                // this cast throw ClassCastException.
                VideoPlayer videoPlayer = ((VideoSurfaceCallbacks) dispatcher.listener).view;
                videoPlayer.decoderStats = stats;
                StreamSession streamSession = videoPlayer.analytics;
                streamSession.sendEvent(streamSession.currentEventTime(), 1015, new EventLambdas(14));
                return;
            default:
                dispatcher.getClass();
                // Acquiring and releasing the stats monitor waits for any thread holding it and
                // makes that thread's earlier writes visible before the stats are used.
                synchronized (stats) {
                }
                VideoEventListener listener = dispatcher.listener;
                int sdkLevel2 = MainHandlerFactory.SDK_LEVEL;
                VideoPlayer videoPlayer2 = ((VideoSurfaceCallbacks) listener).view;
                StreamSession streamSession2 = videoPlayer2.analytics;
                Message2 eventTime = streamSession2.eventTimeFor((TrackedValue) streamSession2.periodQueue.readingPeriod);
                streamSession2.sendEvent(eventTime, 1020, new DispatchAdapter(eventTime, stats, 2));
                // Cleared only after event 1020 is sent, and its adapter was handed the stats
                // object directly, so the event still carries them.
                videoPlayer2.currentFormat = null;
                videoPlayer2.decoderStats = null;
                return;
        }
    }
}
