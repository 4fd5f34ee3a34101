/*
 * An exception carrying a mapped error code and an errorType. Every constructor routes its code
 * through mapErrorCode, and those without an errorType fix it to 1. The fromIOException method
 * classifies an IOException into a code and returns a CleartextTrafficException for the cleartext
 * case.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

public class NetworkIoException extends ErrorCodeException {
    public final int errorType;

    public NetworkIoException(int errorCode) {
        super(mapErrorCode(errorCode, 1));
        this.errorType = 1;
    }

    /**
     * Only the pair (2000, 1) changes: new NetworkIoException(2000) ends up with code 2001. Code
     * 2000 with errorType 2 stays 2000.
     */
    public static int mapErrorCode(int errorCode, int errorType) {
        return (errorCode == 2000 && errorType == 1) ? 2001 : errorCode;
    }

    public static NetworkIoException fromIOException(int errorType, IOException cause) {
        String message = cause.getMessage();
        int errorCode;
        // SocketTimeoutException is a subclass of InterruptedIOException, so it must be tested
        // first to get 2002 instead of 1004.
        if (cause instanceof SocketTimeoutException) {
            errorCode = 2002;
        } else if (cause instanceof InterruptedIOException) {
            errorCode = 1004;
        } else if (message != null && PaddingModifier.lowercase(message).matches("cleartext.*not permitted.*")) {
            errorCode = 2007;
        } else {
            errorCode = 2001;
        }

        if (errorCode == 2007) {
            return new CleartextTrafficException("Cleartext HTTP traffic not permitted. See "
                    + "https://developer.android.com/guide/topics/media/issues/cleartext-not-permitted",
                    cause, 2007);
        }
        return new NetworkIoException(errorCode, errorType, cause);
    }

    public NetworkIoException(String message, int errorCode) {
        super(message, mapErrorCode(errorCode, 1));
        this.errorType = 1;
    }

    public NetworkIoException(int errorCode, int errorType, IOException cause) {
        super(cause, mapErrorCode(errorCode, errorType));
        this.errorType = errorType;
    }

    public NetworkIoException(String message, IOException cause, int errorCode) {
        super(message, cause, mapErrorCode(errorCode, 1));
        this.errorType = 1;
    }
}
