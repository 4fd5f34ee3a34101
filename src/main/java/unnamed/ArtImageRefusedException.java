package unnamed;

import java.io.IOException;

/**
 * An art image response that ArtImageInterceptor would not pass on: a redirect, an encoded body
 * or one over its size limit. It is an IOException, so the image request fails as a network error.
 */
public final class ArtImageRefusedException extends IOException {
    public ArtImageRefusedException(String message) {
        super(message);
    }
}
