/*
 * Receives playback lifecycle and progress notifications, with seek positions given in
 * milliseconds.
 */
package unnamed;

public interface PlaybackListener {
    void onStart();
    void onProgress(long index, PlaybackState state);
    void onPause();
    void onResume();
    void onSeek(long positionMs);
    void onCancel();
}
