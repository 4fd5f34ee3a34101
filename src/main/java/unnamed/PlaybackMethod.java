/*
 * Ways media can be played: direct play, direct stream or transcode.
 */
package unnamed;

public enum PlaybackMethod {

    DIRECT_PLAY,
    DIRECT_STREAM,
    TRANSCODE;

    PlaybackMethod(
    ) {
    }
}
