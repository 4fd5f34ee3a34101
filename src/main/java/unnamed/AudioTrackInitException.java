/*
 * Checked exception for a failed AudioTrack setup, holding the error code, the AudioFormat3 config
 * and a recoverable flag; the message joins code, sample rate, channel mask, encoding and config.
 */
package unnamed;

public final class AudioTrackInitException extends Exception {
    public final int errorCode;
    public final boolean recoverable;
    public final AudioFormat3 config;

    public AudioTrackInitException(int errorCode, int sampleRate, int channelMask, int encoding, AudioFormat3 config, boolean recoverable, RuntimeException cause) {
        super("AudioTrack init failed " + errorCode + " Config(" + sampleRate + ", " + channelMask + ", " + encoding + ") " + config + (recoverable ? " (recoverable)" : ""), cause);
        this.errorCode = errorCode;
        this.recoverable = recoverable;
        this.config = config;
    }
}
