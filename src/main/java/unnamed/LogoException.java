package unnamed;

import java.io.IOException;

/** A title logo was refused (too many declared pixels, or not a PNG); the logo is then unavailable. */
public final class LogoException extends IOException {
    public LogoException(String message) {
        super(message);
    }
}
