package unnamed;

import java.io.IOException;

/**
 * Reading a body went past its byte limit (SizeLimitedSource). It is an IOException, so the read
 * fails as a network error.
 */
public final class SizeLimitExceededException extends IOException {
    public SizeLimitExceededException(String message) {
        super(message);
    }
}
