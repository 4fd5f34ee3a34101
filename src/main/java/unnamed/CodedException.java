/*
 * Checked exception that carries an AudioFormat3 together with either a wrapped
 * UnsupportedFormatException or a plain message.
 */
package unnamed;

public final class CodedException extends Exception {
    /**
     * This field holds the format; getCause() still returns the wrapped exception, or null for the
     * message form.
     */
    public final AudioFormat3 cause;

    public CodedException(UnsupportedFormatException unsupportedFormatException, AudioFormat3 audioFormat) {
        super(unsupportedFormatException);
        this.cause = audioFormat;
    }

    public CodedException(String message, AudioFormat3 audioFormat) {
        super(message);
        this.cause = audioFormat;
    }
}
