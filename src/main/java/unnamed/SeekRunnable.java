/*
 * Runnable that builds a message for the host's stream session and sends it with code 1006. The
 * payload is a PlaybackRequest carrying requestId, position and duration.
 */
package unnamed;

public final class SeekRunnable implements Runnable {
    public final HandlerBinding host;
    public final int requestId;
    public final long positionMs;
    public final long durationMs;

    public SeekRunnable(HandlerBinding host, int requestId, long positionMs, long durationMs) {
        this.host = host;
        this.requestId = requestId;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
    }

    @Override
    public final void run() {
        StreamSession streamSession = this.host.callback;
        PlexStreamResolver plexStreamResolver = streamSession.d;
        // An empty candidates queue gives H a null; otherwise H gets the value
        // ComposeNodeFactory.G takes from the queue.
        Message2 message = streamSession.H(((MessageQueue) plexStreamResolver.candidates).isEmpty() ? null : (TrackedValue) ComposeNodeFactory.G((MessageQueue) plexStreamResolver.candidates));
        streamSession.L(message, 1006, new PlaybackRequest(message, this.requestId, this.positionMs, this.durationMs));
    }
}
