/*
 * Checked exception for a failed write. It carries the integer error code, a format details object
 * and whether the failure is recoverable, and puts the code in its message.
 */
package unnamed;

public final class AudioTrackWriteException extends Exception {
    public final int errorCode;

    public final boolean recoverable;

    public AudioTrackWriteException(int errorCode, AudioFormat3 details, boolean recoverable) {
        super("AudioTrack write failed: " + errorCode);
        this.recoverable = recoverable;
        this.errorCode = errorCode;
        this.details = details;
    }

    public final AudioFormat3 details;
}
