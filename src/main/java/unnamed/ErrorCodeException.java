/*
 * IOException subclass that carries an integer error code alongside the usual message and cause.
 * Each constructor sets the code and passes whichever message or cause it gets to IOException.
 */
package unnamed;

import java.io.IOException;

public class ErrorCodeException extends IOException {
    public static final int DEFAULT_CODE = 0;
    public final int errorCode;

    public ErrorCodeException(int i) {
        this.errorCode = i;
    }

    public ErrorCodeException(Exception exc, int i) {
        super(exc);
        this.errorCode = i;
    }

    public ErrorCodeException(String str, int i) {
        super(str);
        this.errorCode = i;
    }

    public ErrorCodeException(String str, Exception exc, int i) {
        super(str, exc);
        this.errorCode = i;
    }
}
