/*
 * Declares the player operations: binding a frame sink and id generator, handling a track from a
 * bit reader, reset, seek and mute.
 */
package unnamed;

public interface PlayerControls {

    void bindSurface(FrameSink surface, IdGenerator ids);

    void onTrack(BitReader render);

    void reset();

    void seekTo(int audioTrackId, long duration);

    void setMuted(boolean muted);
}
