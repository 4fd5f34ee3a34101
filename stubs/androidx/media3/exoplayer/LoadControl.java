// Stand-in for androidx.media3.exoplayer.LoadControl: how much media a player buffers.
package androidx.media3.exoplayer;

/** Buffering policy of a player. */
public interface LoadControl {
    /** How much to buffer before playback starts, in milliseconds. */
    long getBufferForPlaybackMs();
}
