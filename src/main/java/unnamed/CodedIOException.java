package unnamed;

import java.io.IOException;

/**
 * An {@link IOException} that has an error code and an optional cause.
 */
public final class CodedIOException extends IOException {
    /**
     * Error code chosen by the caller; the cause is handed to IOException as given.
     */
    public final int code;

    public CodedIOException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }
}
